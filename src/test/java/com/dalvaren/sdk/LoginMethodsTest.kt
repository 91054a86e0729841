/*
 * Robolectric tests of each way to log in on FutureLoginActivity and of the Logined screen's
 * buttons. Facebook and Google sign-in are answered by signIn, which hands a chosen result back to
 * the login activity as if the sign-in screen had returned it. The tests then check what PrefsTool
 * stored, the listener calls gathered in entered, and the requests the server counted.
 */
package com.dalvaren.sdk

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalvaren.core.tool.PrefsTool
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class LoginMethodsTest : SdkTest() {

    /** Answers the sign-in screen that [login] started with [result]. */
    private fun signIn(login: FutureLoginActivity, action: String, resultCode: Int, result: Intent?) {
        // This is the request the login activity started for a result. Its action tells which
        // sign-in was asked for, and receiveResult delivers the answer to that activity.
        val request = shadowOf(login).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        shadowOf(login).receiveResult(request.intent, resultCode, result)
        idle()
    }

    @Test
    fun touristLoginKeepsItsIdForTheNextTouristLogin() {
        startGame()
        loginAsTourist(openLogin().get())
        val id = PrefsTool.getID()
        assertEquals(id, PrefsTool.getTouristID())
        assertEquals("tourist", PrefsTool.getLoginType())

        FutureSDK.logout()
        loginAsTourist(openLogin().get())
        // The second tourist login keeps the first one's ID, although both logins went to the
        // server.
        assertEquals(id, PrefsTool.getID())
        assertEquals(2, server.count("login/tourist"))
    }

    @Test
    fun facebookLoginSendsTheSignInToken() {
        startGame()
        val login = openLogin().get()
        click(login.binding.LoginLayout.FBLogin)
        signIn(login, LoginManager.ACTION_LOGIN, Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "abc"))
        waitFor { login.binding.LoginedLayout.root.visibility == View.VISIBLE }
        assertEquals("fb", PrefsTool.getLoginType())
        assertEquals("fb_abc", PrefsTool.getAccount())
    }

    @Test
    fun facebookCancelHidesLoadingAndTheSettingTurnsItOff() {
        startGame()
        val login = openLogin().get()
        click(login.binding.LoginLayout.FBLogin)
        // A loading dialog stays up while the sign-in is open, and a canceled result must take it
        // down.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        signIn(login, LoginManager.ACTION_LOGIN, Activity.RESULT_CANCELED, null)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        changeSetting("fb_login", 0)
        click(login.binding.LoginLayout.FBLogin)
        assertEquals(login.getString(R.string.Common_Disable), dialogText(login))
        // With fb_login off, the button only shows the disabled dialog. The zero count also covers
        // the canceled attempt, which sent nothing.
        assertEquals(0, server.count("login/fb"))
    }

    @Test
    fun googleLoginSendsTheIdToken() {
        startGame()
        val login = openLogin().get()
        click(login.binding.LoginLayout.GoogleLogin)
        signIn(login, GoogleSignIn.ACTION_SIGN_IN, Activity.RESULT_OK, Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "xyz"))
        waitFor { login.binding.LoginedLayout.root.visibility == View.VISIBLE }
        assertEquals("google", PrefsTool.getLoginType())
        assertEquals("google_xyz", PrefsTool.getAccount())
    }

    @Test
    fun bindingATouristTurnsBindOff() {
        startGame()
        server.addAccount("owner", "pw")
        val login = openLogin().get()
        loginAsTourist(login)
        val bind = login.binding.LoginedLayout.Bind
        // A tourist account can still be bound, so Bind is clickable before binding and not after.
        assertTrue(bind.isClickable)

        click(bind)
        val form = login.binding.BindLoginLayout
        assertEquals(View.VISIBLE, form.root.visibility)
        form.Account.setText("owner")
        form.Password.setText("wrong")
        click(form.Login)
        // A wrong password leaves the bind form up, with the server's error code in a dialog.
        waitFor { dialogText(login) == "error code : 10007" }

        form.Password.setText("pw")
        click(form.Login)
        waitFor { login.binding.LoginedLayout.root.visibility == View.VISIBLE }
        assertTrue(PrefsTool.isBinding())
        assertFalse(bind.isClickable)
    }

    @Test
    fun startGameCallsOnEnterAndCloses() {
        startGame()
        val login = openLogin().get()
        loginAsTourist(login)
        click(login.binding.LoginedLayout.StartGame)
        // StartGame calls onEnter exactly once and finishes the login screen.
        assertEquals(listOf("enter"), entered)
        assertTrue(login.isFinishing)
    }

    @Test
    fun otherLoginAsTouristAsksFirstThenLogsOut() {
        startGame()
        val login = openLogin().get()
        loginAsTourist(login)
        click(login.binding.LoginedLayout.OtherLogin)
        assertEquals(login.getString(R.string.Logined_TouristLogoutHnt), dialogText(login))
        // Logging out a tourist needs confirmation first; nothing is sent before Confirm.
        assertEquals(0, server.count("user/logout"))

        click(dialog(login).Confirm)
        assertEquals(View.VISIBLE, login.binding.LoginLayout.root.visibility)
        assertFalse(PrefsTool.isLogined())
        assertEquals(listOf("logout"), entered)
        // onLogout is heard at once, but the logout request may reach the server later, hence the
        // wait.
        waitFor { server.count("user/logout") == 1 }
    }
}
