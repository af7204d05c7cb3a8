/*
 * Parcelable request for enrolling a phone number. It holds an ID token, the number, two flags, a
 * timeout, a tenant ID and two further tokens. writeToParcel and CREATOR must list these eight
 * values in the same order and with the same Parcel types.
 */
package app.auth.rpc;

import android.os.Parcel;

public class StartEnrollmentRequest extends AuthRequest {
    /**
     * Java evaluates the constructor arguments left to right, so each read matches one write: two
     * strings, an int for forceResend, a long, an int for autoRetrieval, then three strings.
     */
    public static final Creator<StartEnrollmentRequest> CREATOR = creator(StartEnrollmentRequest.class,
            in -> new StartEnrollmentRequest(in.readString(), in.readString(), in.readInt() != 0, in.readLong(), in.readInt() != 0, in.readString(), in.readString(), in.readString()));

    public final String idToken;
    public final String phoneNumber;
    public final boolean forceResend;
    public final long timeoutMillis;
    public final boolean autoRetrieval;
    public final String tenantId;
    public final String verificationToken;
    public final String attestationToken;

    public StartEnrollmentRequest(String idToken, String phoneNumber, boolean forceResend, long timeoutMillis, boolean autoRetrieval, String tenantId, String verificationToken, String attestationToken) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.forceResend = forceResend;
        this.timeoutMillis = timeoutMillis;
        this.autoRetrieval = autoRetrieval;
        this.tenantId = tenantId;
        this.verificationToken = verificationToken;
        this.attestationToken = attestationToken;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(idToken);
        out.writeString(phoneNumber);
        // Booleans travel as int 1 or 0. For example, forceResend true writes 1, and CREATOR's
        // readInt() != 0 turns it back into true; any nonzero int would also read as true.
        out.writeInt(forceResend ? 1 : 0);
        out.writeLong(timeoutMillis);
        out.writeInt(autoRetrieval ? 1 : 0);
        out.writeString(tenantId);
        out.writeString(verificationToken);
        out.writeString(attestationToken);
    }
}
