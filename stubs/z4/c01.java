// Stand-in for the ads SDK's flag store: set values, else each flag's default.
package z4;

import java.util.HashMap;
import java.util.Map;

public class c01 {
    private final Map<w_2<?>, Object> c = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T a(w_2<T> flag) {
        return c.containsKey(flag) ? (T) c.get(flag) : flag.a;
    }

    public synchronized <T> void b(w_2<T> flag, T value) {
        c.put(flag, value);
    }
}
