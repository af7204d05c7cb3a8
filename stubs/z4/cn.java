// Stand-in for the ads SDK's handler of a response entry's JSON.
package z4;

import org.json.JSONObject;

public interface cn {
    void a(JSONObject json);
}
