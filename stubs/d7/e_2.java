// Stand-in for the components runtime's container: hands out the instance of a type.
package d7;

public interface e_2 {
    Object a(Class<?> type);
}
