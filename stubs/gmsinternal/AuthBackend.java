// Stand-in for the sign-in server: accounts, action codes and phone sessions kept in memory, no network.
package gmsinternal;

import android.os.Bundle;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import app.auth.rpc.AccountRequest;
import app.auth.rpc.AuthApi;
import app.auth.rpc.FinalizeEnrollmentBody;
import app.auth.rpc.VerificationCodeParams;
import authmodels.PhoneCredential;
import enrollment.PhoneEnrollmentRequest;
import tokens.CustomTokenRequest;
import verification.FinalizeSignInBody;

public class AuthBackend implements AuthApi {
    // The last action code or SMS text sent to each email address or phone number.
    public final Map<String, String> outbox = new HashMap<>();
    public String clientVersion;
    // An account: uid, tenantId, email, password, emailVerified, phoneNumber, displayName, photoUrl,
    // providers, idToken (the latest), refreshToken, "fed:<provider>" user ids, mfa (the phone factor).
    private final List<Bundle> accounts = new ArrayList<>();
    private final Map<String, String> idTokens = new HashMap<>();
    private final Map<String, Bundle> oobCodes = new HashMap<>();
    private final Map<String, Bundle> sessions = new HashMap<>();
    private final Map<String, Bundle> pendingMfa = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void signUpNewUser(AccountRequest request, Callback callback) {
        if (find("email", request.email) != null) {
            callback.onFailure("EMAIL_EXISTS");
            return;
        }
        Bundle account = create(request.tenantId);
        if (request.email != null) {
            account.putString("email", request.email);
            account.putString("password", request.password);
            addProvider(account, "password");
        }
        callback.onSuccess(signIn(account));
    }

    @Override
    public void verifyPassword(AccountRequest request, Callback callback) {
        Bundle account = find("email", request.email);
        if (account == null || !request.password.equals(account.getString("password"))) {
            callback.onFailure(account == null ? "EMAIL_NOT_FOUND" : "INVALID_PASSWORD");
        } else if (account.getBundle("mfa") == null) {
            callback.onSuccess(signIn(account));
        } else {
            // The sign-in waits for the second factor under a pending credential.
            String pending = UUID.randomUUID().toString();
            pendingMfa.put(pending, account);
            Bundle result = bundle("mfaPendingCredential", pending);
            result.putBundle("mfa", account.getBundle("mfa"));
            callback.onSuccess(result);
        }
    }

    @Override
    public void signInWithCustomToken(CustomTokenRequest request, Callback callback) {
        // The token names the uid that the app's own server vouches for.
        Bundle account = find("uid", request.token);
        // Unlike the real service, which accepts only a custom token signed with a service account
        // key and reads the uid from its claims, this stub takes the whole token string as the uid
        // and checks no signature.
        if (account == null) {
            account = create(request.tenantId);
            account.putString("uid", request.token);
        }
        callback.onSuccess(signIn(account));
    }

    @Override
    public void verifyAssertion(String idToken, String providerId, String providerToken, Callback callback) {
        // No identity provider here: the provider's token stands for the user's id there.
        claim(idToken, providerToken, providerId, callback);
    }

    @Override
    public void verifyPhoneNumber(String idToken, PhoneCredential credential, Callback callback) {
        Bundle session = takeSession(credential.sessionInfo, credential.verificationCode, null);
        if (session == null) {
            callback.onFailure("INVALID_CODE");
        } else {
            claim(idToken, session.getString("phoneNumber"), "phone", callback);
        }
    }

    @Override
    public void emailLinkSignin(String email, String oobCode, Callback callback) {
        Bundle code = oobCodes.get(oobCode);
        if (code == null || code.getInt("requestType") != OobCodeRequest.EMAIL_SIGNIN || !code.getString("email").equals(email)) {
            callback.onFailure("INVALID_OOB_CODE");
            return;
        }
        oobCodes.remove(oobCode);
        Bundle account = find("email", email);
        if (account == null) {
            account = create(null);
            account.putString("email", email);
        }
        account.putBoolean("emailVerified", true);
        addProvider(account, "emailLink");
        callback.onSuccess(signIn(account));
    }

    @Override
    public void grantToken(String refreshToken, Callback callback) {
        Bundle account = find("refreshToken", refreshToken);
        if (account == null) {
            callback.onFailure("INVALID_REFRESH_TOKEN");
        } else {
            callback.onSuccess(signIn(account));
        }
    }

    @Override
    public void getAccountInfo(String idToken, Callback callback) {
        Bundle account = byToken(idToken, callback);
        if (account != null) {
            callback.onSuccess(view(account));
        }
    }

