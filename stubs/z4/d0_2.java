// Stand-in for the ads SDK's flag list.
package z4;

public class d0_2 {
    public static final w_2<Boolean> M3 = new w_2<>(false);
}
