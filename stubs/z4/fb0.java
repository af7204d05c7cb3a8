// Stand-in for the ads SDK's response entry: a key and its JSON.
package z4;

import org.json.JSONObject;

public class fb0 {
    public String a;
    public JSONObject b;
}
