/*
 * Drives the auth service through real binder transactions. setUp binds AuthService under
 * Robolectric; call then writes an interface token, a typed AuthRequest and a callbacks binder,
 * and returns the Outcome the service calls back with. The numeric transaction code selects the
 * operation. Most tests chain operations, feeding tokens, sessions and codes from one reply into
 * the next request. Codes sent by e-mail or SMS are read from the backend's outbox, which is keyed
 * by address or phone number.
 */
package app.auth.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.auth.PhoneMultiFactorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import authmodels.EmailActionSettings;
import authmodels.PhoneCredential;
import gmsinternal.AuthBackend;
import gmsinternal.OobCodeRequest;
import gmsinternal.SetAccountInfoRequest;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAuthStubTest {
    private IBinder service;
    private AuthBackend backend;
    /**
     * handled and replySize record the last call's transact result and reply size; only the
     * unknown-code check reads them.
     */
    private boolean handled;
    private int replySize;

    // The caller's callbacks in another process: records the one outcome sent to it.
    private static class Outcome extends Binder {
        Bundle result;
        String failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects a parcel not written for the callbacks interface. Any code other than
            // ON_SUCCESS is treated as a failure that carries an error string.
            data.enforceInterface(FirebaseAuthCallbacks.DESCRIPTOR);
            if (code == FirebaseAuthCallbacks.ON_SUCCESS) {
                result = data.readBundle();
            } else {
                failure = data.readString();
            }
            return true;
        }
    }

    @Before
    public void bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AuthService.class);
        // Fails early if the package manager cannot resolve AuthService.
        assertNotNull(app.getPackageManager().resolveService(intent, 0));
        // Robolectric does not perform real service binding, so the binder of a set-up AuthService
        // is registered as the one bindService delivers.
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), Robolectric.setupService(AuthService.class).onBind(intent));
        app.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection callback is posted to the main looper; idling it sets service before any
        // test runs.
        shadowOf(Looper.getMainLooper()).idle();
        // The binder is the FirebaseAuthServiceImpl object itself, so the test can reach its
        // backend and read the outbox directly.
        backend = (AuthBackend) ((FirebaseAuthServiceImpl) service).apiClient.api;
    }

    private Outcome call(int code, AuthRequest request, Outcome callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        AuthRequest.writeTyped(data, request);
        data.writeStrongBinder(callbacks);
        // transact returns false for codes the service does not handle, and the reply is then left
        // empty, so readException is skipped.
        handled = service.transact(code, data, reply, 0);
        replySize = reply.dataSize();
        if (handled) {
            // readException rethrows an exception the service wrote into the reply, so
            // service-side argument errors surface from call. The callers read the Outcome right
            // after, which relies on the service calling back before transact returns.
            reply.readException();
        }
        return callbacks;
    }

    private Bundle ok(int code, AuthRequest request) throws RemoteException {
        Outcome outcome = call(code, request, new Outcome());
        // The failure string doubles as the assertion message, so an unexpected error reports
        // itself.
        assertNull(outcome.failure, outcome.failure);
        return outcome.result;
    }

    private String fail(int code, AuthRequest request) throws RemoteException {
        Outcome outcome = call(code, request, new Outcome());
        assertNull(outcome.result);
        return outcome.failure;
    }

    @Test
    public void createsUserAndSignsInWithPassword() throws Exception {
        // Code 107 creates an e-mail user and 108 signs in with a password; each sign-in issues a
        // new ID token for the same uid.
        Bundle created = ok(107, new CreateUserRequest("ann@example.com", "secret1", null));
        Bundle signedIn = ok(108, new SignInWithEmailPasswordRequest("ann@example.com", "secret1", null));
        assertEquals(created.getString("uid"), signedIn.getString("uid"));
        assertNotEquals(created.getString("idToken"), signedIn.getString("idToken"));
        assertNotNull(signedIn.getString("refreshToken"));
        assertEquals(List.of("password"), signedIn.getStringArrayList("providers"));
        assertEquals("INVALID_PASSWORD", fail(108, new SignInWithEmailPasswordRequest("ann@example.com", "wrong", null)));
    }

    @Test
    public void tokenOperationsChangeTheAccountBehindTheToken() throws Exception {
        // Signing in with custom token uid-7 yields a user with that uid, and its ID token drives
        // each later update.
        Bundle user = ok(102, new SignInWithCustomTokenRequest("uid-7", null));
        assertEquals("uid-7", user.getString("uid"));
        String token = user.getString("idToken");
        assertEquals("bo@example.com", ok(105, new ChangeEmailRequest(token, "bo@example.com")).getString("email"));
        ok(106, new ChangePasswordRequest(token, "pw1"));
        ok(104, new UpdateProfileRequest(token, new SetAccountInfoRequest("Bo", "https://example.com/bo.png")));
        ok(112, new LinkFederatedCredentialRequest(token, "google.com", "g-1"));
        Bundle reloaded = ok(115, new ReloadRequest(token));
        assertEquals("Bo", reloaded.getString("displayName"));
        // Linking google.com adds it after password in the providers list; unlinking it removes
        // only that provider.
        assertEquals(List.of("password", "google.com"), reloaded.getStringArrayList("providers"));
        assertEquals(List.of("password"), ok(114, new UnlinkProviderRequest(token, "google.com")).getStringArrayList("providers"));
        ok(131, new VerifyBeforeUpdateEmailRequest(token, "bo@example.org"));
        assertNotNull(backend.outbox.get("bo@example.org"));
        // Unlinking the e-mail also drops the password provider, which leaves none.
        assertTrue(ok(113, new UnlinkEmailRequest(token)).getStringArrayList("providers").isEmpty());

        Bundle anonymous = ok(116, new SignInAnonymouslyRequest(null));
        assertTrue(anonymous.getStringArrayList("providers").isEmpty());
        // Code 101 exchanges the refresh token for tokens of the same uid. That ID token then
        // deletes the user, after which reloading with it fails.
        Bundle refreshed = ok(101, new GetAccessTokenRequest(anonymous.getString("refreshToken")));
        assertEquals(anonymous.getString("uid"), refreshed.getString("uid"));
        ok(117, new DeleteUserRequest(refreshed.getString("idToken")));
        assertEquals("INVALID_ID_TOKEN", fail(115, new ReloadRequest(refreshed.getString("idToken"))));
    }

    @Test
    public void actionCodesAndLinks() throws Exception {
        Bundle user = ok(107, new CreateUserRequest("cy@example.com", "old-pw", null));
        String token = user.getString("idToken");
        ok(126, new SendEmailVerificationRequest(token, null));
        // The outbox holds the verify code for this address. Code 119 reports it as a VERIFY_EMAIL
        // action and 120 applies it.
        String verify = backend.outbox.get("cy@example.com");
        assertEquals(OobCodeRequest.VERIFY_EMAIL, ok(119, new CheckActionCodeRequest(verify, null)).getInt("requestType"));
        ok(120, new ApplyActionCodeRequest(verify, null));
        assertTrue(ok(115, new ReloadRequest(token)).getBoolean("emailVerified"));

        ok(128, new SendOobCodeRequest("cy@example.com", new EmailActionSettings(OobCodeRequest.PASSWORD_RESET), null));
        ok(121, new ConfirmPasswordResetRequest(backend.outbox.get("cy@example.com"), "new-pw", null));
        assertEquals(user.getString("uid"), ok(108, new SignInWithEmailPasswordRequest("cy@example.com", "new-pw", null)).getString("uid"));

        // An e-mail sign-in link for a new address creates a verified account on 129. Code 109
        // then reports that address as registered and an unknown one as not.
        ok(135, new SendSignInLinkRequest("dee@example.com", token, new EmailActionSettings(OobCodeRequest.EMAIL_SIGNIN)));
        assertTrue(ok(129, new SignInWithEmailLinkRequest("dee@example.com", backend.outbox.get("dee@example.com"))).getBoolean("emailVerified"));
        assertTrue(ok(109, new GetProvidersRequest("dee@example.com", null)).getBoolean("registered"));
        assertFalse(ok(109, new GetProvidersRequest("nobody@example.com", null)).getBoolean("registered"));

        Bundle anonymous = ok(116, new SignInAnonymouslyRequest(null));
        // Linking an e-mail credential keeps the anonymous uid. The github.com link lets code 103
        // sign in to the existing user by that provider id.
        ok(111, new LinkEmailCredentialRequest(anonymous.getString("idToken"), "eve@example.com", "pw"));
        assertEquals(anonymous.getString("uid"), ok(108, new SignInWithEmailPasswordRequest("eve@example.com", "pw", null)).getString("uid"));
        ok(112, new LinkFederatedCredentialRequest(token, "github.com", "gh-1"));
        assertEquals(user.getString("uid"), ok(103, new SignInWithCredentialRequest("github.com", "gh-1")).getString("uid"));

        // Code 127 replies with an empty bundle and stores the client version string on the
        // backend.
        assertTrue(ok(127, new ClientVersionRequest("Android/1.0")).isEmpty());
        assertEquals("Android/1.0", backend.clientVersion);
    }

    @Test
    public void phoneCodesSignInLinkAndSecondFactor() throws Exception {
        VerificationCodeParams params = new VerificationCodeParams("+15550001", false, 60_000, false);
        Outcome first = call(122, new SendVerificationCodeRequest(params), new Outcome());
        String code = backend.outbox.get("+15550001");
        // A second send for the same number without resend joins the pending session: the
        // sessionInfo is the same and no new code reaches the outbox.
        Outcome joined = call(122, new SendVerificationCodeRequest(params), new Outcome());
        assertEquals(first.result.getString("sessionInfo"), joined.result.getString("sessionInfo"));
        assertEquals(code, backend.outbox.get("+15550001"));
        VerificationCodeParams resend = new VerificationCodeParams("+15550001", true, 60_000, false);
        String session = ok(122, new SendVerificationCodeRequest(resend)).getString("sessionInfo");
        assertNotEquals(first.result.getString("sessionInfo"), session);
        // Adds one to the real code modulo a million and pads it to six digits, so it always
        // differs yet stays well formed; 999999 becomes 000000.
        String wrong = String.format("%06d", (Integer.parseInt(backend.outbox.get("+15550001")) + 1) % 1000000);
        assertEquals("INVALID_CODE", fail(123, new SignInWithPhoneRequest(new PhoneCredential(session, wrong))));
        Bundle phoneUser = ok(123, new SignInWithPhoneRequest(new PhoneCredential(session, backend.outbox.get("+15550001"))));
        assertEquals(List.of("phone"), phoneUser.getStringArrayList("providers"));

        Bundle user = ok(107, new CreateUserRequest("fay@example.com", "pw", null));
        String token = user.getString("idToken");
        session = ok(122, new SendVerificationCodeRequest(new VerificationCodeParams("+15550002", false, 60_000, false))).getString("sessionInfo");
        // Code 124 links the verified phone to the e-mail user and keeps its uid; unlinking the
        // phone provider then clears phoneNumber.
        Bundle linked = ok(124, new LinkPhoneCredentialRequest(token, new PhoneCredential(session, backend.outbox.get("+15550002"))));
        assertEquals("+15550002", linked.getString("phoneNumber"));
        assertEquals(user.getString("uid"), linked.getString("uid"));
        assertNull(ok(114, new UnlinkProviderRequest(token, "phone")).getString("phoneNumber"));

        // With the fifth argument true, the enrollment SMS is the code followed by a newline and
        // the app signature, so the code is its first six characters.
        session = ok(130, new StartEnrollmentRequest(token, "+15550003", false, 60_000, true, null, null, null)).getString("sessionInfo");
        String sms = backend.outbox.get("+15550003");
        assertTrue(sms.endsWith("\n" + ((FirebaseAuthServiceImpl) service).verificationTracker.getAppSignature()));
        ok(132, new FinalizeEnrollmentRequest(token, new PhoneCredential(session, sms.substring(0, 6)), "work"));
        // Once a factor is enrolled, password sign-in returns no ID token. It returns instead a
        // pending credential and the enrollment id, which codes 133 and 134 need to finish signing
        // in.
        Bundle pending = ok(108, new SignInWithEmailPasswordRequest("fay@example.com", "pw", null));
        assertNull(pending.getString("idToken"));
        String credential = pending.getString("mfaPendingCredential");
        PhoneMultiFactorInfo factor = new PhoneMultiFactorInfo(pending.getBundle("mfa").getString("enrollmentId"), "+15550003");
        // The enrollment's number stays pending until its timeout ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        session = ok(133, new StartSignInRequest(credential, factor, false, 60_000, false, null, null, null)).getString("sessionInfo");
        // Starting the second-factor sign-in sends a fresh code to the enrolled number.
        assertNotEquals(sms, backend.outbox.get("+15550003"));
        Bundle signedIn = ok(134, new FinalizeSignInRequest(credential, new PhoneCredential(session, backend.outbox.get("+15550003"))));
        assertEquals(user.getString("uid"), signedIn.getString("uid"));
    }

    @Test
    public void stubChecksRequestAndCallbacksBeforeSending() throws Exception {
        // A null request fails with NullPointerException, as does a null callbacks binder below;
        // empty required strings fail with IllegalArgumentException.
        assertEquals("null reference", assertThrows(NullPointerException.class, () -> call(102, null, new Outcome())).getMessage());
        assertThrows(IllegalArgumentException.class, () -> call(105, new ChangeEmailRequest("", "a@example.com"), new Outcome()));
        assertThrows(IllegalArgumentException.class, () -> call(128, new SendOobCodeRequest("", null, null), new Outcome()));
        assertEquals("null reference", assertThrows(NullPointerException.class,
                () -> call(107, new CreateUserRequest("gus@example.com", "pw", null), null)).getMessage());
        // The rejected create never reached the backend, so the address is still unregistered.
        assertFalse(ok(109, new GetProvidersRequest("gus@example.com", null)).getBoolean("registered"));
        // Codes 110, 118 and 125 are not handled: transact returns false and the reply stays
        // empty.
        for (int code : new int[] {110, 118, 125}) {
            call(code, new ReloadRequest("t"), new Outcome());
            assertFalse(handled);
            assertEquals(0, replySize);
        }
    }
}
