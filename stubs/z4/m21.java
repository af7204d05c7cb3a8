// Stand-in for the ads SDK's request parameters: d holds the test device ids.
package z4;

import java.util.ArrayList;
import java.util.List;

public class m21 {
    public final List<String> d = new ArrayList<>();
}
