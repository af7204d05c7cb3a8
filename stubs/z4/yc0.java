// Stand-in for the ads SDK's function from one value to another.
package z4;

public interface yc0 {
    Object b(Object value);
}
