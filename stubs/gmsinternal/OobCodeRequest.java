// Stand-in for the Play services request for an emailed action code.
package gmsinternal;

import authmodels.EmailActionSettings;

public class OobCodeRequest {
    public static final int PASSWORD_RESET = 1;
    public static final int VERIFY_EMAIL = 4;
    public static final int EMAIL_SIGNIN = 6;
    public static final int VERIFY_AND_CHANGE_EMAIL = 7;

    public final int requestType;
    public String idToken;
    public String email;
    public String newEmail;
    public String tenantId;
    public EmailActionSettings settings;

    public OobCodeRequest(int requestType) {
        this.requestType = requestType;
    }

    // A sign-in link for email.
    public OobCodeRequest(EmailActionSettings settings, String idToken, String email) {
        this(EMAIL_SIGNIN);
        this.settings = settings;
        this.idToken = idToken;
        this.email = email;
    }
}
