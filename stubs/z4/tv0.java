// Stand-in for the ads SDK's call made on each registered listener.
package z4;

public interface tv0 {
    void I(Object listener);
}
