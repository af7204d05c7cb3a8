/*
 * Parcelable request carrying a provider ID and a provider token as two strings. writeToParcel
 * writes providerId first, and CREATOR passes the strings to the constructor in that order.
 * Because both are strings, changing the order on one side would not fail; it would silently swap
 * the values.
 */
package app.auth.rpc;

import android.os.Parcel;

public class SignInWithCredentialRequest extends AuthRequest {
    public static final Creator<SignInWithCredentialRequest> CREATOR = creator(SignInWithCredentialRequest.class,
            in -> new SignInWithCredentialRequest(in.readString(), in.readString()));

    public final String providerId;
    public final String providerToken;

    public SignInWithCredentialRequest(String providerId, String providerToken) {
        this.providerId = providerId;
        this.providerToken = providerToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(providerId);
        out.writeString(providerToken);
    }
}
