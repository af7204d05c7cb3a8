// Stand-in for the Play services account update request: only the values set are changed.
package gmsinternal;

public class SetAccountInfoRequest {
    public String idToken;
    public String oobCode;
    public String tenantId;
    public String email;
    public String password;
    public String displayName;
    public String photoUrl;
    public String deleteProvider;

    public SetAccountInfoRequest() {
    }

    // A profile change.
    public SetAccountInfoRequest(String displayName, String photoUrl) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }
}
