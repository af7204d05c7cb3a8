// Stand-in for the image loader's BitmapDrawable resource over a bitmap resource.
package l2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import e2.w_2;

public class t_2 implements w_2<BitmapDrawable> {
    private final Resources a;
    private final w_2<Bitmap> b;

    private t_2(Resources resources, w_2<Bitmap> bitmap) {
        a = resources;
        b = bitmap;
    }

    public static w_2<BitmapDrawable> d(Resources resources, w_2<Bitmap> bitmap) {
        return new t_2(resources, bitmap);
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(a, b.get());
    }
}
