/*
 * Client-side proxy that puts each outcome into a parcel and sends it over the remote binder
 * without waiting for a reply.
 */
package app.auth.rpc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callbacks that live behind another process's binder: each outcome is sent as a one-way call.
 */
public class FirebaseAuthCallbacksProxy implements FirebaseAuthCallbacks {
    private final IBinder remote;

    public FirebaseAuthCallbacksProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSuccess(Bundle result) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The interface token goes first, so the receiving side's enforceInterface can check it
        // before reading the bundle.
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeBundle(result);
        send(ON_SUCCESS, data);
    }

    @Override
    public void onFailure(String error) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(error);
        send(ON_FAILURE, data);
    }

    private void send(int code, Parcel data) throws RemoteException {
        try {
            // FLAG_ONEWAY returns at once and passes no reply parcel; the finally returns the data
            // parcel to the pool even when transact throws.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
