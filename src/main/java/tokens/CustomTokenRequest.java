/*
 * Both fields are final and set once by the constructor, with no checks on null or empty values.
 */
package tokens;

/**
 * Sign-in with a custom token minted by the app's own server, in an optional tenant.
 */
public class CustomTokenRequest {
    public final String token;
    public final String tenantId;

    public CustomTokenRequest(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
