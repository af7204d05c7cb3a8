/*
 * Parcelable request that carries only an ID token: writeToParcel writes it as one string, and
 * CREATOR reads that single string back into a new request.
 */
package app.auth.rpc;

import android.os.Parcel;

public class ReloadRequest extends AuthRequest {
    public static final Creator<ReloadRequest> CREATOR = creator(ReloadRequest.class, in -> new ReloadRequest(in.readString()));

    public final String idToken;

    public ReloadRequest(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
    }
}
