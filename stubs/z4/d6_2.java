// Stand-in for the ads SDK's listener of pe events.
package z4;

public interface d6_2 {
    void c(pe event);
}
