/*
 * Parcelable request that links an email and password to the account behind idToken;
 * linkEmailCredential requires all three to be non-empty.
 */
package app.auth.rpc;

import android.os.Parcel;

public class LinkEmailCredentialRequest extends AuthRequest {
    public static final Creator<LinkEmailCredentialRequest> CREATOR = creator(LinkEmailCredentialRequest.class,
            in -> new LinkEmailCredentialRequest(in.readString(), in.readString(), in.readString()));

    public final String idToken;
    public final String email;
    public final String password;

    public LinkEmailCredentialRequest(String idToken, String email, String password) {
        this.idToken = idToken;
        this.email = email;
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Three strings in a fixed order, read back by position in CREATOR.
        out.writeString(idToken);
        out.writeString(email);
        out.writeString(password);
    }
}
