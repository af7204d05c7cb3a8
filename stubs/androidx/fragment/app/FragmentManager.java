// Stand-in for the androidx FragmentManager, over the platform one.
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager platformManager;

    public FragmentManager(android.app.FragmentManager manager) {
        platformManager = manager;
    }
}
