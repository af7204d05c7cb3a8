// Stand-in for the image loader's resource: holds one value.
package e2;

public interface w_2<Z> {
    Z get();
}
