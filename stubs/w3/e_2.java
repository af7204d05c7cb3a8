// Stand-in for the ads SDK's latency reporter: keeps the last report.
package w3;

public class e_2 {
    public int a;
    public long b;
    public String e;

    public synchronized void f(int step, long millis) {
        a = step;
        b = millis;
    }

    public synchronized void c(int step, long millis, String extra, String detail, String error) {
        a = step;
        b = millis;
        e = error;
    }
}
