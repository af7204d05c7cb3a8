/*
 * Base callback that relays success and failure to its target untouched, and does not store the
 * operation number. Subclasses override onSuccess to reshape or chain results; none of them here
 * override onFailure.
 */
package app.auth.rpc;

import android.os.Bundle;

/**
 * Passes the backend's answer on unchanged. Operations: 0 providers for an identifier, 1 check an
 * action code, 2 confirm a password reset.
 */
public class ForwardingCallback implements AuthApi.Callback {
    protected final AuthApi.Callback target;

    public ForwardingCallback(AuthApi.Callback target, int operation) {
        this.target = target;
    }

    @Override
    public void onSuccess(Bundle result) {
        target.onSuccess(result);
    }

    @Override
    public void onFailure(String error) {
        target.onFailure(error);
    }
}
