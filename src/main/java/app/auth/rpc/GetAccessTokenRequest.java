/*
 * Parcelable request carrying the refresh token that getAccessToken exchanges through grantToken.
 */
package app.auth.rpc;

import android.os.Parcel;

public class GetAccessTokenRequest extends AuthRequest {
    public static final Creator<GetAccessTokenRequest> CREATOR = creator(GetAccessTokenRequest.class,
            in -> new GetAccessTokenRequest(in.readString()));

    public final String refreshToken;

    public GetAccessTokenRequest(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A single string, read back by CREATOR's one readString.
        out.writeString(refreshToken);
    }
}
