// Stand-in for the ads SDK's target options.
package z4;

public class vn0 {
}
