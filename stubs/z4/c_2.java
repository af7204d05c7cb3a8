// Stand-in for the ads SDK's media content over its delegate-side object a.
package z4;

import com.google.android.gms.ads.MediaContent;

public class c_2 extends MediaContent {
    public final Object a;

    public c_2(Object inner) {
        super(null);
        a = inner;
    }
}
