/*
 * Builds the service binder on the first bind only and keeps it in a field that later binds reuse.
 * The backend and the phone tracker, which gets this service as its Context, are therefore created
 * once per service instance.
 */
package app.auth.rpc;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import gmsinternal.AuthApiClient;
import gmsinternal.AuthBackend;

/**
 * The bound auth service: every client binds the same FirebaseAuthServiceImpl over the in-memory backend.
 */
public class AuthService extends Service {
    private FirebaseAuthServiceImpl binder;

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new FirebaseAuthServiceImpl(new AuthApiClient(new AuthBackend()), new PhoneVerificationTracker(this));
        }
        return binder;
    }
}
