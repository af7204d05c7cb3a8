// Stand-in for the androidx Fragment, built on the platform Fragment, with its fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

/**
 * Extends the platform Fragment, which the androidx Fragment does not.
 */
public class Fragment extends android.app.Fragment {
    public FragmentManager mFragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentManager = new FragmentManager(getFragmentManager());
    }

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
