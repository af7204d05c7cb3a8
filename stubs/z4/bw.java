// Stand-in for the ads SDK's native ad: its asset views.
package z4;

public class bw {
    public cw j;
}
