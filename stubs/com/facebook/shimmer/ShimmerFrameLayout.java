// Stand-in for ShimmerFrameLayout: startShimmer and stopShimmer set a flag (no drawing).
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    public boolean shimmering;

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        shimmering = true;
    }

    public void stopShimmer() {
        shimmering = false;
    }
}
