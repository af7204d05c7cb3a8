/*
 * Parcelable request carrying just the id token of the account to delete.
 */
package app.auth.rpc;

import android.os.Parcel;

public class DeleteUserRequest extends AuthRequest {
    public static final Creator<DeleteUserRequest> CREATOR = creator(DeleteUserRequest.class, in -> new DeleteUserRequest(in.readString()));

    public final String idToken;

    public DeleteUserRequest(String idToken) {
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The only field written, matching CREATOR's single read.
        out.writeString(idToken);
    }
}