    @Override
    public void setAccountInfo(SetAccountInfoRequest request, Callback callback) {
        if (request.oobCode != null) {
            applyCode(request.oobCode, callback);
            return;
        }
        Bundle account = byToken(request.idToken, callback);
        if (account == null) {
            return;
        }
        Bundle owner = find("email", request.email);
        if (owner != null && owner != account) {
            callback.onFailure("EMAIL_EXISTS");
            return;
        }
        if (request.email != null) {
            account.putString("email", request.email);
            account.putBoolean("emailVerified", false);
        }
        if (request.password != null) {
            account.putString("password", request.password);
            addProvider(account, "password");
        }
        if (request.displayName != null) {
            account.putString("displayName", request.displayName);
        }
        if (request.photoUrl != null) {
            account.putString("photoUrl", request.photoUrl);
        }
        if (request.deleteProvider != null) {
            account.getStringArrayList("providers").remove(request.deleteProvider);
            account.remove(keyOf(request.deleteProvider));
        }
        callback.onSuccess(view(account));
    }

    // Verifies the email an action code was sent to (the new email, for a change of email).
    private void applyCode(String oobCode, Callback callback) {
        Bundle code = oobCodes.get(oobCode);
        Bundle account = code == null ? null : find("uid", code.getString("uid"));
        int type = code == null ? 0 : code.getInt("requestType");
        if (account == null || type != OobCodeRequest.VERIFY_EMAIL && type != OobCodeRequest.VERIFY_AND_CHANGE_EMAIL) {
            callback.onFailure("INVALID_OOB_CODE");
            return;
        }
        oobCodes.remove(oobCode);
        account.putString("email", code.getString("email"));
        account.putBoolean("emailVerified", true);
        callback.onSuccess(code);
    }

    @Override
    public void deleteAccount(String idToken, Callback callback) {
        Bundle account = byToken(idToken, callback);
        if (account != null) {
            accounts.remove(account);
            callback.onSuccess(new Bundle());
        }
    }

    @Override
    public void createAuthUri(AccountRequest request, Callback callback) {
        Bundle account = find("email", request.email);
        Bundle result = new Bundle();
        result.putBoolean("registered", account != null);
        result.putStringArrayList("providers", account == null ? new ArrayList<>() : account.getStringArrayList("providers"));
        callback.onSuccess(result);
    }

    @Override
    public void getOobConfirmationCode(OobCodeRequest request, Callback callback) {
        int type = request.requestType;
        Bundle account = request.email != null ? find("email", request.email) : find("uid", idTokens.get(request.idToken));
        if (account == null && type != OobCodeRequest.EMAIL_SIGNIN) {
            callback.onFailure(request.email != null ? "EMAIL_NOT_FOUND" : "INVALID_ID_TOKEN");
            return;
        }
        String recipient = type == OobCodeRequest.VERIFY_AND_CHANGE_EMAIL ? request.newEmail
                : request.email != null ? request.email : account.getString("email");
        Bundle code = bundle("email", recipient);
        code.putInt("requestType", type);
        code.putString("uid", account == null ? null : account.getString("uid"));
        // Unlike the real service, this stub mails nothing: the code is only put in outbox, and it
        // never expires, staying valid until a matching call removes it.
        String oobCode = UUID.randomUUID().toString();
        oobCodes.put(oobCode, code);
        outbox.put(recipient, oobCode);
        callback.onSuccess(bundle("email", recipient));
    }

    @Override
    public void resetPassword(AccountRequest request, Callback callback) {
        Bundle code = oobCodes.get(request.oobCode);
        Bundle account = code == null ? null : find("uid", code.getString("uid"));
        boolean reset = request.password != null;
        if (code == null || reset && (account == null || code.getInt("requestType") != OobCodeRequest.PASSWORD_RESET)) {
            callback.onFailure("INVALID_OOB_CODE");
            return;
        }
        if (reset) {
            oobCodes.remove(request.oobCode);
            account.putString("password", request.password);
        }
        callback.onSuccess(code);
    }

    @Override
    public void setClientVersion(String version, Callback callback) {
        clientVersion = version;
        callback.onSuccess(new Bundle());
    }

    @Override
    public void sendVerificationCode(VerificationCodeParams params, Callback callback) {
        // Unlike the real service, this stub asks for no app verification token and does not check
        // the number's format, so any string is sent a code.
        callback.onSuccess(sendCode(params.phoneNumber, params.autoRetrievalInfo, null));
    }

    @Override
    public void startMfaEnrollment(PhoneEnrollmentRequest request, Callback callback) {
        Bundle account = byToken(request.idToken, callback);
        if (account != null) {
            callback.onSuccess(sendCode(request.phoneNumber, request.autoRetrievalInfo, account.getString("uid")));
        }
    }

    @Override
    public void finalizeMfaEnrollment(FinalizeEnrollmentBody body, Callback callback) {
        Bundle account = byToken(body.idToken, callback);
        if (account == null) {
            return;
        }
        Bundle session = takeSession(body.sessionInfo, body.verificationCode, account.getString("uid"));
        if (session == null) {
            callback.onFailure("INVALID_CODE");
            return;
        }
        Bundle mfa = bundle("enrollmentId", UUID.randomUUID().toString());
        mfa.putString("phoneNumber", session.getString("phoneNumber"));
        mfa.putString("displayName", body.displayName);
        account.putBundle("mfa", mfa);
        callback.onSuccess(view(account));
    }

