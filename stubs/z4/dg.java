// Stand-in for the ads SDK's listener for a load result.
package z4;

public interface dg {
    void d(Object result);
}
