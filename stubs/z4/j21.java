// Stand-in for the ads SDK's built request.
package z4;

import java.util.List;

public class j21 {
    public final List<String> testDevices;

    public j21(m21 params) {
        testDevices = params.d;
    }
}
