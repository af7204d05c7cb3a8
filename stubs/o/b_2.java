// Stand-in for the ads SDK's log helper.
package o;

import android.util.Log;

public class b_2 {
    public static void n(String message) {
        Log.i("Ads", message);
    }

    public static void l(String message) {
        Log.w("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
