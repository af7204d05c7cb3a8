/*
 * Parcelable request pairing an ID token with an optional SetAccountInfoRequest. Only that
 * request's displayName and photoUrl are parcelled.
 */
package app.auth.rpc;

import android.os.Parcel;

import gmsinternal.SetAccountInfoRequest;

public class UpdateProfileRequest extends AuthRequest {
    public static final Creator<UpdateProfileRequest> CREATOR = creator(UpdateProfileRequest.class,
            in -> new UpdateProfileRequest(in.readString(), in.readInt() == 0 ? null : new SetAccountInfoRequest(in.readString(), in.readString())));

    public final String idToken;
    public final SetAccountInfoRequest profileChange;

    public UpdateProfileRequest(String idToken, SetAccountInfoRequest profileChange) {
        this.idToken = idToken;
        this.profileChange = profileChange;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        // An int flag marks presence. A null profileChange writes 0 and nothing more, so CREATOR
        // reads 0, skips the strings and yields null. A non-null one writes 1, then displayName
        // and photoUrl, which CREATOR passes in that order to the SetAccountInfoRequest
        // constructor.
        out.writeInt(profileChange == null ? 0 : 1);
        if (profileChange != null) {
            out.writeString(profileChange.displayName);
            out.writeString(profileChange.photoUrl);
        }
    }
}
