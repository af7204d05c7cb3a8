// Stand-in for the ads SDK's byte source over an array.
package z4;

public class sv0 extends rv0 {
    public final byte[] a;

    public sv0(byte[] bytes) {
        a = bytes;
    }
}
