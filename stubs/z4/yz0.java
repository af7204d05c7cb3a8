// Stand-in for the ads SDK's native ad loader request: b builds the loader builder for its ad unit.
package z4;

import android.content.Context;

public class yz0 {
    public final String adUnitId;

    public yz0(mm client, Context context, String adUnitId, w8_2 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean retry) {
        return new n01(adUnitId);
    }
}