    @Override
    public void startMfaSignIn(StartMfaSignInRequest options, Callback callback) {
        Bundle account = pendingMfa.get(options.pendingCredential);
        Bundle mfa = account == null ? null : account.getBundle("mfa");
        if (mfa == null || !mfa.getString("enrollmentId").equals(options.factorId)) {
            callback.onFailure("MFA_ENROLLMENT_NOT_FOUND");
        } else {
            callback.onSuccess(sendCode(mfa.getString("phoneNumber"), options.autoRetrievalInfo, options.pendingCredential));
        }
    }

    // A pending credential already belongs to one account, so the tenant is not checked.
    @Override
    public void finalizeMfaSignIn(String tenantId, FinalizeSignInBody body, Callback callback) {
        Bundle session = takeSession(body.sessionInfo, body.verificationCode, body.pendingCredential);
        Bundle account = session == null ? null : pendingMfa.remove(body.pendingCredential);
        if (account == null) {
            callback.onFailure("INVALID_CODE");
        } else {
            callback.onSuccess(signIn(account));
        }
    }

    private Bundle find(String key, String value) {
        for (Bundle account : accounts) {
            if (value != null && value.equals(account.getString(key))) {
                return account;
            }
        }
        return null;
    }

    private Bundle byToken(String idToken, Callback callback) {
        Bundle account = find("uid", idTokens.get(idToken));
        if (account == null) {
            callback.onFailure("INVALID_ID_TOKEN");
        }
        return account;
    }

    private Bundle create(String tenantId) {
        Bundle account = bundle("uid", UUID.randomUUID().toString());
        account.putString("tenantId", tenantId);
        account.putString("refreshToken", UUID.randomUUID().toString());
        account.putStringArrayList("providers", new ArrayList<>());
        accounts.add(account);
        return account;
    }

    // Signs in the account whose provider key holds value (a new one if none), or with an idToken
    // links value to that token's account, unless another account holds it.
    private void claim(String idToken, String value, String provider, Callback callback) {
        String key = keyOf(provider);
        Bundle owner = find(key, value);
        Bundle account = idToken == null ? owner : byToken(idToken, callback);
        if (idToken != null && account == null) {
            return;
        }
        if (owner != null && owner != account) {
            callback.onFailure("CREDENTIAL_ALREADY_IN_USE");
            return;
        }
        if (account == null) {
            account = create(null);
        }
        account.putString(key, value);
        addProvider(account, provider);
        callback.onSuccess(signIn(account));
    }

    // Where an account keeps what identifies it to a provider.
    private static String keyOf(String provider) {
        return provider.equals("password") ? "password" : provider.equals("phone") ? "phoneNumber" : "fed:" + provider;
    }

    private static void addProvider(Bundle account, String provider) {
        List<String> providers = account.getStringArrayList("providers");
        if (!providers.contains(provider)) {
            providers.add(provider);
        }
    }

    // Issues a new id token (earlier ones stay valid) and returns what the caller may see of the account.
    private Bundle signIn(Bundle account) {
        // Unlike the real service's id token, a signed JWT that expires after an hour, this token
        // is a random UUID, and no entry in idTokens is ever removed.
        String idToken = UUID.randomUUID().toString();
        idTokens.put(idToken, account.getString("uid"));
        account.putString("idToken", idToken);
        return view(account);
    }

    private static Bundle view(Bundle account) {
        Bundle view = new Bundle(account);
        view.remove("password");
        view.putStringArrayList("providers", new ArrayList<>(account.getStringArrayList("providers")));
        return view;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    // Texts a fresh code; the session that stands for it is answered with.
    private Bundle sendCode(String phoneNumber, AutoRetrievalInfo autoRetrieval, String owner) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        // An SMS that ends with the app's signature can be read by the app without the user.
        outbox.put(phoneNumber, autoRetrieval == null ? code : code + "\n" + autoRetrieval.appSignature);
        Bundle session = bundle("phoneNumber", phoneNumber);
        session.putString("code", code);
        session.putString("owner", owner);
        String sessionInfo = UUID.randomUUID().toString();
        // Unlike the real service's sessions, these never expire; one is removed only when
        // takeSession matches its code and owner.
        sessions.put(sessionInfo, session);
        return bundle("sessionInfo", sessionInfo);
    }

    // The session when the code and owner match; it is used up then.
    private Bundle takeSession(String sessionInfo, String code, String owner) {
        Bundle session = sessions.get(sessionInfo);
        if (session == null || !session.getString("code").equals(code) || !Objects.equals(owner, session.getString("owner"))) {
            return null;
        }
        return sessions.remove(sessionInfo);
    }
}
