/*
 * Forwards results unchanged, like its parent; the operation number is not kept, so every
 * operation behaves the same.
 */
package app.auth.rpc;

/**
 * Hands a sent code's answer to its target. Operations: 0 send an oob code, 2 send a phone code,
 * 3 start an enrollment, 4 start a second-factor sign-in, 5 apply an action code.
 */
public class DelegatingCallback extends ForwardingCallback {

    public DelegatingCallback(AuthApi.Callback target, int operation) {
        super(target, operation);
    }
}
