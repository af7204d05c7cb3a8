/*
 * Parcelable request carrying email, password and tenant ID as three strings, written and read in
 * that order. CREATOR passes the strings to the constructor by position, so a new field must be
 * added at the same position in both writeToParcel and the CREATOR lambda.
 */
package app.auth.rpc;

import android.os.Parcel;

public class SignInWithEmailPasswordRequest extends AuthRequest {
    public static final Creator<SignInWithEmailPasswordRequest> CREATOR = creator(SignInWithEmailPasswordRequest.class,
            in -> new SignInWithEmailPasswordRequest(in.readString(), in.readString(), in.readString()));

    public final String email;
    public final String password;
    public final String tenantId;

    public SignInWithEmailPasswordRequest(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
        out.writeString(tenantId);
    }
}
