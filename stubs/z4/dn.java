// Stand-in for the ads SDK's handler of a response entry as strings.
package z4;

import java.util.Map;

public interface dn {
    void a(Map<String, String> values);
}
