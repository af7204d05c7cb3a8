/*
 * Parcelable holder of one int, the request type, carried as a typed object by SendOobCodeRequest,
 * SendSignInLinkRequest and SendEmailVerificationRequest. It is written and read as a single int.
 */
package authmodels;

import android.os.Parcel;

import app.auth.rpc.AuthRequest;

/**
 * Settings of an emailed action: which kind of code to send (an OobCodeRequest type).
 */
public class EmailActionSettings extends AuthRequest {
    public static final Creator<EmailActionSettings> CREATOR = creator(EmailActionSettings.class, in -> new EmailActionSettings(in.readInt()));

    public final int requestType;

    public EmailActionSettings(int requestType) {
        this.requestType = requestType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(requestType);
    }
}
