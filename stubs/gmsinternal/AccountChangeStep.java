// Stand-in for the SDK's token step that sends a profile change or an enrollment body once the id token is known.
package gmsinternal;

import android.os.Bundle;

import app.auth.rpc.AuthApi;
import app.auth.rpc.CallbackWrapper;
import app.auth.rpc.FinalizeEnrollmentBody;

public class AccountChangeStep implements AuthApi.Callback {
    private final AuthApiClient client;
    private final SetAccountInfoRequest change;
    private final FinalizeEnrollmentBody body;
    private final CallbackWrapper wrapper;

    public AccountChangeStep(AuthApiClient client, SetAccountInfoRequest change, CallbackWrapper wrapper) {
        this.client = client;
        this.change = change;
        this.body = null;
        this.wrapper = wrapper;
    }

    public AccountChangeStep(AuthApiClient client, FinalizeEnrollmentBody body, CallbackWrapper wrapper) {
        this.client = client;
        this.change = null;
        this.body = body;
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Bundle account) {
        AuthApi api = (AuthApi) client.api;
        if (body != null) {
            api.finalizeMfaEnrollment(body, wrapper);
        } else {
            change.idToken = account.getString("idToken");
            api.setAccountInfo(change, wrapper);
        }
    }

    @Override
    public void onFailure(String error) {
        wrapper.onFailure(error);
    }
}
