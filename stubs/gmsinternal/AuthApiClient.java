// Stand-in for the Play services auth API client: runs calls against the sign-in backend.
package gmsinternal;

import app.auth.rpc.AuthApi;

public class AuthApiClient {
    public final Object api;

    public AuthApiClient(AuthApi api) {
        this.api = api;
    }

    // Finds the account the id token belongs to and runs the step with it (or fails the step).
    public void runWithToken(String idToken, AuthApi.Callback step) {
        ((AuthApi) api).getAccountInfo(idToken, step);
    }

    public void sendOobCode(OobCodeRequest request, AuthApi.Callback callback) {
        ((AuthApi) api).getOobConfirmationCode(request, callback);
    }
}
