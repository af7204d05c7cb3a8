// Stand-in for the ads SDK's ad config: its click URLs.
package z4;

import java.util.List;

public class ya0 {
    public List<String> c;
}
