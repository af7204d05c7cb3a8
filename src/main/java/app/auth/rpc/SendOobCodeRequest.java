/*
 * Parcelable request carrying an email, EmailActionSettings and a tenant ID. The settings sit
 * between two strings, so CREATOR reads the email, then the typed settings, then tenantId,
 * mirroring writeToParcel. Reordering either side alone would shift every later field.
 */
package app.auth.rpc;

import android.os.Parcel;

import authmodels.EmailActionSettings;

public class SendOobCodeRequest extends AuthRequest {
    public static final Creator<SendOobCodeRequest> CREATOR = creator(SendOobCodeRequest.class,
            in -> new SendOobCodeRequest(in.readString(), ParcelReader.readTypedObject(in, EmailActionSettings.CREATOR), in.readString()));

    public final String email;
    public final EmailActionSettings settings;
    public final String tenantId;

    public SendOobCodeRequest(String email, EmailActionSettings settings, String tenantId) {
        this.email = email;
        this.settings = settings;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        writeTyped(out, settings);
        out.writeString(tenantId);
    }
}
