package app.auth.rpc;

import android.os.IInterface;

/**
 * The auth service interface, bound under "com.google.firebase.auth.api.internal.IFirebaseAuthService".
 */
public interface FirebaseAuthService extends IInterface {
}
