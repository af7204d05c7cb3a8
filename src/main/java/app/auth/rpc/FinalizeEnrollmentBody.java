/*
 * Plain, non-parcelable holder that is built once and handed to AuthApi.finalizeMfaEnrollment; all
 * four fields are final, so a change needs a new body.
 */
package app.auth.rpc;

/**
 * Finishes a phone enrollment: the verified session, its code and the factor's display name.
 */
public class FinalizeEnrollmentBody {
    public final String idToken;
    public final String sessionInfo;
    public final String verificationCode;
    public final String displayName;

    public FinalizeEnrollmentBody(String idToken, String sessionInfo, String verificationCode, String displayName) {
        this.idToken = idToken;
        this.sessionInfo = sessionInfo;
        this.verificationCode = verificationCode;
        this.displayName = displayName;
    }
}
