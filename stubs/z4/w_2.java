// Stand-in for the ads SDK's flag: a key with its default value.
package z4;

public class w_2<T> {
    public final T a;

    public w_2(T defaultValue) {
        a = defaultValue;
    }
}
