/*
 * All three fields are final and set once from the constructor arguments, with no checks on null
 * or empty values.
 */
package verification;

/**
 * Finishes a second-factor sign-in: the pending credential and the verified phone session.
 */
public class FinalizeSignInBody {
    public final String pendingCredential;
    public final String sessionInfo;
    public final String verificationCode;

    public FinalizeSignInBody(String pendingCredential, String sessionInfo, String verificationCode) {
        this.pendingCredential = pendingCredential;
        this.sessionInfo = sessionInfo;
        this.verificationCode = verificationCode;
    }
}
