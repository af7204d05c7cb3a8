// Stand-in for the androidx BackStackRecord: l removes a fragment, c commits.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {
    public final FragmentTransaction a;

    public a_2(c0_2 manager) {
        a = manager.a.beginTransaction();
    }

    public void l(android.app.Fragment fragment) {
        a.remove(fragment);
    }

    public int c() {
        return a.commit();
    }
}
