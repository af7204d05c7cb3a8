/*
 * Parcelable request carrying a custom token and a tenant ID, written token first. CREATOR reads
 * the two strings in the same order. Both are strings, so an order mismatch would silently swap
 * them rather than fail.
 */
package app.auth.rpc;

import android.os.Parcel;

public class SignInWithCustomTokenRequest extends AuthRequest {
    public static final Creator<SignInWithCustomTokenRequest> CREATOR = creator(SignInWithCustomTokenRequest.class,
            in -> new SignInWithCustomTokenRequest(in.readString(), in.readString()));

    public final String token;
    public final String tenantId;

    public SignInWithCustomTokenRequest(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeString(tenantId);
    }
}
