// Stand-in for the lifecycle registry: b is the current state.
package androidx.lifecycle;

public class e_2 {
    public c_2 b = c_2.INITIALIZED;

    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }
}
