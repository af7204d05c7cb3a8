// Stand-in for Play services' lookup of the context that holds the ads flags: the app's own.
package m4;

import android.content.Context;

public class i_2 {
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
