/*
 * Parcelable request wrapping one PhoneCredential. writeToParcel nests it through writeTyped, and
 * CREATOR restores it with ParcelReader.readTypedObject and PhoneCredential.CREATOR, so the
 * credential's own layout decides what is written inside.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.PhoneCredential;

public class SignInWithPhoneRequest extends AuthRequest {
    public static final Creator<SignInWithPhoneRequest> CREATOR = creator(SignInWithPhoneRequest.class,
            in -> new SignInWithPhoneRequest(ParcelReader.readTypedObject(in, PhoneCredential.CREATOR)));

    public final PhoneCredential credential;

    public SignInWithPhoneRequest(PhoneCredential credential) {
        this.credential = credential;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeTyped(out, credential);
    }
}
