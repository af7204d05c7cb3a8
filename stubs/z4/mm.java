// Stand-in for the ads SDK's internal client that native ad loaders are built on.
package z4;

public class mm {
}
