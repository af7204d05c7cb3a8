/*
 * Parcelable request that links a phone credential to the account behind idToken.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.PhoneCredential;

public class LinkPhoneCredentialRequest extends AuthRequest {
    public static final Creator<LinkPhoneCredentialRequest> CREATOR = creator(LinkPhoneCredentialRequest.class,
            in -> new LinkPhoneCredentialRequest(in.readString(), ParcelReader.readTypedObject(in, PhoneCredential.CREATOR)));

    public final String idToken;
    public final PhoneCredential credential;

    public LinkPhoneCredentialRequest(String idToken, PhoneCredential credential) {
        this.idToken = idToken;
        this.credential = credential;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        // Writes a presence flag and then the credential, so a null credential is parcelled as 0
        // and comes back null; linkPhoneCredential then rejects it.
        writeTyped(out, credential);
    }
}
