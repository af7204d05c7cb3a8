// Stand-in for the components runtime's dependency: a type, whether it is required, how it is injected.
package d7;

public class o_2 {
    public final Class<?> a;
    public final int b;
    public final int c;

    public o_2(Class<?> type, int kind, int injection) {
        a = type;
        b = kind;
        c = injection;
    }
}
