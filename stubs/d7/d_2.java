// Stand-in for the components runtime's component: the type it provides, its dependencies and its factory.
package d7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class d_2<T> {
    public final Class<T> a;
    public final List<o_2> b;
    public final int c;
    public final g_2 d;

    d_2(Class<T> type, List<o_2> dependencies, int kind, g_2 factory) {
        a = type;
        b = Collections.unmodifiableList(new ArrayList<>(dependencies));
        c = kind;
        d = factory;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type);
    }

    public static class b_2<T> {
        private final Class<T> a;
        private final List<o_2> b = new ArrayList<>();
        public int d;
        public g_2 e;

        b_2(Class<T> type) {
            a = type;
        }

        public b_2<T> a(o_2 dependency) {
            b.add(dependency);
            return this;
        }

        public d_2<T> b() {
            if (e == null) {
                throw new IllegalStateException("A component needs a factory");
            }
            return new d_2<>(a, b, d, e);
        }
    }
}
