// Stand-in for the auth SDK's phone multi-factor info: the enrolled factor's id and number.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo {
    public final String l;
    public final String o;

    public PhoneMultiFactorInfo(String factorId, String phoneNumber) {
        l = factorId;
        o = phoneNumber;
    }
}
