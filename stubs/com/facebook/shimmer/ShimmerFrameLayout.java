// Stand-in for ShimmerFrameLayout: b starts and c stops the shimmer (a flag, no drawing).
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public boolean shimmering;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        shimmering = true;
    }

    public void c() {
        shimmering = false;
    }
}
