/*
 * Parcelable request carrying an id token and the new password.
 */
package app.auth.rpc;

import android.os.Parcel;

public class ChangePasswordRequest extends AuthRequest {
    public static final Creator<ChangePasswordRequest> CREATOR = creator(ChangePasswordRequest.class,
            in -> new ChangePasswordRequest(in.readString(), in.readString()));

    public final String idToken;
    public final String password;

    public ChangePasswordRequest(String idToken, String password) {
        this.idToken = idToken;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as idToken then password, matching CREATOR's positional reads; any other order
        // would store the password as the token.
        out.writeString(idToken);
        out.writeString(password);
    }
}
