// Stand-in for the ads SDK's logging helper.
package o;

import android.util.Log;

public class b_2 {
    public static void j(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }

    public static void k(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
