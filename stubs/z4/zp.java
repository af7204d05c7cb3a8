// Stand-in for the ads SDK's response router: its handler maps.
package z4;

public class zp {
    public e2.t_2 d;
}
