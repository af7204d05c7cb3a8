/*
 * Parcelable request carrying the client version string.
 */
package app.auth.rpc;

import android.os.Parcel;

public class ClientVersionRequest extends AuthRequest {
    public static final Creator<ClientVersionRequest> CREATOR = creator(ClientVersionRequest.class,
            in -> new ClientVersionRequest(in.readString()));

    public final String version;

    public ClientVersionRequest(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The single string is the whole parcel, read back by CREATOR's one readString.
        out.writeString(version);
    }
}
