// Stand-in for the androidx FragmentManager, over the platform one.
package androidx.fragment.app;

import android.app.FragmentManager;

public class c0_2 {
    public final FragmentManager a;

    public c0_2(FragmentManager manager) {
        a = manager;
    }
}
