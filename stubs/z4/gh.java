// Stand-in for the ads SDK's executor: runs tasks on the main looper.
package z4;

import android.os.Handler;
import android.os.Looper;

public class gh implements rg0 {
    public void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
