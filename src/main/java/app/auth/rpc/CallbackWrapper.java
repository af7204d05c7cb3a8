/*
 * Adapts the caller's binder callbacks to AuthApi.Callback, so backend chains can report an
 * outcome without handling RemoteException.
 */
package app.auth.rpc;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/**
 * Hands an outcome to the caller's callbacks; a caller that is gone is logged under the tag.
 */
public class CallbackWrapper implements AuthApi.Callback {
    private final FirebaseAuthCallbacks callbacks;
    private final String tag;

    public CallbackWrapper(FirebaseAuthCallbacks callbacks, String tag) {
        this.callbacks = callbacks;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Bundle result) {
        try {
            // A RemoteException, such as one from a dead caller's binder, is logged and dropped;
            // the outcome is lost and nothing is thrown back into the backend chain.
            callbacks.onSuccess(result);
        } catch (RemoteException e) {
            Log.w(tag, "Caller gone before its result", e);
        }
    }

    @Override
    public void onFailure(String error) {
        try {
            callbacks.onFailure(error);
        } catch (RemoteException e) {
            Log.w(tag, "Caller gone before its failure", e);
        }
    }
}
