// Stand-in for the ads SDK's AdSize: an adaptive banner width in dp.
package q3;

import android.content.Context;

public class e_2 {
    public final int a;

    public e_2(int width) {
        a = width;
    }

    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
