// Stand-in for the Facebook SDK's AccessToken: the token of the current sign-in, set by
// CallbackManager when the host's sign-in screen returns one and cleared by LoginManager.logOut.
package com.facebook;

public final class AccessToken {

    private static volatile AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        // Kept in memory only; the SDK also caches the current token on disk.
        current = accessToken;
    }
}
