// Stand-in for the ads SDK's native ad options handed to a mediation configuration.
package z4;

public class e2_2 {
}
