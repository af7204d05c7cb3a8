/*
 * Decodes incoming Binder transactions for the auth service and runs the matching operation. For
 * each handled code, the request object is read from the data parcel with that type's CREATOR,
 * then a callbacks binder is read and turned into a FirebaseAuthCallbacks, either the in-process
 * object or a FirebaseAuthCallbacksProxy. Some codes pass the request and callbacks straight to
 * methods on FirebaseAuthServiceImpl. Most check fields here, build the outgoing API request and
 * route the result through a CallbackWrapper bound to the static callbackContext. The phone
 * verification codes 122, 130 and 133 share the service's PhoneVerificationTracker, keyed by phone
 * number, so repeat requests can join one that is still pending.
 */
package app.auth.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import gmsinternal.AccountChangeStep;
import gmsinternal.AuthApiClient;
import gmsinternal.AutoRetrievalInfo;
import gmsinternal.OobCodeRequest;
import gmsinternal.SetAccountInfoRequest;
import gmsinternal.StartMfaSignInRequest;

/**
 * Binder stub that reads each auth service transaction from the parcel and hands it to the service implementation.
 */
public abstract class FirebaseAuthStub extends BinderStub implements FirebaseAuthService {

    /**
     * Returns true after writing an empty no-exception reply for every code in the switch, and
     * false for any other code, with nothing written to reply. Results never go into reply: each
     * case hands its outcome to the callbacks object read from the parcel. A thrown
     * NullPointerException or IllegalArgumentException from a check leaves the method before
     * writeNoException runs. Every case casts this to FirebaseAuthServiceImpl, so a subclass of
     * another type would throw ClassCastException on the first handled code.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Declared once and shared by all cases, starting as null. Each case assigns it only when
        // the parcel held a non-null binder. Only one case runs per call, so no value carries over
        // from another transaction.
        FirebaseAuthCallbacks callbacks = null;
        // Handled codes run from 101 to 135. The gaps at 110, 118 and 125, and anything outside
        // the range, reach default.
        switch (code) {
            // Access-token request: both the request and the resolved callbacks go to
            // getAccessToken unchecked, so a null binder reaches that method as null callbacks.
            case 101: {
                // Reads must follow the order the sender wrote them: first the typed request, then
                // the callbacks binder. Swapping the two reads would misparse the parcel. The cast
                // matches the CREATOR passed in.
                GetAccessTokenRequest request = (GetAccessTokenRequest) ParcelReader.readTypedObject(data, GetAccessTokenRequest.CREATOR);
                // A null from readStrongBinder means the sender wrote no callbacks object. The
                // branch below keeps callbacks null in that case.
                IBinder binder = data.readStrongBinder();
                // The same three-way resolution (null, local object, proxy) is repeated in every
                // case below.
                if (binder == null) {
                    // Keeps the null explicit. The getAccessToken call below receives it as is.
                    callbacks = null;
                } else {
                    // queryLocalInterface returns the object registered under the callbacks
                    // descriptor when the binder lives in this process. Otherwise it returns null.
                    // This descriptor differs from the service descriptor given to the
                    // constructor.
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    // instanceof is false for null, so a binder from another process always falls
                    // through to the proxy branch.
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        // Same-process case: the callbacks object is called directly, with no
                        // parcel marshalling.
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        // Cross-process case: the proxy wraps the raw binder so callback calls are
                        // sent back over Binder.
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).getAccessToken(request, callbacks);
                // Every break reaches writeNoException below. The reply only reports that dispatch
                // finished, because the outcome is reported later through callbacks.
                break;
            }
            // Custom-token sign-in. The token must be non-empty and callbacks non-null. The token
            // and tenantId go into a CustomTokenRequest, and the response is handled by
            // ClientResponseCallback with the value 2. The same class is used with 3 (reload), 4
            // (delete) and 5 (anonymous sign-in).
            case 102: {
                // An absent request reads back as null here. The requireNonNull below turns that
                // into a NullPointerException before any field is used.
                SignInWithCustomTokenRequest request = (SignInWithCustomTokenRequest) ParcelReader.readTypedObject(data, SignInWithCustomTokenRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // The service holds the apiClient and, for phone flows, the verificationTracker
                // that the steps below use.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Throws NullPointerException with the message "null reference" when the parcel
                // carried no request. Nothing is sent to the API in that case.
                Objects.requireNonNull(request, "null reference");
                // Preconditions.checkNotEmpty throws IllegalArgumentException for a null or empty
                // string, so a blank token stops the call here.
                Preconditions.checkNotEmpty(request.token);
                // Callbacks must be present because the wrapper built below reports the result
                // through them.
                Objects.requireNonNull(callbacks, "null reference");
                // tenantId is not checked and may be null. Only the token is required to be
                // non-empty.
                tokens.CustomTokenRequest tokenRequest = new tokens.CustomTokenRequest(request.token, request.tenantId);
                // The same client instance serves every case. Calls go either through its api
                // field or through client methods such as runWithToken and sendOobCode.
                AuthApiClient client = service.apiClient;
                // Every wrapper in this method pairs the caller's callbacks with the one static
                // FirebaseAuthServiceImpl.callbackContext.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                // Fails with NullPointerException on a null client before client.api is read on
                // the next line.
                Objects.requireNonNull(client);
                ((AuthApi) client.api).signInWithCustomToken(tokenRequest, new ClientResponseCallback(client, wrapper, 2));
                // The sign-in call only starts the request. dispatch returns at once with an empty
                // reply.
                break;
            }
            // Credential sign-in goes straight to signInWithCredential. Validation, if any,
            // happens in that method, not here.
            case 103: {
                // Parsed with SignInWithCredentialRequest.CREATOR. A mismatch between the sender's
                // type and this CREATOR would corrupt the read.
                SignInWithCredentialRequest request = (SignInWithCredentialRequest) ParcelReader.readTypedObject(data, SignInWithCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithCredential(request, callbacks);
                // No checks run in this case. A null request or callbacks reaches the service
                // method unchanged.
                break;
            }
            // Profile update. The idToken must be non-empty, and profileChange and callbacks must
            // be non-null. The idToken and an AccountChangeStep carrying profileChange are given
            // to runWithToken. AccountChangeStep is also used by code 132 with a
            // FinalizeEnrollmentBody.
            case 104: {
                UpdateProfileRequest request = (UpdateProfileRequest) ParcelReader.readTypedObject(data, UpdateProfileRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // The cast is local to this case. Each case declares its own service variable
                // inside its braces, so the names do not clash.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // A null or empty id token throws here, before profileChange is examined.
                Preconditions.checkNotEmpty(request.idToken);
                // profileChange is required as an object but its contents are not inspected in
                // this method.
                Objects.requireNonNull(request.profileChange, "null reference");
                // Checked after the request fields, so a bad request reports its own error first
                // even when callbacks are also missing.
                Objects.requireNonNull(callbacks, "null reference");
                // The wrapper is built inline here, unlike most cases, which hold it in a local
                // first.
                service.apiClient.runWithToken(request.idToken, new AccountChangeStep(service.apiClient, request.profileChange, new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext)));
                // Ends the profile case. The profile change itself is applied through the
                // AccountChangeStep.
                break;
            }
            // Email change. idToken and email must both be non-empty. runWithToken gets a
            // TokenStepCallback built with the email and the value 2. The same class is used with
            // the password and 3 (106), the provider and 0 (114), and the new email and 1 (131).
            case 105: {
                // Read the same way as the other typed requests. A null here fails at the
                // requireNonNull further down.
                ChangeEmailRequest request = (ChangeEmailRequest) ParcelReader.readTypedObject(data, ChangeEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // The cast only succeeds when this stub's runtime class is FirebaseAuthServiceImpl
                // or a subclass of it.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // A missing request throws before either string is read.
                Objects.requireNonNull(request, "null reference");
                // The same two strings are passed to checkNotEmpty again after being copied into locals.
                // The request fields and the locals hold the same references.
                Preconditions.checkNotEmpty(request.idToken);
                // Email is required together with the token. Either one being blank throws
                // IllegalArgumentException.
                Preconditions.checkNotEmpty(request.email);
                // Callbacks are checked only after both strings pass.
                Objects.requireNonNull(callbacks, "null reference");
                // The client is read once into a local and used for both the null check and the
                // runWithToken call.
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String email = request.email;
                // The wrapper exists before the client check, so a null client throws after it has
                // been built. It has not yet been handed anywhere at that point.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(email);
                // The string argument to TokenStepCallback is the email here. The trailing number
                // differs per operation and is the only other argument besides client and wrapper.
                client.runWithToken(idToken, new TokenStepCallback(client, email, wrapper, 2));
                // Ends the email case with an empty success reply. The outcome is reported through
                // the wrapper.
                break;
            }
            // Password change. It follows the same shape as code 105, with the password as the
            // string argument and 3 as the TokenStepCallback value.
            case 106: {
                ChangePasswordRequest request = (ChangePasswordRequest) ParcelReader.readTypedObject(data, ChangePasswordRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Uses the service for its apiClient field only. The tracker is not involved here.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Token is checked first, then password. A request with both blank reports the
                // token failure.
                Preconditions.checkNotEmpty(request.idToken);
                // Only emptiness is checked. No length or content rule is enforced in this method.
                Preconditions.checkNotEmpty(request.password);
                Objects.requireNonNull(callbacks, "null reference");
                // The same apiClient field as every other case.
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                String password = request.password;
                // Same static callbackContext as every other wrapper in this method.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                Preconditions.checkNotEmpty(password);
                // The password travels inside the TokenStepCallback and is used only after
                // runWithToken has processed the idToken.
                client.runWithToken(idToken, new TokenStepCallback(client, password, wrapper, 3));
                // Exits with a success reply regardless of how the password change later ends.
                break;
            }
            // New user with email and password. Both must be non-empty, while tenantId is
            // optional. The three values plus 2 go into AccountRequest for signUpNewUser, and the
            // result goes to ClientResultCallback with 0. Code 116 also calls signUpNewUser, but
            // with the one-argument AccountRequest holding just the tenant.
            case 107: {
                CreateUserRequest request = (CreateUserRequest) ParcelReader.readTypedObject(data, CreateUserRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // The cast is needed to reach apiClient, which is a field of
                // FirebaseAuthServiceImpl, not of this stub.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                Preconditions.checkNotEmpty(request.email);
                // Password emptiness is checked both here and again after copying to locals. Both
                // checks see the same reference.
                Preconditions.checkNotEmpty(request.password);
                // Sign-up cannot report its result without callbacks, so they are required before
                // any API work.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String email = request.email;
                String password = request.password;
                // tenantId is passed through without checks and may be null.
                String tenantId = request.tenantId;
                // The wrapper goes to ClientResultCallback below. The same class is used with 2
                // (113) and 3 (134).
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                Preconditions.checkNotEmpty(password);
                ((AuthApi) client.api).signUpNewUser(new AccountRequest(email, password, tenantId, 2), new ClientResultCallback(client, wrapper, 0));
                // No reply payload. The created account, if any, is reported through callbacks.
                break;
            }
            // Email and password sign-in goes to signInWithEmailAndPassword with no checks here.
            case 108: {
                // Any field validation for this request type lives in the service method.
                SignInWithEmailPasswordRequest request = (SignInWithEmailPasswordRequest) ParcelReader.readTypedObject(data, SignInWithEmailPasswordRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithEmailAndPassword(request, callbacks);
                // Returns an empty success reply even if the service method later reports an error
                // through callbacks.
                break;
            }
            // Provider lookup. The identifier must be non-empty. The identifier and continueUri go
            // into the two-argument AccountRequest for createAuthUri, handled by
            // ForwardingCallback with 0. ForwardingCallback is also used with 1 (119) and 2 (121).
            case 109: {
                GetProvidersRequest request = (GetProvidersRequest) ParcelReader.readTypedObject(data, GetProvidersRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used from the service in this case.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // A missing request throws NullPointerException before the identifier is read.
                Objects.requireNonNull(request, "null reference");
                // Blank identifiers are rejected before any request is built.
                Preconditions.checkNotEmpty(request.identifier);
                // The client is captured before the null check, as in the other cases.
                AuthApiClient client = service.apiClient;
                String identifier = request.identifier;
                // continueUri is forwarded as read, with no check. Only the identifier goes
                // through Preconditions.checkNotEmpty.
                String continueUri = request.continueUri;
                // Callbacks are used inside this wrapper exactly as read from the parcel.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                // Null client check runs before client.api is dereferenced below.
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(identifier);
                ((AuthApi) client.api).createAuthUri(new AccountRequest(identifier, continueUri), new ForwardingCallback(wrapper, 0));
                // Finishes with the standard empty reply.
                break;
            }
            // Email credential linking goes to linkEmailCredential without checks here.
            case 111: {
                // Parsed with LinkEmailCredentialRequest.CREATOR.
                LinkEmailCredentialRequest request = (LinkEmailCredentialRequest) ParcelReader.readTypedObject(data, LinkEmailCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkEmailCredential(request, callbacks);
                // Empty reply. Linking completes through callbacks.
                break;
            }
            // Federated credential linking goes to linkFederatedCredential without checks here.
            case 112: {
                // Parsed with LinkFederatedCredentialRequest.CREATOR.
                LinkFederatedCredentialRequest request = (LinkFederatedCredentialRequest) ParcelReader.readTypedObject(data, LinkFederatedCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkFederatedCredential(request, callbacks);
                // Empty reply. Any result comes through callbacks.
                break;
            }
            // Email unlink. The idToken must be non-empty. It goes to runWithToken with
            // ClientResultCallback built with 2, the same class that 107 uses with 0.
            case 113: {
                UnlinkEmailRequest request = (UnlinkEmailRequest) ParcelReader.readTypedObject(data, UnlinkEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is read from the service.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // idToken is the only field this case reads from the request.
                Preconditions.checkNotEmpty(request.idToken);
                // Required because the result is reported only through callbacks.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                // Wrapper built before the client null check.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // No other data travels with the token. The callback's value 2 distinguishes this
                // use from the others.
                client.runWithToken(idToken, new ClientResultCallback(client, wrapper, 2));
                // Standard empty reply.
                break;
            }
            // Provider unlink. Provider and idToken must both be non-empty. runWithToken gets a
            // TokenStepCallback with the provider as its string and 0 as its value.
            case 114: {
                UnlinkProviderRequest request = (UnlinkProviderRequest) ParcelReader.readTypedObject(data, UnlinkProviderRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Same service cast as the other cases.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Here the provider is checked before the token, the reverse of the order used by
                // 105 and 106.
                Preconditions.checkNotEmpty(request.provider);
                Preconditions.checkNotEmpty(request.idToken);
                // Callbacks checked after both strings.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                // Provider and token are copied to locals and checked again before use.
                String provider = request.provider;
                String idToken = request.idToken;
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                // A second check on the same reference as above.
                Preconditions.checkNotEmpty(provider);
                Preconditions.checkNotEmpty(idToken);
                // The token goes to runWithToken, and the provider travels inside the callback.
                client.runWithToken(idToken, new TokenStepCallback(client, provider, wrapper, 0));
                // Standard empty reply.
                break;
            }
            // Reload. The idToken must be non-empty, and runWithToken is called with
            // ClientResponseCallback set to 3.
            case 115: {
                ReloadRequest request = (ReloadRequest) ParcelReader.readTypedObject(data, ReloadRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // A missing or empty token fails here.
                Preconditions.checkNotEmpty(request.idToken);
                // Callbacks are required to deliver the reloaded data.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                // Same wrapper construction as elsewhere.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // The value 3 separates this use of ClientResponseCallback from 102 (2), 117 (4)
                // and 116 (5).
                client.runWithToken(idToken, new ClientResponseCallback(client, wrapper, 3));
                // Standard empty reply.
                break;
            }
            // Anonymous sign-in. No string field is required: only the request and callbacks must
            // be non-null. The possibly null tenantId goes into the one-argument AccountRequest
            // for signUpNewUser, with ClientResponseCallback set to 5.
            case 116: {
                SignInAnonymouslyRequest request = (SignInAnonymouslyRequest) ParcelReader.readTypedObject(data, SignInAnonymouslyRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // No checkNotEmpty calls in this case because nothing identifies the user.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                // The only value taken from the request.
                String tenantId = request.tenantId;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                // Guards client before client.api is read.
                Objects.requireNonNull(client);
                ((AuthApi) client.api).signUpNewUser(new AccountRequest(tenantId), new ClientResponseCallback(client, wrapper, 5));
                // Standard empty reply.
                break;
            }
            // Account deletion. The idToken must be non-empty and is given to runWithToken with
            // ClientResponseCallback set to 4.
            case 117: {
                DeleteUserRequest request = (DeleteUserRequest) ParcelReader.readTypedObject(data, DeleteUserRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // A blank token stops the deletion here, before any API call.
                Preconditions.checkNotEmpty(request.idToken);
                // Callbacks are required to report the deletion result.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // The only difference from the reload case is the callback value, 4 instead of 3.
                client.runWithToken(idToken, new ClientResponseCallback(client, wrapper, 4));
                // Standard empty reply.
                break;
            }
            // Action-code check. The code must be non-empty. resetPassword gets
            // AccountRequest(code, null, tenantId, 1), with no password, and ForwardingCallback
            // set to 1. Code 121 calls the same method with a new password filled in and
            // ForwardingCallback set to 2, so the null password and the callback value are what
            // separate checking a code from using it.
            case 119: {
                CheckActionCodeRequest request = (CheckActionCodeRequest) ParcelReader.readTypedObject(data, CheckActionCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                // Like 101 and 134, this sets null explicitly. Here callbacks are then checked
                // with requireNonNull.
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // The action code is the only field that must be non-empty.
                Preconditions.checkNotEmpty(request.code);
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String actionCode = request.code;
                // Tenant is optional and passed through as read.
                String tenantId = request.tenantId;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                // A second check on the same code reference.
                Preconditions.checkNotEmpty(actionCode);
                ((AuthApi) client.api).resetPassword(new AccountRequest(actionCode, null, tenantId, 1), new ForwardingCallback(wrapper, 1));
                // Standard empty reply.
                break;
            }
            // Applies an action code. The code must be non-empty. A fresh SetAccountInfoRequest
            // gets the code as oobCode and the tenantId, then goes to setAccountInfo with
            // DelegatingCallback set to 5. DelegatingCallback is also used with 0 (128), 2 (122),
            // 3 (130) and 4 (133).
            case 120: {
                ApplyActionCodeRequest request = (ApplyActionCodeRequest) ParcelReader.readTypedObject(data, ApplyActionCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // A blank code is rejected before the account-info request is built.
                Preconditions.checkNotEmpty(request.code);
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String actionCode = request.code;
                // Optional tenant, copied onto the request below.
                String tenantId = request.tenantId;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(actionCode);
                // Only oobCode and tenantId are set on this new request. Every other field keeps
                // whatever the constructor gave it.
                SetAccountInfoRequest accountInfo = new SetAccountInfoRequest();
                Preconditions.checkNotEmpty(actionCode);
                // The action code is sent under the oobCode field.
                accountInfo.oobCode = actionCode;
                // Set even when null, in which case the field is simply null.
                accountInfo.tenantId = tenantId;
                ((AuthApi) client.api).setAccountInfo(accountInfo, new DelegatingCallback(wrapper, 5));
                // Standard empty reply.
                break;
            }
            // Confirms a password reset. Code and newPassword must both be non-empty. Both go with
            // tenantId and 1 into AccountRequest for resetPassword, with ForwardingCallback set to
            // 2.
            case 121: {
                ConfirmPasswordResetRequest request = (ConfirmPasswordResetRequest) ParcelReader.readTypedObject(data, ConfirmPasswordResetRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Code checked before the new password.
                Preconditions.checkNotEmpty(request.code);
                // Only emptiness is enforced on the new password.
                Preconditions.checkNotEmpty(request.newPassword);
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String actionCode = request.code;
                String newPassword = request.newPassword;
                // Optional tenant.
                String tenantId = request.tenantId;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(actionCode);
                // A second check on the new password reference.
                Preconditions.checkNotEmpty(newPassword);
                ((AuthApi) client.api).resetPassword(new AccountRequest(actionCode, newPassword, tenantId, 1), new ForwardingCallback(wrapper, 2));
                // Standard empty reply.
                break;
            }
            // Sends a phone verification code. Unlike the other cases, callbacks are checked
            // before the request. The tracker decides whether a new send happens: a number that is
            // already pending, with forceResend false, only gains another callback. With
            // forceResend true the entry is cleared and the send goes ahead. The send's result
            // passes through a TrackedCallback, so the tracker entry for this number sees it.
            case 122: {
                SendVerificationCodeRequest request = (SendVerificationCodeRequest) ParcelReader.readTypedObject(data, SendVerificationCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Needed both for apiClient and for verificationTracker.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // Checked first here. A null request with null callbacks reports the callbacks
                // failure.
                Objects.requireNonNull(callbacks, "null reference");
                Objects.requireNonNull(request, "null reference");
                // Every phone value used below comes from params, not from the outer request.
                VerificationCodeParams params = request.params;
                // params must be present because it is the object sent to sendVerificationCode.
                Objects.requireNonNull(params, "null reference");
                // The tracker key. Every tracker call in this case uses this same value.
                String phoneNumber = params.phoneNumber;
                // This one wrapper is either attached to a pending entry or registered by track
                // below.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                // An already tracked number only gets the callback attached, unless a resend is forced
                if (service.verificationTracker.isPending(phoneNumber)) {
                    // Example: a second request for a number still pending, with forceResend
                    // false, attaches its wrapper and breaks out. No API call is made, and the
                    // empty reply is still written.
                    if (!params.forceResend) {
                        // The existing pending request will later serve this wrapper too.
                        service.verificationTracker.addCallback(wrapper, phoneNumber);
                        // Leaves the switch and skips the rest of this case.
                        break;
                    } else {
                        // Removes the pending entry so that track below starts a new one instead
                        // of joining the old one.
                        service.verificationTracker.clear(phoneNumber);
                    }
                }
                // The timeout and auto-retrieval flag drive both shouldAutoRetrieve and track.
                long timeoutMillis = params.timeoutMillis;
                boolean autoRetrieval = params.autoRetrieval;
                // When shouldAutoRetrieve is true for this timeout and flag, params itself is
                // modified before it is sent, so the outgoing request carries the auto-retrieval
                // info.
                if (FirebaseAuthServiceImpl.shouldAutoRetrieve(timeoutMillis, autoRetrieval)) {
                    // Built from the tracker's app signature.
                    params.autoRetrievalInfo = new AutoRetrievalInfo(service.verificationTracker.getAppSignature(), 4);
                }
                // Registers the number with this wrapper, the timeout and the flag before the API
                // call is issued.
                service.verificationTracker.track(phoneNumber, wrapper, timeoutMillis, autoRetrieval);
                AuthApiClient client = service.apiClient;
                // The same tracker instance used by isPending, clear and track above.
                PhoneVerificationTracker tracker = service.verificationTracker;
                // Ties the result back to the tracker entry for this phone number and to the
                // caller's wrapper.
                TrackedCallback trackedCallback = new TrackedCallback(tracker, wrapper, phoneNumber);
                // Null client check before client.api is read below.
                Objects.requireNonNull(client);
                // The number must be non-empty before sending. This check runs after the tracking
                // steps above.
                Preconditions.checkNotEmpty(params.phoneNumber);
                ((AuthApi) client.api).sendVerificationCode(params, new DelegatingCallback(trackedCallback, 2));
                // Standard empty reply. Delivery of the code and its outcome go through the
                // tracked callback.
                break;
            }
            // Phone sign-in goes to signInWithPhoneNumber without checks here.
            case 123: {
                // Parsed with SignInWithPhoneRequest.CREATOR.
                SignInWithPhoneRequest request = (SignInWithPhoneRequest) ParcelReader.readTypedObject(data, SignInWithPhoneRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithPhoneNumber(request, callbacks);
                // Standard empty reply.
                break;
            }
            // Phone credential linking goes to linkPhoneCredential without checks here.
            case 124: {
                // Parsed with LinkPhoneCredentialRequest.CREATOR.
                LinkPhoneCredentialRequest request = (LinkPhoneCredentialRequest) ParcelReader.readTypedObject(data, LinkPhoneCredentialRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).linkPhoneCredential(request, callbacks);
                // Standard empty reply.
                break;
            }
            // Email verification. The idToken must be non-empty. A new OobCodeRequest built with 4
            // gets the token and, when present, the settings. It goes to client.sendOobCode with
            // the wrapper directly, not through client.api. Code 135 uses the same client method.
            case 126: {
                SendEmailVerificationRequest request = (SendEmailVerificationRequest) ParcelReader.readTypedObject(data, SendEmailVerificationRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // A blank token throws before the OOB request is built.
                Preconditions.checkNotEmpty(request.idToken);
                // Callbacks required since sendOobCode reports through the wrapper.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                // Settings are optional in this case.
                authmodels.EmailActionSettings settings = request.settings;
                // Passed straight to sendOobCode, with no extra callback class around it.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(idToken);
                // The constructor argument is fixed at 4 here. Code 128 takes it from
                // settings.requestType instead.
                OobCodeRequest oobRequest = new OobCodeRequest(4);
                Preconditions.checkNotEmpty(idToken);
                // The token is the only identity field set on this request. No email is set.
                oobRequest.idToken = idToken;
                // When settings is null, the field keeps whatever OobCodeRequest's constructor
                // set.
                if (settings != null) {
                    oobRequest.settings = settings;
                }
                client.sendOobCode(oobRequest, wrapper);
                // Standard empty reply.
                break;
            }
            // Sets the client version. Only the request and callbacks must be non-null, and
            // version goes to setClientVersion as read, with EmptyResponseCallback reporting the
            // result.
            case 127: {
                ClientVersionRequest request = (ClientVersionRequest) ParcelReader.readTypedObject(data, ClientVersionRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                // The version string is not run through checkNotEmpty.
                String version = request.version;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                ((AuthApi) client.api).setClientVersion(version, new EmptyResponseCallback(wrapper));
                // Standard empty reply.
                break;
            }
            // OOB confirmation code by email. The email must be non-empty. The OobCodeRequest's
            // type comes from settings.requestType, and email, settings and tenantId are set on it
            // before getOobConfirmationCode, with DelegatingCallback set to 0.
            case 128: {
                SendOobCodeRequest request = (SendOobCodeRequest) ParcelReader.readTypedObject(data, SendOobCodeRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Email is the field this case requires to be non-empty.
                Preconditions.checkNotEmpty(request.email);
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String email = request.email;
                // Read for requestType further down, so settings has to be non-null by then or
                // that read throws NullPointerException.
                authmodels.EmailActionSettings settings = request.settings;
                // Optional tenant, copied onto the request.
                String tenantId = request.tenantId;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                Preconditions.checkNotEmpty(email);
                // The request type is chosen by the caller through settings, unlike the fixed 4
                // used by code 126.
                OobCodeRequest oobRequest = new OobCodeRequest(settings.requestType);
                Preconditions.checkNotEmpty(email);
                // The email is set after one more non-empty check on the same reference.
                oobRequest.email = email;
                oobRequest.settings = settings;
                // Tenant set even when null.
                oobRequest.tenantId = tenantId;
                ((AuthApi) client.api).getOobConfirmationCode(oobRequest, new DelegatingCallback(wrapper, 0));
                // Standard empty reply.
                break;
            }
            // Email-link sign-in goes to signInWithEmailLink without checks here.
            case 129: {
                // Parsed with SignInWithEmailLinkRequest.CREATOR.
                SignInWithEmailLinkRequest request = (SignInWithEmailLinkRequest) ParcelReader.readTypedObject(data, SignInWithEmailLinkRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                ((FirebaseAuthServiceImpl) this).signInWithEmailLink(request, callbacks);
                // Standard empty reply.
                break;
            }
            // Starts second-factor phone enrollment. It follows the same pending-number flow as
            // code 122, keyed by request.phoneNumber, but the auto-retrieval info goes on a new
            // PhoneEnrollmentRequest rather than on the parsed request. The result goes through a
            // TrackedCallback wrapped in DelegatingCallback set to 3.
            case 130: {
                StartEnrollmentRequest request = (StartEnrollmentRequest) ParcelReader.readTypedObject(data, StartEnrollmentRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Needed for both apiClient and verificationTracker.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Callbacks required before the tracker is consulted.
                Objects.requireNonNull(callbacks, "null reference");
                // The tracker key for this case.
                String phoneNumber = request.phoneNumber;
                // Either attached to a pending entry or registered by track below.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                if (service.verificationTracker.isPending(phoneNumber)) {
                    // Same rule as 122: without forceResend, a pending number only gains this
                    // wrapper and nothing is sent.
                    if (!request.forceResend) {
                        // The wrapper joins the existing pending request for this number.
                        service.verificationTracker.addCallback(wrapper, phoneNumber);
                        // Leaves the switch. The empty reply is still written.
                        break;
                    } else {
                        // Drops the old entry so that a new request is tracked and sent.
                        service.verificationTracker.clear(phoneNumber);
                    }
                }
                // Used by shouldAutoRetrieve and track below.
                long timeoutMillis = request.timeoutMillis;
                boolean autoRetrieval = request.autoRetrieval;
                // Sent as part of the enrollment request.
                String idToken = request.idToken;
                // The same field as phoneNumber above, read again for the request body.
                String enrollmentPhoneNumber = request.phoneNumber;
                String tenantId = request.tenantId;
                String verificationToken = request.verificationToken;
                String attestationToken = request.attestationToken;
                // Only the phone number goes through checkNotEmpty. The id token, tenant, verification
                // token and attestation token are passed into the enrollment request as read.
                Preconditions.checkNotEmpty(enrollmentPhoneNumber);
                // Argument order follows the constructor: id token, phone number, tenant,
                // verification token, attestation token.
                enrollment.PhoneEnrollmentRequest enrollmentRequest = new enrollment.PhoneEnrollmentRequest(idToken, enrollmentPhoneNumber, tenantId, verificationToken, attestationToken);
                // Same decision as in 122, but the result is set on enrollmentRequest, the object
                // sent below.
                if (FirebaseAuthServiceImpl.shouldAutoRetrieve(timeoutMillis, autoRetrieval)) {
                    // Built from the tracker's app signature.
                    enrollmentRequest.autoRetrievalInfo = new AutoRetrievalInfo(service.verificationTracker.getAppSignature(), 4);
                }
                // Tracking happens after the request is built and before it is sent.
                service.verificationTracker.track(phoneNumber, wrapper, timeoutMillis, autoRetrieval);
                // Read after tracking, just before the API call.
                AuthApiClient client = service.apiClient;
                PhoneVerificationTracker tracker = service.verificationTracker;
                // Links the result to this phone number's tracker entry and the caller's wrapper.
                TrackedCallback trackedCallback = new TrackedCallback(tracker, wrapper, phoneNumber);
                // Null client check before client.api is read below.
                Objects.requireNonNull(client);
                ((AuthApi) client.api).startMfaEnrollment(enrollmentRequest, new DelegatingCallback(trackedCallback, 3));
                // Standard empty reply.
                break;
            }
            // Verify-before-update-email. Both the idToken and newEmail must be non-empty, checked
            // only after the wrapper is built. runWithToken gets a TokenStepCallback with the new
            // email and the value 1.
            case 131: {
                VerifyBeforeUpdateEmailRequest request = (VerifyBeforeUpdateEmailRequest) ParcelReader.readTypedObject(data, VerifyBeforeUpdateEmailRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Callbacks are checked before the strings here, the reverse of most cases.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                // The token is given to runWithToken below.
                String idToken = request.idToken;
                // Travels inside the TokenStepCallback.
                String newEmail = request.newEmail;
                // Built before the string checks, so a blank string throws after the wrapper
                // exists but before it is used.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                // Null client check.
                Objects.requireNonNull(client);
                // A blank token is rejected here.
                Preconditions.checkNotEmpty(idToken);
                // A blank new email is rejected here.
                Preconditions.checkNotEmpty(newEmail);
                client.runWithToken(idToken, new TokenStepCallback(client, newEmail, wrapper, 1));
                // Standard empty reply.
                break;
            }
            // Finalizes phone enrollment. credential is read without a null check, so it must be
            // present. Its verificationCode and sessionInfo must both be non-empty. These, with
            // idToken and displayName, form a FinalizeEnrollmentBody that runWithToken applies
            // through an AccountChangeStep.
            case 132: {
                FinalizeEnrollmentRequest request = (FinalizeEnrollmentRequest) ParcelReader.readTypedObject(data, FinalizeEnrollmentRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                String idToken = request.idToken;
                // Dereferenced on the next line, so a null credential throws NullPointerException
                // there.
                authmodels.PhoneCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String verificationCode = credential.verificationCode;
                // Optional display name for the enrolled factor, passed on as read.
                String displayName = request.displayName;
                // Verification code is checked before session info.
                Preconditions.checkNotEmpty(verificationCode);
                Preconditions.checkNotEmpty(sessionInfo);
                // Argument order follows the constructor: id token, session info, verification
                // code, display name.
                FinalizeEnrollmentBody body = new FinalizeEnrollmentBody(idToken, sessionInfo, verificationCode, displayName);
                // The same request.idToken as above, used here as the token for runWithToken.
                String enrollmentToken = request.idToken;
                // Same wrapper construction.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                Objects.requireNonNull(client);
                // The body is applied through AccountChangeStep, as the profile change is in code
                // 104.
                client.runWithToken(enrollmentToken, new AccountChangeStep(client, body, wrapper));
                // Standard empty reply.
                break;
            }
            // Starts second-factor sign-in. The tracker key and the outgoing phone number come
            // from factorInfo. The pending flow matches 122 and 130. The result goes through a
            // TrackedCallback in DelegatingCallback set to 4.
            case 133: {
                StartSignInRequest request = (StartSignInRequest) ParcelReader.readTypedObject(data, StartSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Needed for both apiClient and verificationTracker.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Callbacks required before the tracker is used.
                Objects.requireNonNull(callbacks, "null reference");
                // factorInfo is dereferenced on the next line, so it must be non-null.
                com.google.firebase.auth.PhoneMultiFactorInfo factorInfo = request.factorInfo;
                // The tracker key for second-factor sign-in is factorInfo.o. It is also the value
                // passed into StartMfaSignInRequest below, so the pending entry and the outgoing request
                // refer to the same number.
                String phoneNumber = factorInfo.o;
                // Either attached to a pending entry or registered by track below.
                CallbackWrapper wrapper = new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext);
                if (service.verificationTracker.isPending(phoneNumber)) {
                    // Without forceResend, a pending number only gains this wrapper and no new
                    // sign-in request is sent.
                    if (!request.forceResend) {
                        // The wrapper joins the existing pending request.
                        service.verificationTracker.addCallback(wrapper, phoneNumber);
                        // Leaves the switch. The empty reply is still written.
                        break;
                    } else {
                        // Clears the old entry before a new request is tracked and sent.
                        service.verificationTracker.clear(phoneNumber);
                    }
                }
                // Used by shouldAutoRetrieve and track below.
                long timeoutMillis = request.timeoutMillis;
                boolean autoRetrieval = request.autoRetrieval;
                // Becomes the first constructor argument of StartMfaSignInRequest.
                String pendingCredential = request.pendingCredential;
                // StartMfaSignInRequest takes the factor id and phone number from factorInfo and the
                // remaining values from the request. The argument order must follow the
                // constructor.
                String factorId = factorInfo.l;
                // Read again from the same field used for the tracker key.
                String factorPhoneNumber = factorInfo.o;
                String tenantId = request.tenantId;
                String verificationToken = request.verificationToken;
                String attestationToken = request.attestationToken;
                // Only the phone number must be non-empty before the request is built.
                Preconditions.checkNotEmpty(factorPhoneNumber);
                // Built before the auto-retrieval decision, so that decision can attach its info
                // to this object.
                StartMfaSignInRequest signInRequest = new StartMfaSignInRequest(pendingCredential, factorId, factorPhoneNumber, tenantId, verificationToken, attestationToken);
                // Attached to signInRequest before it is handed to startMfaSignIn below.
                if (FirebaseAuthServiceImpl.shouldAutoRetrieve(timeoutMillis, autoRetrieval)) {
                    // Built from the tracker's app signature, as in 122 and 130.
                    signInRequest.autoRetrievalInfo = new AutoRetrievalInfo(service.verificationTracker.getAppSignature(), 4);
                }
                // Tracked under the same number placed in the request.
                service.verificationTracker.track(phoneNumber, wrapper, timeoutMillis, autoRetrieval);
                // Read after tracking, just before the API call.
                AuthApiClient client = service.apiClient;
                PhoneVerificationTracker tracker = service.verificationTracker;
                // Links the result to this number's tracker entry and the caller's wrapper.
                TrackedCallback trackedCallback = new TrackedCallback(tracker, wrapper, phoneNumber);
                // Null client check before client.api is read below.
                Objects.requireNonNull(client);
                ((AuthApi) client.api).startMfaSignIn(signInRequest, new DelegatingCallback(trackedCallback, 4));
                // Standard empty reply.
                break;
            }
            // Finalizes second-factor sign-in. The credential's verificationCode and sessionInfo
            // must be non-empty. They go with pendingCredential into a FinalizeSignInBody for
            // finalizeMfaSignIn, with null as its first argument and ClientResultCallback set to
            // 3.
            case 134: {
                FinalizeSignInRequest request = (FinalizeSignInRequest) ParcelReader.readTypedObject(data, FinalizeSignInRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                // Like 101 and 119, this sets null explicitly. requireNonNull below then rejects
                // it.
                if (binder == null) {
                    callbacks = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                Objects.requireNonNull(request, "null reference");
                // Callbacks required.
                Objects.requireNonNull(callbacks, "null reference");
                AuthApiClient client = service.apiClient;
                // Passed into the body as read, with no emptiness check.
                String pendingCredential = request.pendingCredential;
                // Dereferenced on the next line, so it must be non-null.
                authmodels.PhoneCredential credential = request.credential;
                String sessionInfo = credential.sessionInfo;
                String verificationCode = credential.verificationCode;
                // Verification code is checked before session info, as in 132.
                Preconditions.checkNotEmpty(verificationCode);
                // Both credential parts must be non-empty before the body is built.
                Preconditions.checkNotEmpty(sessionInfo);
                ((AuthApi) client.api).finalizeMfaSignIn(null, new verification.FinalizeSignInBody(pendingCredential, sessionInfo, verificationCode), new ClientResultCallback(client, new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext), 3));
                // Standard empty reply.
                break;
            }
            // Sends a sign-in link email. Email and idToken must be non-empty and settings
            // non-null. The three-argument OobCodeRequest goes to client.sendOobCode, like code
            // 126.
            case 135: {
                SendSignInLinkRequest request = (SendSignInLinkRequest) ParcelReader.readTypedObject(data, SendSignInLinkRequest.CREATOR);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
                    if (localInterface instanceof FirebaseAuthCallbacks) {
                        callbacks = (FirebaseAuthCallbacks) localInterface;
                    } else {
                        callbacks = new FirebaseAuthCallbacksProxy(binder);
                    }
                }
                // Only apiClient is used.
                FirebaseAuthServiceImpl service = (FirebaseAuthServiceImpl) this;
                // A missing request throws before any field is read.
                Objects.requireNonNull(request, "null reference");
                // Must be non-null, as the check below enforces after the string checks.
                authmodels.EmailActionSettings settings = request.settings;
                String email = request.email;
                String idToken = request.idToken;
                // Email is checked before the token.
                Preconditions.checkNotEmpty(email);
                // The token must be non-empty here too.
                Preconditions.checkNotEmpty(idToken);
                // Settings are checked last, just before they are passed to the request
                // constructor.
                Objects.requireNonNull(settings, "null reference");
                // Constructor order is settings, id token, email. The wrapper is built inline.
                service.apiClient.sendOobCode(new OobCodeRequest(settings, idToken, email), new CallbackWrapper(callbacks, FirebaseAuthServiceImpl.callbackContext));
                // Standard empty reply.
                break;
            }
            // Reached by codes 110, 118 and 125 and by any code outside 101 to 135.
            default:
                // Returns before writeNoException, so reply stays untouched for unhandled codes.
                return false;
        }
        // Writes only the no-exception marker, since every handled case reports its real result
        // through callbacks.
        reply.writeNoException();
        // Reports that the code was handled.
        return true;
    }

    /**
     * The service descriptor given to BinderStub differs from the callbacks descriptor used in
     * dispatchTransaction.
     */
    public FirebaseAuthStub() {
        // The descriptor string is passed to the superclass constructor. How it is used there is
        // up to BinderStub.
        super("com.google.firebase.auth.api.internal.IFirebaseAuthService");
    }
}
