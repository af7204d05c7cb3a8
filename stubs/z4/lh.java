// Stand-in for the ads SDK's holder of a result state counter.
package z4;

import java.util.concurrent.atomic.AtomicInteger;

public class lh {
    public final AtomicInteger n = new AtomicInteger();
}
