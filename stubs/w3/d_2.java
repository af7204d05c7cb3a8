// Stand-in for the ads SDK's loader: its latency reporter s.
package w3;

public class d_2 {
    public e_2 s;
}
