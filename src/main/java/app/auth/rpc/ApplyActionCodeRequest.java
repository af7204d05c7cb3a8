/*
 * Parcelable request carrying an action code and a tenant id for it to be applied to.
 */
package app.auth.rpc;

import android.os.Parcel;

public class ApplyActionCodeRequest extends AuthRequest {
    public static final Creator<ApplyActionCodeRequest> CREATOR = creator(ApplyActionCodeRequest.class,
            in -> new ApplyActionCodeRequest(in.readString(), in.readString()));

    public final String code;
    public final String tenantId;

    public ApplyActionCodeRequest(String code, String tenantId) {
        this.code = code;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match CREATOR's read order, code then tenantId, or the two fields swap
        // on the other side.
        out.writeString(code);
        out.writeString(tenantId);
    }
}
