/*
 * Parcelable request carrying an identifier and a continue uri for a provider lookup.
 */
package app.auth.rpc;

import android.os.Parcel;

public class GetProvidersRequest extends AuthRequest {
    public static final Creator<GetProvidersRequest> CREATOR = creator(GetProvidersRequest.class,
            in -> new GetProvidersRequest(in.readString(), in.readString()));

    public final String identifier;
    public final String continueUri;

    public GetProvidersRequest(String identifier, String continueUri) {
        this.identifier = identifier;
        this.continueUri = continueUri;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes identifier then continueUri, the order CREATOR reads them; either may be null,
        // since writeString accepts null.
        out.writeString(identifier);
        out.writeString(continueUri);
    }
}
