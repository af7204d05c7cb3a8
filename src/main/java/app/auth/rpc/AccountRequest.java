package app.auth.rpc;

/**
 * An account call's input: an email (or identifier) or an action code, with a password and tenant.
 */
public class AccountRequest {
    static final int ACTION_CODE = 1;

    public String email;
    public String oobCode;
    public String password;
    public String tenantId;

    // An anonymous account in the tenant.
    public AccountRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    // The identifier whose providers are asked for; the continue uri is not needed by the backend.
    public AccountRequest(String identifier, String continueUri) {
        this.email = identifier;
    }

    // kind ACTION_CODE: id is an action code; otherwise id is an email.
    public AccountRequest(String id, String password, String tenantId, int kind) {
        if (kind == ACTION_CODE) {
            this.oobCode = id;
        } else {
            this.email = id;
        }
        this.password = password;
        this.tenantId = tenantId;
    }
}
