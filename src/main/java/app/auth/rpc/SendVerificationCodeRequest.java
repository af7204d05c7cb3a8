/*
 * Parcelable wrapper around one VerificationCodeParams. It is written with writeTyped and read
 * back with ParcelReader.readTypedObject and VerificationCodeParams.CREATOR, so the nested params
 * keep their own field layout inside this request.
 */
package app.auth.rpc;

import android.os.Parcel;

public class SendVerificationCodeRequest extends AuthRequest {
    public static final Creator<SendVerificationCodeRequest> CREATOR = creator(SendVerificationCodeRequest.class,
            in -> new SendVerificationCodeRequest(ParcelReader.readTypedObject(in, VerificationCodeParams.CREATOR)));

    public final VerificationCodeParams params;

    public SendVerificationCodeRequest(VerificationCodeParams params) {
        this.params = params;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeTyped(out, params);
    }
}
