// Stand-in for the ads SDK's MediaContent: the main image of a native ad.
package q3;

import android.graphics.drawable.Drawable;

public class m_2 {
    public final Drawable image;

    public m_2(Drawable image) {
        this.image = image;
    }
}
