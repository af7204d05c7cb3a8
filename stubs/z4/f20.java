// Stand-in for the ads SDK's stats, each number with its own lock.
package z4;

public class f20 {
    public int a;
    public int b;
    public final Object e = new Object();
    public final Object f = new Object();
}
