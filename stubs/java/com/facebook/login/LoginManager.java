// Stand-in for the Facebook SDK's LoginManager. The sign-in screen belongs to the host:
// logInWithReadPermissions starts an activity for ACTION_LOGIN with request code REQUEST_CODE, and
// the host answers RESULT_OK with the access token (EXTRA_ACCESS_TOKEN) or an error message
// (EXTRA_ERROR), or RESULT_CANCELED. CallbackManager.onActivityResult hands that answer back here.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public final class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.ACTION_LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";
    public static final int REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
        // Clears only the token, unlike the SDK's logOut, which also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    // Called by CallbackManager for REQUEST_CODE. The token is kept even when no callback is
    // registered on that manager.
    public void onLoginResult(CallbackManager callbackManager, int resultCode, Intent data) {
        FacebookCallback<LoginResult> callback;
        synchronized (this) {
            callback = callbacks.get(callbackManager);
        }
        String token = data != null ? data.getStringExtra(EXTRA_ACCESS_TOKEN) : null;
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            if (callback != null) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (callback != null) {
                callback.onCancel();
            }
        } else if (callback != null) {
            // Always a plain FacebookException, where the SDK reports an error result from its
            // login screen as FacebookAuthorizationException.
            callback.onError(new FacebookException(error != null ? error : "no access token (result " + resultCode + ")"));
        }
    }
}
