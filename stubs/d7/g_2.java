// Stand-in for the components runtime's factory: makes an instance from a container.
package d7;

public interface g_2 {
    Object a(e_2 container);
}
