// Stand-in for the ads SDK's AdLoader: its context and the built loader.
package q3;

import android.content.Context;

import z4.n01;

public class c_2 {
    public final Context a;
    public final n01 b;

    public c_2(Context context, n01 loader) {
        a = context;
        b = loader;
    }
}
