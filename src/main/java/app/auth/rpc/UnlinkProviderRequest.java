/*
 * Parcelable request carrying an ID token and a provider, written as two strings in that order.
 * CREATOR reads them back by position, so changing the order on one side would silently exchange
 * token and provider.
 */
package app.auth.rpc;

import android.os.Parcel;

public class UnlinkProviderRequest extends AuthRequest {
    public static final Creator<UnlinkProviderRequest> CREATOR = creator(UnlinkProviderRequest.class,
            in -> new UnlinkProviderRequest(in.readString(), in.readString()));

    public final String idToken;
    public final String provider;

    public UnlinkProviderRequest(String idToken, String provider) {
        this.idToken = idToken;
        this.provider = provider;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(provider);
    }
}
