// Stand-in for AppCompatActivity: the platform Activity that keeps its lifecycle state current.
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final Lifecycle lifecycle = new Lifecycle() {
        // Observers are dropped, so none ever receives lifecycle events, unlike androidx, whose
        // activity notifies them on each state change.
        @Override
        public void addObserver(LifecycleObserver observer) {
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = Lifecycle.State.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        state = Lifecycle.State.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        state = Lifecycle.State.RESUMED;
    }

    @Override
    protected void onPause() {
        super.onPause();
        state = Lifecycle.State.STARTED;
    }

    @Override
    protected void onStop() {
        super.onStop();
        state = Lifecycle.State.CREATED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        state = Lifecycle.State.DESTROYED;
    }
}
