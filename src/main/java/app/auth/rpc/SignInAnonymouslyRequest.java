/*
 * Parcelable request carrying only a tenant ID, written as a single string and read back by
 * CREATOR into a new request. A null tenantId survives the round trip as null.
 */
package app.auth.rpc;

import android.os.Parcel;

public class SignInAnonymouslyRequest extends AuthRequest {
    public static final Creator<SignInAnonymouslyRequest> CREATOR = creator(SignInAnonymouslyRequest.class,
            in -> new SignInAnonymouslyRequest(in.readString()));

    public final String tenantId;

    public SignInAnonymouslyRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(tenantId);
    }
}
