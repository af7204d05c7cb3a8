// Stand-in for the ads SDK's wrapper of a native ad loaded listener.
package z4;

public class rb {
    public final d4.b_2.c_2 a;

    public rb(d4.b_2.c_2 listener) {
        a = listener;
    }
}
