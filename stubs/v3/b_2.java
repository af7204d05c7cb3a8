// Stand-in for the ads SDK's InitializationStatus.
package v3;

public class b_2 {
}
