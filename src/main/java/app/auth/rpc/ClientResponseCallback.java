/*
 * Forwards backend account results to the wrapper, except for selector 4, which chains a delete.
 */
package app.auth.rpc;

import android.os.Bundle;

import gmsinternal.AuthApiClient;

/**
 * Reports the account the backend answered with. Selectors: 1 access token, 2 custom-token sign-in,
 * 3 reload and 5 anonymous sign-in; 4 (delete) runs as a token step and deletes the account.
 */
public class ClientResponseCallback extends ForwardingCallback {
    protected final AuthApiClient client;
    protected final int selector;

    public ClientResponseCallback(AuthApiClient client, CallbackWrapper wrapper, int selector) {
        super(wrapper, selector);
        this.client = client;
        this.selector = selector;
    }

    @Override
    public void onSuccess(Bundle account) {
        // With selector 4, the account bundle's idToken feeds deleteAccount, so the caller hears
        // the delete's own outcome, not the account. Failures of the first call pass straight
        // through ForwardingCallback.
        if (selector == 4) {
            ((AuthApi) client.api).deleteAccount(account.getString("idToken"), target);
        } else {
            target.onSuccess(account);
        }
    }
}
