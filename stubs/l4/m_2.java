// Stand-in for the ads SDK's task that carries a result for its listener.
package l4;

import z4.n7_2;

public class m_2 implements Runnable {
    public final Object a;
    public final n7_2 b;

    public m_2(Object listener, n7_2 result) {
        a = listener;
        b = result;
    }

    @Override
    public void run() {
    }
}
