// Stand-in for the ads SDK's consumer of a value.
package z4;

public interface mh {
    void c(Object value);
}
