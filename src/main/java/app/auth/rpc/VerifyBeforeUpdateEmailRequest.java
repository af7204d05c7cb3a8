/*
 * Parcelable request carrying an ID token and the new email as two strings, token first. CREATOR
 * reads them back in the same order; since both are strings, a mismatch would swap them without
 * any error.
 */
package app.auth.rpc;

import android.os.Parcel;

public class VerifyBeforeUpdateEmailRequest extends AuthRequest {
    public static final Creator<VerifyBeforeUpdateEmailRequest> CREATOR = creator(VerifyBeforeUpdateEmailRequest.class,
            in -> new VerifyBeforeUpdateEmailRequest(in.readString(), in.readString()));

    public final String idToken;
    public final String newEmail;

    public VerifyBeforeUpdateEmailRequest(String idToken, String newEmail) {
        this.idToken = idToken;
        this.newEmail = newEmail;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(newEmail);
    }
}
