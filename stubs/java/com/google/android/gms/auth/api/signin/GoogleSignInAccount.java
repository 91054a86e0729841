// Stand-in for Google Sign-In's GoogleSignInAccount: the signed-in account's id token.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

    private final String idToken;

    public GoogleSignInAccount(String idToken) {
        // Holds only the id token; the SDK's account also carries the user id, e-mail and display
        // name.
        this.idToken = idToken;
    }

    // May be null.
    public String getIdToken() {
        return idToken;
    }
}
