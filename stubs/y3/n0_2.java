// Stand-in for the ads SDK's worker task.
package y3;

import android.content.Context;

public class n0_2 implements Runnable {
    public n0_2(Object owner, Context context, String user) {
    }

    @Override
    public void run() {
    }
}
