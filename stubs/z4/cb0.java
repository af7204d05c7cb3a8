// Stand-in for the ads SDK's response stats.
package z4;

public class cb0 {
    public int e;
    public int f;
}
