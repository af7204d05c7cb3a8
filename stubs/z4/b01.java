// Stand-in for the ads SDK's singletons holder.
package z4;

public class b01 {
    public static final b01 j = new b01();

    public final c01 f = new c01();
}
