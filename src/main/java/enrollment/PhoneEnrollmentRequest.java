/*
 * Request data for starting a phone second-factor enrollment. The constructor stores only the ID
 * token and the number, so autoRetrievalInfo stays null until a caller assigns it.
 */
package enrollment;

import gmsinternal.AutoRetrievalInfo;

/**
 * Starts enrolling a phone number as second factor of the account behind idToken.
 */
public class PhoneEnrollmentRequest {
    public final String idToken;
    public final String phoneNumber;
    public AutoRetrievalInfo autoRetrievalInfo;

    // The tenant and the app-check tokens are not checked by the in-memory backend.
    public PhoneEnrollmentRequest(String idToken, String phoneNumber, String tenantId, String verificationToken, String attestationToken) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
    }
}
