/*
 * Parcelable request for a phone sign-in step, carrying a pending credential, a
 * PhoneMultiFactorInfo, and the same flags, timeout and tokens as StartEnrollmentRequest. The
 * factor info is not parcelled as an object: its fields l and o are written as two plain strings,
 * and CREATOR builds a new PhoneMultiFactorInfo from them.
 */
package app.auth.rpc;

import android.os.Parcel;

import com.google.firebase.auth.PhoneMultiFactorInfo;

public class StartSignInRequest extends AuthRequest {
    /**
     * The two strings after pendingCredential are passed to the PhoneMultiFactorInfo constructor
     * in the order that l and o were written. The remaining reads follow writeToParcel one for
     * one, with booleans taken as readInt() != 0.
     */
    public static final Creator<StartSignInRequest> CREATOR = creator(StartSignInRequest.class,
            in -> new StartSignInRequest(in.readString(), new PhoneMultiFactorInfo(in.readString(), in.readString()), in.readInt() != 0, in.readLong(), in.readInt() != 0, in.readString(), in.readString(), in.readString()));

    public final String pendingCredential;
    public final PhoneMultiFactorInfo factorInfo;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean autoRetrieval;
    public final String tenantId;
    public final String verificationToken;
    public final String attestationToken;

    public StartSignInRequest(String pendingCredential, PhoneMultiFactorInfo factorInfo, boolean forceResend, long timeoutMillis, boolean autoRetrieval, String tenantId, String verificationToken, String attestationToken) {
        this.pendingCredential = pendingCredential;
        this.factorInfo = factorInfo;
        this.forceResend = forceResend;
        this.timeoutMillis = timeoutMillis;
        this.autoRetrieval = autoRetrieval;
        this.tenantId = tenantId;
        this.verificationToken = verificationToken;
        this.attestationToken = attestationToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(pendingCredential);
        // factorInfo must be non-null, because its fields are read directly here; a null
        // factorInfo makes writeToParcel throw NullPointerException.
        out.writeString(factorInfo.l);
        out.writeString(factorInfo.o);
        out.writeInt(forceResend ? 1 : 0);
        out.writeLong(timeoutMillis);
        out.writeInt(autoRetrieval ? 1 : 0);
        out.writeString(tenantId);
        out.writeString(verificationToken);
        out.writeString(attestationToken);
    }
}
