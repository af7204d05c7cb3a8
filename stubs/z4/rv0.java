// Stand-in for the ads SDK's byte source.
package z4;

public abstract class rv0 {
}
