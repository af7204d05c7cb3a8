// Stand-in for the ads SDK's executor type.
package z4;

public interface rg0 {
}
