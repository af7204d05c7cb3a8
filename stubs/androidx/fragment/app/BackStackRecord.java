// Stand-in for the androidx BackStackRecord: a fragment transaction that removes fragments and commits.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.platformManager.beginTransaction();
    }

    /**
     * Takes a platform Fragment; androidx takes its own Fragment.
     */
    public void remove(android.app.Fragment fragment) {
        transaction.remove(fragment);
    }

    public int commit() {
        return transaction.commit();
    }
}
