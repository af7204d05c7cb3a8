/*
 * Parcelable request carrying an id token and the new email.
 */
package app.auth.rpc;

import android.os.Parcel;

public class ChangeEmailRequest extends AuthRequest {
    public static final Creator<ChangeEmailRequest> CREATOR = creator(ChangeEmailRequest.class,
            in -> new ChangeEmailRequest(in.readString(), in.readString()));

    public final String idToken;
    public final String email;

    public ChangeEmailRequest(String idToken, String email) {
        this.idToken = idToken;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as idToken then email, the order CREATOR reads them back; swapping the writes
        // would swap the fields.
        out.writeString(idToken);
        out.writeString(email);
    }
}
