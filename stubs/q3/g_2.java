// Stand-in for the ads SDK's banner AdView: a view that loads like the other ads and shows its ad unit.
package q3;

import android.content.Context;
import android.widget.TextView;

public class g_2 extends TextView {
    public String adUnitId;
    public e_2 adSize;
    public b_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        d_2.load(adUnitId, () -> {
            setText("Ad: " + adUnitId);
            if (listener != null) {
                listener.y();
            }
        }, error -> {
            if (listener != null) {
                listener.t(error);
            }
        });
    }
}
