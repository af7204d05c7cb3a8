/*
 * Parcelable request pairing an ID token with EmailActionSettings. writeToParcel writes the token
 * string first and then the settings through writeTyped. CREATOR must read in that same order,
 * with ParcelReader.readTypedObject as the reader that pairs with writeTyped.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.EmailActionSettings;

public class SendEmailVerificationRequest extends AuthRequest {
    public static final Creator<SendEmailVerificationRequest> CREATOR = creator(SendEmailVerificationRequest.class,
            in -> new SendEmailVerificationRequest(in.readString(), ParcelReader.readTypedObject(in, EmailActionSettings.CREATOR)));

    public final String idToken;
    public final EmailActionSettings settings;

    public SendEmailVerificationRequest(String idToken, EmailActionSettings settings) {
        this.idToken = idToken;
        this.settings = settings;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        writeTyped(out, settings);
    }
}
