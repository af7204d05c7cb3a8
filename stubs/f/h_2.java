// Stand-in for AppCompatActivity: the platform Activity that keeps its lifecycle state in n_3.
package f;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.e_2;

public class h_2 extends Activity {
    public final e_2 n_3 = new e_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_3.b = e_2.c_2.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        n_3.b = e_2.c_2.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        n_3.b = e_2.c_2.RESUMED;
    }

    @Override
    protected void onPause() {
        super.onPause();
        n_3.b = e_2.c_2.STARTED;
    }

    @Override
    protected void onStop() {
        super.onStop();
        n_3.b = e_2.c_2.CREATED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        n_3.b = e_2.c_2.DESTROYED;
    }
}
