// Stand-in for the ads SDK's ad response.
package z4;

public class hb0 {
    public gb0 b;
}
