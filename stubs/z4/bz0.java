// Stand-in for the ads SDK's wrapper of an AdListener.
package z4;

public class bz0 {
    public final q3.b_2 a;

    public bz0(q3.b_2 listener) {
        a = listener;
    }
}
