// Stand-in for the ads SDK's native ad: headline, body and call to action name the ad unit; no icon.
package z4;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class pb extends NativeAd {
    public final Assets a;
    public final Icon c = null;
    public final MediaContent media = new MediaContent(new ColorDrawable(0xFF607D8B));

    public pb(String adUnitId) {
        a = new Assets(adUnitId);
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    /**
     * Getters build fixed text from the ad unit id instead of reading the served ad's assets.
     */
    public static class Assets {
        public final String adUnitId;

        public Assets(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String e() throws RemoteException {
            return "Ad " + adUnitId;
        }

        public String f() throws RemoteException {
            return "Sponsored by " + adUnitId;
        }

        public String g() throws RemoteException {
            return "Open " + adUnitId;
        }
    }

    public static class Icon {
        public Drawable b;
    }
}
