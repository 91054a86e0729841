// Stand-in for Google Sign-In's GoogleSignIn. The sign-in screen belongs to the host: it is started
// for ACTION_SIGN_IN with the requested client id (EXTRA_CLIENT_ID), and answers with an id token
// (EXTRA_ID_TOKEN), or without one and optionally a status code (EXTRA_STATUS_CODE).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.ACTION_SIGN_IN";
    public static final String EXTRA_CLIENT_ID = "client_id";
    public static final String EXTRA_REQUEST_EMAIL = "request_email";
    public static final String EXTRA_ID_TOKEN = "id_token";
    public static final String EXTRA_STATUS_CODE = "status_code";
    public static final int STATUS_CANCELED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        // The activity goes unused here, unlike the SDK, whose client is tied to it.
        return new GoogleSignInClient(options);
    }

    // A successful task when data carries an id token; otherwise a failed task whose ApiException
    // has the given status code, or STATUS_CANCELED.
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data != null ? data.getStringExtra(EXTRA_ID_TOKEN) : null;
        if (idToken != null) {
            return Task.forResult(new GoogleSignInAccount(idToken));
        }
        int statusCode = data != null ? data.getIntExtra(EXTRA_STATUS_CODE, STATUS_CANCELED) : STATUS_CANCELED;
        return Task.forException(new ApiException(statusCode));
    }
}
