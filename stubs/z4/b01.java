// Stand-in for the ads SDK's client registry: j is the one instance, b its ad loader client.
package z4;

public class b01 {
    public static final b01 j = new b01();

    public final mm b = new mm();
}
