// Stand-in for the ads SDK's singletons holder: j is the one instance, b its ad loader client, f its flags.
package z4;

public class b01 {
    public static final b01 j = new b01();

    public final mm b = new mm();
    public final c01 f = new c01();
}
