// Stand-in for the Facebook SDK's CallbackManager: passes the result of the sign-in request
// (LoginManager.REQUEST_CODE) to the callback registered with LoginManager on this manager.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;

public interface CallbackManager {

    // True when requestCode is the sign-in request's, false for any other code.
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new Manager();
        }

        private static final class Manager implements CallbackManager {

            @Override
            public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                if (requestCode != LoginManager.REQUEST_CODE) {
                    return false;
                }
                LoginManager.getInstance().onLoginResult(this, resultCode, data);
                return true;
            }
        }
    }
}
