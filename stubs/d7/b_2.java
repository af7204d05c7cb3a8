// Stand-in for the components runtime's factory that gives back a fixed value.
package d7;

public class b_2 implements g_2 {
    public final Object a;

    public b_2(Object value) {
        a = value;
    }

    @Override
    public Object a(e_2 container) {
        return a;
    }
}
