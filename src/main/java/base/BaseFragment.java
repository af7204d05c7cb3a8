/*
 * Returns the host activity cast to MainActivity. requireActivity throws IllegalStateException
 * when the fragment is detached, and the cast throws ClassCastException for any other host.
 */
package base;

import androidx.fragment.app.Fragment;

import com.braritro.videoDownloader.activity.MainActivity;

public class BaseFragment extends Fragment {
    public MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }
}
