// Stand-in for the ads SDK's asset views by name.
package z4;

import java.util.HashMap;
import java.util.Map;

public class cw {
    public final Map<String, Object> a = new HashMap<>();

    public void e(String name) {
        a.remove(name);
    }
}
