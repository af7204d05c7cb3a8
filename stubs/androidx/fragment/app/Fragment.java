// Stand-in for the androidx Fragment, built on the platform Fragment: C is its fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment extends android.app.Fragment {
    public c0_2 C;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        C = new c0_2(getFragmentManager());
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
