// Stand-in for the ads SDK's FullScreenContentCallback: b dismissed, c failed to show, e shown.
package e2;

public abstract class p_2 {
    public p_2(int version) {
    }

    public abstract void b();

    public abstract void c(q3.a_2 adError);

    public abstract void e();
}
