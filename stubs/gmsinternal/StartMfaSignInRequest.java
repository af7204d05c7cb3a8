// Stand-in for the Play services request that starts a second-factor sign-in by phone.
package gmsinternal;

public class StartMfaSignInRequest {
    public final String pendingCredential;
    public final String factorId;
    public AutoRetrievalInfo autoRetrievalInfo;

    // The code goes to the enrolled number; tenant and app-check tokens are not checked in memory.
    public StartMfaSignInRequest(String pendingCredential, String factorId, String phoneNumber, String tenantId, String verificationToken, String attestationToken) {
        this.pendingCredential = pendingCredential;
        this.factorId = factorId;
    }
}
