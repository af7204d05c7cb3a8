/*
 * Parcelable request carrying a pending credential string and a phone credential that may be null.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.PhoneCredential;

public class FinalizeSignInRequest extends AuthRequest {
    public static final Creator<FinalizeSignInRequest> CREATOR = creator(FinalizeSignInRequest.class,
            in -> new FinalizeSignInRequest(in.readString(), ParcelReader.readTypedObject(in, PhoneCredential.CREATOR)));

    public final String pendingCredential;
    public final PhoneCredential credential;

    public FinalizeSignInRequest(String pendingCredential, PhoneCredential credential) {
        this.pendingCredential = pendingCredential;
        this.credential = credential;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(pendingCredential);
        // writeTyped writes 0 for a null credential, which ParcelReader turns back into null;
        // otherwise it writes 1 and then the credential's own fields.
        writeTyped(out, credential);
    }
}
