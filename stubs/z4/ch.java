// Stand-in for the ads SDK's shared executors.
package z4;

public class ch {
    public static rg0 e = new gh();
}
