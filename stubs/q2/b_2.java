// Stand-in for the image loader's transcoder from a bitmap resource to a drawable one.
package q2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import e2.w_2;

public interface b_2 {
    w_2<BitmapDrawable> g(w_2<Bitmap> resource, c2.e_2 options);
}
