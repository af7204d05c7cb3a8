// Stand-in for the ads SDK's event handed to d6_2 listeners.
package z4;

public class pe {
}
