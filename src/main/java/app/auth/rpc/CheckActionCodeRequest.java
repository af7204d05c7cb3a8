/*
 * Parcelable request carrying an action code to check and its tenant id.
 */
package app.auth.rpc;

import android.os.Parcel;

public class CheckActionCodeRequest extends AuthRequest {
    public static final Creator<CheckActionCodeRequest> CREATOR = creator(CheckActionCodeRequest.class,
            in -> new CheckActionCodeRequest(in.readString(), in.readString()));

    public final String code;
    public final String tenantId;

    public CheckActionCodeRequest(String code, String tenantId) {
        this.code = code;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Code first, then tenantId, the same order CREATOR reads them; a mismatch would swap the
        // two strings.
        out.writeString(code);
        out.writeString(tenantId);
    }
}
