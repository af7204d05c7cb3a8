/*
 * Parcelable pair of strings carried inside SignInWithPhoneRequest. writeToParcel puts sessionInfo
 * before verificationCode, and CREATOR reads them back into the constructor in that order, so both
 * sides must change together.
 */
package authmodels;

import android.os.Parcel;

import app.auth.rpc.AuthRequest;

/**
 * A phone credential: the session a code was sent for and the code the user typed.
 */
public class PhoneCredential extends AuthRequest {
    public static final Creator<PhoneCredential> CREATOR = creator(PhoneCredential.class, in -> new PhoneCredential(in.readString(), in.readString()));

    public final String sessionInfo;
    public final String verificationCode;

    public PhoneCredential(String sessionInfo, String verificationCode) {
        this.sessionInfo = sessionInfo;
        this.verificationCode = verificationCode;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sessionInfo);
        out.writeString(verificationCode);
    }
}
