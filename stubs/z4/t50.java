// Stand-in for the ads SDK's target content.
package z4;

public class t50 {
}
