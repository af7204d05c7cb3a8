// Stand-in for the ads SDK's ad response body: its stats n and its entries o_3.
package z4;

public class gb0 {
    public Object n;
    public Object o_3;
}
