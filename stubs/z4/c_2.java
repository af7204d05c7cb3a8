// Stand-in for the ads SDK's media content over its delegate-side object a.
package z4;

public class c_2 extends q3.m_2 {
    public final Object a;

    public c_2(Object inner) {
        super(null);
        a = inner;
    }
}
