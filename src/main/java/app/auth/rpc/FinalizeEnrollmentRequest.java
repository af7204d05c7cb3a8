/*
 * Parcelable request that finishes a phone enrollment with an id token, a phone credential that
 * may be null, and a display name.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.PhoneCredential;

public class FinalizeEnrollmentRequest extends AuthRequest {
    public static final Creator<FinalizeEnrollmentRequest> CREATOR = creator(FinalizeEnrollmentRequest.class,
            in -> new FinalizeEnrollmentRequest(in.readString(), ParcelReader.readTypedObject(in, PhoneCredential.CREATOR), in.readString()));

    public final String idToken;
    public final PhoneCredential credential;
    public final String displayName;

    public FinalizeEnrollmentRequest(String idToken, PhoneCredential credential, String displayName) {
        this.idToken = idToken;
        this.credential = credential;
        this.displayName = displayName;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        // The credential sits between the two strings behind a presence flag, so CREATOR must read
        // idToken, then the flag through ParcelReader, then displayName.
        writeTyped(out, credential);
        out.writeString(displayName);
    }
}
