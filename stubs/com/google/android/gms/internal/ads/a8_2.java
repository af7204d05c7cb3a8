// Stand-in for the ads SDK's source of ad signals as JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface a8_2 {
    JSONObject d0();
}
