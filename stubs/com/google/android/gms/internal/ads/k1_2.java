// Stand-in for the ads SDK's click URL builder: puts the token into each URL.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import z4.hb0;
import z4.ya0;

public class k1_2 {
    public List<String> b(hb0 response, ya0 ad, boolean retry, String prefix, String token, List<String> urls) {
        List<String> built = new ArrayList<>();
        for (String url : urls) {
            built.add(url.replace("{token}", token));
        }
        return built;
    }
}
