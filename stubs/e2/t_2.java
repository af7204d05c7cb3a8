// Stand-in for the ads SDK's handler maps: JSON handlers a and string-map handlers b.
package e2;

import java.util.HashMap;
import java.util.Map;
import z4.cn;
import z4.dn;

public class t_2 {
    public final Map<String, cn> a = new HashMap<>();
    public final Map<String, dn> b = new HashMap<>();
}
