/*
 * Runs a Facebook login that asks only for public_profile and reports either the access token
 * string or an error message to a listener. login registers a callback on the single lazily
 * created CallbackManager and then starts the login. The outcome arrives only when the host
 * activity forwards its onActivityResult to this object, so that forwarding is required.
 */
package com.dalvaren.core.tool

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

object FBTool {

    interface LoginListener {

        fun onSuccess(accessToken: String)

        fun onError(retMsg: String)

    }

    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    /**
     * The callback is registered before the login starts, so it is in place when the result comes
     * back through callbackManager.
     */
    fun login(activity: Activity, loginListener: LoginListener) {
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult?> {
                override fun onSuccess(result: LoginResult?) {
                    if (result != null) {
                        loginListener.onSuccess(result.accessToken.token)
                    } else {
                        loginListener.onError("accessToken null")
                    }
                }

                // A cancel is reported through onError with the text "onCancel", so listeners
                // cannot tell it apart from a failure by method.
                override fun onCancel() {
                    loginListener.onError("onCancel")
                }

                // An authorization error clears any current Facebook session before the error is
                // passed on.
                override fun onError(error: FacebookException?) {
                    if (error is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            logout()
                        }
                    }
                    loginListener.onError("onError $error")
                }

            })
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun logout() {
        LoginManager.getInstance().logOut()
    }

}
