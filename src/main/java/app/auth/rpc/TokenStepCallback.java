/*
 * Runs the follow-up call of an account change. Once the earlier call delivers the account Bundle,
 * onSuccess takes the Bundle's idToken and issues either getOobConfirmationCode or setAccountInfo
 * on the client's AuthApi. It passes target to that call, so the call's result is reported onward
 * from there.
 */
package app.auth.rpc;

import android.os.Bundle;

import gmsinternal.AuthApiClient;
import gmsinternal.OobCodeRequest;
import gmsinternal.SetAccountInfoRequest;

/**
 * Token step that changes one value of the account. Selectors: 0 unlinks the provider named by value,
 * 1 sends a code to verify value as the new email, 2 changes the email, 3 changes the password.
 */
public class TokenStepCallback extends ForwardingCallback {
    private final AuthApiClient client;
    private final String value;
    private final int selector;

    public TokenStepCallback(AuthApiClient client, String value, AuthApi.Callback wrapper, int selector) {
        super(wrapper, selector);
        this.client = client;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void onSuccess(Bundle account) {
        AuthApi api = (AuthApi) client.api;
        // Bundle.getString returns null when the key is absent, and that null is then sent on as
        // the request's token.
        String idToken = account.getString("idToken");
        if (selector == 1) {
            OobCodeRequest request = new OobCodeRequest(OobCodeRequest.VERIFY_AND_CHANGE_EMAIL);
            request.idToken = idToken;
            request.newEmail = value;
            api.getOobConfirmationCode(request, target);
            return;
        }
        SetAccountInfoRequest request = new SetAccountInfoRequest();
        request.idToken = idToken;
        if (selector == 0) {
            request.deleteProvider = value;
        } else if (selector == 2) {
            request.email = value;
        } else {
            request.password = value;
        }
        api.setAccountInfo(request, target);
    }
}
