// Stand-in for the ads SDK's native ad loader (builder and loader in one): T1 sets the loaded listener,
// G2 the ad listener, a2 builds, N0 loads a native ad for the ad unit.
package z4;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

public class n01 {
    public final String adUnitId;
    public rb loadedListener;
    public bz0 adListener;

    public n01(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void T1(rb listener) throws RemoteException {
        loadedListener = listener;
    }

    public void G2(bz0 listener) throws RemoteException {
        adListener = listener;
    }

    public n01 a2() throws RemoteException {
        return this;
    }

    public void N0(j21 request) throws RemoteException {
        AdRequest.load(adUnitId, () -> loadedListener.a.onNativeAdLoaded(new pb(adUnitId)), error -> adListener.a.onAdFailedToLoad(error));
    }
}
