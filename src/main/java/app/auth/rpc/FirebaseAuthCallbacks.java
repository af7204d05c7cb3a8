/*
 * Binder interface that reports one request's outcome back to its caller, with the transaction
 * codes the proxy sends.
 */
package app.auth.rpc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The caller's callbacks: each request ends in exactly one result or one failure.
 */
public interface FirebaseAuthCallbacks extends IInterface {
    String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks";
    /**
     * Codes start at FIRST_CALL_TRANSACTION, so both fall in the user call range, below system
     * codes such as interface queries.
     */
    int ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;
    int ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION + 1;

    void onSuccess(Bundle result) throws RemoteException;

    void onFailure(String error) throws RemoteException;
}
