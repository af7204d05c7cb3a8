/*
 * Mutable holder for an account call's inputs; each constructor fills only the fields its call
 * uses and leaves the rest null.
 */
package app.auth.rpc;

/**
 * An account call's input: an email (or identifier) or an action code, with a password and tenant.
 */
public class AccountRequest {
    public String email;
    public String oobCode;
    public String password;
    public String tenantId;

    // An anonymous account.
    public AccountRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    // The identifier whose providers are asked for; the backend needs no continue uri.
    public AccountRequest(String identifier, String continueUri) {
        this.email = identifier;
    }

    // kind 1: id is an action code; kind 2: id is an email.
    public AccountRequest(String id, String password, String tenantId, int kind) {
        // Any kind other than 1 stores id as the email, so kind 2 and, for example, kind 0 act
        // alike; password and tenantId are set in both cases.
        if (kind == 1) {
            this.oobCode = id;
        } else {
            this.email = id;
        }
        this.password = password;
        this.tenantId = tenantId;
    }
}
