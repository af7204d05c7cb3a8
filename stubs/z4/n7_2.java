// Stand-in for the ads SDK's load result: g() tells whether it marks its owner.
package z4;

public class n7_2 {
    private final boolean a;

    public n7_2(boolean marks) {
        a = marks;
    }

    public boolean g() {
        return a;
    }
}
