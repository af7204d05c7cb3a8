/*
 * Parcelable request carrying an action code, the new password and a tenant id.
 */
package app.auth.rpc;

import android.os.Parcel;

public class ConfirmPasswordResetRequest extends AuthRequest {
    public static final Creator<ConfirmPasswordResetRequest> CREATOR = creator(ConfirmPasswordResetRequest.class,
            in -> new ConfirmPasswordResetRequest(in.readString(), in.readString(), in.readString()));

    public final String code;
    public final String newPassword;
    public final String tenantId;

    public ConfirmPasswordResetRequest(String code, String newPassword, String tenantId) {
        this.code = code;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order code, newPassword, tenantId must match CREATOR, which reads three strings by
        // position; a swap would store the new password as the code.
        out.writeString(code);
        out.writeString(newPassword);
        out.writeString(tenantId);
    }
}
