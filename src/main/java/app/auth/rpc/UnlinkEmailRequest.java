/*
 * Parcelable request carrying only an ID token, written as one string and read back by CREATOR as
 * the single constructor argument.
 */
package app.auth.rpc;

import android.os.Parcel;

public class UnlinkEmailRequest extends AuthRequest {
    public static final Creator<UnlinkEmailRequest> CREATOR = creator(UnlinkEmailRequest.class,
            in -> new UnlinkEmailRequest(in.readString()));

    public final String idToken;

    public UnlinkEmailRequest(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
    }
}
