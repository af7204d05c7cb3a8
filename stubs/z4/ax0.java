// Stand-in for the ads SDK's event handed to zw0 listeners.
package z4;

public class ax0 {
}
