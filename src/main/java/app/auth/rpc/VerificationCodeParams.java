/*
 * Parcelable phone code request. The number, resend flag, timeout and auto-retrieval flag are
 * written in that order, with booleans as int 1 or 0, and read back with readInt() != 0.
 */
package app.auth.rpc;

import android.os.Parcel;

import gmsinternal.AutoRetrievalInfo;

/**
 * A phone verification code request; autoRetrievalInfo is set by the service, never parcelled.
 */
public class VerificationCodeParams extends AuthRequest {
    public static final Creator<VerificationCodeParams> CREATOR = creator(VerificationCodeParams.class,
            in -> new VerificationCodeParams(in.readString(), in.readInt() != 0, in.readLong(), in.readInt() != 0));

    public final String phoneNumber;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean autoRetrieval;
    /**
     * This field is in neither the constructor nor writeToParcel, so an instance built by CREATOR
     * starts with it null until something assigns it.
     */
    public AutoRetrievalInfo autoRetrievalInfo;

    public VerificationCodeParams(String phoneNumber, boolean forceResend, long timeoutMillis, boolean autoRetrieval) {
        this.phoneNumber = phoneNumber;
        this.forceResend = forceResend;
        this.timeoutMillis = timeoutMillis;
        this.autoRetrieval = autoRetrieval;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(phoneNumber);
        out.writeInt(forceResend ? 1 : 0);
        out.writeLong(timeoutMillis);
        out.writeInt(autoRetrieval ? 1 : 0);
    }
}
