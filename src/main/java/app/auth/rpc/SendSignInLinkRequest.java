/*
 * Parcelable request carrying an email, an ID token and EmailActionSettings, written in that order
 * with the settings last through writeTyped. CREATOR reads the two strings first and then the
 * typed settings. This field order differs from SendOobCodeRequest, so the two layouts are not
 * interchangeable.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.EmailActionSettings;

public class SendSignInLinkRequest extends AuthRequest {
    public static final Creator<SendSignInLinkRequest> CREATOR = creator(SendSignInLinkRequest.class,
            in -> new SendSignInLinkRequest(in.readString(), in.readString(), ParcelReader.readTypedObject(in, EmailActionSettings.CREATOR)));

    public final String email;
    public final String idToken;
    public final EmailActionSettings settings;

    public SendSignInLinkRequest(String email, String idToken, EmailActionSettings settings) {
        this.email = email;
        this.idToken = idToken;
        this.settings = settings;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(idToken);
        writeTyped(out, settings);
    }
}
