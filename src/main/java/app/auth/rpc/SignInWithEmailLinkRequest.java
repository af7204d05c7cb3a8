/*
 * Parcelable request carrying an email and an oobCode as two strings, email first. CREATOR hands
 * them to the constructor in the same order, so the two slots must not be swapped on one side
 * only.
 */
package app.auth.rpc;

import android.os.Parcel;

public class SignInWithEmailLinkRequest extends AuthRequest {
    public static final Creator<SignInWithEmailLinkRequest> CREATOR = creator(SignInWithEmailLinkRequest.class,
            in -> new SignInWithEmailLinkRequest(in.readString(), in.readString()));

    public final String email;
    public final String oobCode;

    public SignInWithEmailLinkRequest(String email, String oobCode) {
        this.email = email;
        this.oobCode = oobCode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(oobCode);
    }
}
