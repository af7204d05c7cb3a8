// Stand-in for the ads SDK's video controller: its owner.
package z4;

public class by {
    public bw o_3;
}
