/*
 * Asynchronous sign-in backend calls, each taking a request and a Callback that gets one outcome;
 * FirebaseAuthServiceImpl and the result callback chains call these with wrapped callbacks.
 */
package app.auth.rpc;

import android.os.Bundle;

import gmsinternal.StartMfaSignInRequest;
import gmsinternal.OobCodeRequest;
import gmsinternal.SetAccountInfoRequest;

/**
 * The sign-in backend's calls. Each ends in one call of its callback: a result or an error code.
 */
public interface AuthApi {

    interface Callback {
        void onSuccess(Bundle result);

        void onFailure(String error);
    }

    void signUpNewUser(AccountRequest request, Callback callback);
    /**
     * FirebaseAuthServiceImpl sends a kind-2 AccountRequest here, so the email field carries the
     * address and oobCode stays null.
     */
    void verifyPassword(AccountRequest request, Callback callback);
    void signInWithCustomToken(tokens.CustomTokenRequest request, Callback callback);
    // With an idToken these two link the credential to its account; without, they sign in with it.
    void verifyAssertion(String idToken, String providerId, String providerToken, Callback callback);
    /**
     * As with verifyAssertion, FirebaseAuthServiceImpl passes a null idToken for phone sign-in and
     * the account's token to link the phone.
     */
    void verifyPhoneNumber(String idToken, authmodels.PhoneCredential credential, Callback callback);
    void emailLinkSignin(String email, String oobCode, Callback callback);
    void grantToken(String refreshToken, Callback callback);
    void getAccountInfo(String idToken, Callback callback);
    void setAccountInfo(SetAccountInfoRequest request, Callback callback);
    /**
     * ClientResponseCallback with selector 4 calls this with the idToken it reads from the account
     * bundle it has just received.
     */
    void deleteAccount(String idToken, Callback callback);
    /**
     * Takes the two-argument AccountRequest, which keeps only the identifier.
     */
    void createAuthUri(AccountRequest request, Callback callback);
    void getOobConfirmationCode(OobCodeRequest request, Callback callback);
    // Checks an action code (no new password) or resets the password with it.
    void resetPassword(AccountRequest request, Callback callback);
    void setClientVersion(String version, Callback callback);
    void sendVerificationCode(VerificationCodeParams params, Callback callback);
    void startMfaEnrollment(enrollment.PhoneEnrollmentRequest request, Callback callback);
    void finalizeMfaEnrollment(FinalizeEnrollmentBody body, Callback callback);
    void startMfaSignIn(StartMfaSignInRequest options, Callback callback);
    void finalizeMfaSignIn(String tenantId, verification.FinalizeSignInBody body, Callback callback);
}
