/*
 * Forwards sign-in and link results, and routes selector 2 through a token step for the password
 * provider.
 */
package app.auth.rpc;

import android.os.Bundle;

import gmsinternal.AuthApiClient;

/**
 * Reports the account a sign-in or link ends with. Selectors: 0 create user, 1 email and password,
 * 3 second-factor sign-in, 4 credential sign-in, 5 federated link, 6 phone sign-in, 7 phone link,
 * 8 email link; 2 (unlink email) runs as a token step and drops the password provider.
 */
public class ClientResultCallback extends ClientResponseCallback {

    public ClientResultCallback(AuthApiClient client, CallbackWrapper wrapper, int selector) {
        super(client, wrapper, selector);
    }

    @Override
    public void onSuccess(Bundle account) {
        // This override replaces the parent's, so here selector 4 forwards the account instead of
        // deleting it. Selector 2 hands the account to a TokenStepCallback with provider
        // "password" and step 0.
        if (selector == 2) {
            new TokenStepCallback(client, "password", target, 0).onSuccess(account);
        } else {
            target.onSuccess(account);
        }
    }
}
