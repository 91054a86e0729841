/*
 * Starts Google sign-in to obtain an ID token and hands the result to the listener saved by login.
 * The host activity must forward onActivityResult here, and only request code 5995 is handled. The
 * client requests an ID token for the client ID from MetaDataTool, plus the email.
 */
package com.dalvaren.core.tool

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

object GoogleTool {

    interface LoginListener {

        fun onSuccess(idToken: String)

        fun onError(retMsg: String)

    }

    private const val RC_SIGN_IN: Int = 5995
    /**
     * Only the latest listener is kept, so a second login before the first returns replaces the
     * first listener. It is never cleared after a result.
     */
    private var pendingListener: LoginListener? = null

    fun login(activity: Activity, loginListener: LoginListener) {
        pendingListener = loginListener
        activity.startActivityForResult(getSignInClient(activity).signInIntent, RC_SIGN_IN)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_SIGN_IN) {
            val googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = googleSignInTask.getResult(ApiException::class.java)
                if (account != null && account.idToken != null) {
                    pendingListener?.onSuccess(account.idToken!!)
                } else {
                    pendingListener?.onError("idToken null")
                }
            } catch (e: ApiException) {
                // A failure reports only the ApiException status code, as text.
                pendingListener?.onError("${e.statusCode}")
            }
        }
    }

    /**
     * A null activity makes this call do nothing.
     */
    fun logout(activity: Activity?) {
        activity?.let {
            getSignInClient(activity).signOut()
        }
    }

    fun getSignInClient(activity: Activity): GoogleSignInClient {
        return GoogleSignIn.getClient(
            activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(MetaDataTool.googleClientId())
                .requestEmail().build()
        )
    }

}
