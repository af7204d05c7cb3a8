// Stand-in for the auth SDK's phone multi-factor info: the enrolled factor's id and number.
package com.google.firebase.auth;

public class a_2 {
    public final String l;
    public final String o;

    public a_2(String factorId, String phoneNumber) {
        l = factorId;
        o = phoneNumber;
    }
}
