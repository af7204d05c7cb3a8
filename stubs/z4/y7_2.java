// Stand-in for the ads SDK's engine: H() releases one reference to it.
package z4;

public class y7_2 {
    public int a;

    public synchronized void H() {
        a--;
    }
}
