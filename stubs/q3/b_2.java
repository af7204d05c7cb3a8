// Stand-in for the ads SDK's AdListener callbacks: c closed, n clicked, t failed to load, y loaded, z opened.
package q3;

public class b_2 {
    public void c() {
    }

    public void n() {
    }

    public void t(l_2 adError) {
    }

    public void y() {
    }

    public void z() {
    }
}
