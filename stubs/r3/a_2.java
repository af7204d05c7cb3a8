// Stand-in for the ads SDK's AppOpenAd base: b shows the ad over an activity; a_3 is its load callback.
package r3;

import android.app.Activity;

import e2.p_2;

public abstract class a_2 {
    public abstract void b(Activity activity, p_2 callback);

    public abstract static class a_3 {
    }
}
