/*
 * Turns any backend success into a fresh empty Bundle for the wrapper, while failures pass through
 * ForwardingCallback unchanged.
 */
package app.auth.rpc;

import android.os.Bundle;

/**
 * Reports success with an empty result, whatever the backend answered.
 */
public class EmptyResponseCallback extends ForwardingCallback {

    public EmptyResponseCallback(CallbackWrapper wrapper) {
        super(wrapper, 0);
    }

    @Override
    public void onSuccess(Bundle result) {
        super.onSuccess(new Bundle());
    }
}
