// Stand-in for the ads SDK's listener for touches on an ad.
package z4;

import android.view.MotionEvent;

public interface d2_2 {
    void f0(MotionEvent event);
}
