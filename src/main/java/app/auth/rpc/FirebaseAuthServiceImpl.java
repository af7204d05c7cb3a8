/*
 * Validates each incoming auth request, then starts the matching backend call through
 * apiClient.api. The caller's callbacks are wrapped first in a CallbackWrapper and then in a
 * result callback whose selector decides what happens to the answer. All checks run before any
 * backend call, so a bad request throws on the calling thread and its callbacks are never called.
 * Sign-in and link versions of the same call differ only in whether an id token is passed. Email
 * linking is the exception: it goes through apiClient.runWithToken instead of a direct call.
 */
package app.auth.rpc;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import gmsinternal.AuthApiClient;
import gmsinternal.SetAccountInfoRequest;

/**
 * The auth service: the stub's requests run against the sign-in backend behind apiClient.
 */
public class FirebaseAuthServiceImpl extends FirebaseAuthStub {
    // Tag under which every callback wrapper logs a caller that is gone.
    public static final String callbackContext = "AuthService";

    public final AuthApiClient apiClient;
    public final PhoneVerificationTracker verificationTracker;

    public FirebaseAuthServiceImpl(AuthApiClient apiClient, PhoneVerificationTracker verificationTracker) {
        this.apiClient = apiClient;
        this.verificationTracker = verificationTracker;
    }

    // The SMS is left to the app to read only when the caller asks and gives it time to arrive.
    public static boolean shouldAutoRetrieve(long timeoutMillis, boolean autoRetrieval) {
        // For example, a timeout of 60000 with autoRetrieval true gives true; a timeout of 0 or a
        // negative one gives false even when retrieval is asked for.
        return autoRetrieval && timeoutMillis > 0;
    }

    /**
     * Preconditions.checkNotEmpty throws IllegalArgumentException for a null or empty refresh
     * token, and requireNonNull throws NullPointerException with "null reference". Selector 1 in
     * ClientResponseCallback forwards the grantToken answer as it is.
     */
    public void getAccessToken(GetAccessTokenRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.refreshToken);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).grantToken(request.refreshToken, new ClientResponseCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 1));
    }

    /**
     * A null idToken makes verifyAssertion sign in rather than link. Selector 4 in
     * ClientResultCallback just forwards the account, unlike selector 4 in ClientResponseCallback,
     * which deletes it.
     */
    public void signInWithCredential(SignInWithCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.providerId);
        Preconditions.checkNotEmpty(request.providerToken);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).verifyAssertion(null, request.providerId, request.providerToken, new ClientResultCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 4));
    }

    /**
     * The kind-2 AccountRequest puts request.email in the email field; tenantId is passed on
     * unchecked and may be null.
     */
    public void signInWithEmailAndPassword(SignInWithEmailPasswordRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.email);
        Preconditions.checkNotEmpty(request.password);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).verifyPassword(new AccountRequest(request.email, request.password, request.tenantId, 2), new ClientResultCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 1));
    }

    /**
     * Builds a SetAccountInfoRequest on which only email and password are set here, then has
     * runWithToken run an AccountChangeStep with it under the caller's idToken.
     */
    public void linkEmailCredential(LinkEmailCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.idToken);
        Preconditions.checkNotEmpty(request.email);
        Preconditions.checkNotEmpty(request.password);
        Objects.requireNonNull(callbacks, "null reference");
        // Linking sets email and password on the account, like a profile change under the token.
        SetAccountInfoRequest change = new SetAccountInfoRequest();
        change.email = request.email;
        change.password = request.password;
        apiClient.runWithToken(request.idToken, new gmsinternal.AccountChangeStep(apiClient, change, new CallbackWrapper(callbacks, callbackContext)));
    }

    /**
     * Same verifyAssertion call as signInWithCredential, but with the account's idToken, so the
     * credential is linked; selector 5 forwards the result.
     */
    public void linkFederatedCredential(LinkFederatedCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.idToken);
        Preconditions.checkNotEmpty(request.providerId);
        Preconditions.checkNotEmpty(request.providerToken);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).verifyAssertion(request.idToken, request.providerId, request.providerToken, new ClientResultCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 5));
    }

    /**
     * The credential must carry both sessionInfo and verificationCode; a null credential fails
     * before its fields are read, because requireNonNull runs first.
     */
    public void signInWithPhoneNumber(SignInWithPhoneRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Objects.requireNonNull(request.credential, "null reference");
        Preconditions.checkNotEmpty(request.credential.sessionInfo);
        Preconditions.checkNotEmpty(request.credential.verificationCode);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).verifyPhoneNumber(null, request.credential, new ClientResultCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 6));
    }

    /**
     * The same checks as phone sign-in plus a non-empty idToken, which verifyPhoneNumber gets so
     * the number is linked rather than signed in with; selector 7 forwards the result.
     */
    public void linkPhoneCredential(LinkPhoneCredentialRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.idToken);
        Objects.requireNonNull(request.credential, "null reference");
        Preconditions.checkNotEmpty(request.credential.sessionInfo);
        Preconditions.checkNotEmpty(request.credential.verificationCode);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).verifyPhoneNumber(request.idToken, request.credential, new ClientResultCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 7));
    }

    /**
     * Both email and oobCode must be non-empty; selector 8 forwards the account unchanged.
     */
    public void signInWithEmailLink(SignInWithEmailLinkRequest request, FirebaseAuthCallbacks callbacks) {
        Objects.requireNonNull(request, "null reference");
        Preconditions.checkNotEmpty(request.email);
        Preconditions.checkNotEmpty(request.oobCode);
        Objects.requireNonNull(callbacks, "null reference");
        ((AuthApi) apiClient.api).emailLinkSignin(request.email, request.oobCode, new ClientResultCallback(apiClient, new CallbackWrapper(callbacks, callbackContext), 8));
    }
}
