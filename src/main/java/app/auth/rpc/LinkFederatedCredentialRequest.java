/*
 * Parcelable request that links a provider credential to the account behind idToken, passed on to
 * verifyAssertion with the token set.
 */
package app.auth.rpc;

import android.os.Parcel;

public class LinkFederatedCredentialRequest extends AuthRequest {
    public static final Creator<LinkFederatedCredentialRequest> CREATOR = creator(LinkFederatedCredentialRequest.class,
            in -> new LinkFederatedCredentialRequest(in.readString(), in.readString(), in.readString()));

    public final String idToken;
    public final String providerId;
    public final String providerToken;

    public LinkFederatedCredentialRequest(String idToken, String providerId, String providerToken) {
        this.idToken = idToken;
        this.providerId = providerId;
        this.providerToken = providerToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order idToken, providerId, providerToken must match CREATOR's three reads, or the
        // token and provider fields swap.
        out.writeString(idToken);
        out.writeString(providerId);
        out.writeString(providerToken);
    }
}
