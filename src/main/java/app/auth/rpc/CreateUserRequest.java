/*
 * Parcelable request carrying the email, password and tenant id for a new account.
 */
package app.auth.rpc;

import android.os.Parcel;

public class CreateUserRequest extends AuthRequest {
    public static final Creator<CreateUserRequest> CREATOR = creator(CreateUserRequest.class,
            in -> new CreateUserRequest(in.readString(), in.readString(), in.readString()));

    public final String email;
    public final String password;
    public final String tenantId;

    public CreateUserRequest(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Three strings in the fixed order email, password, tenantId, which CREATOR reads back by
        // position.
        out.writeString(email);
        out.writeString(password);
        out.writeString(tenantId);
    }
}
