/*
 * Robolectric tests of FutureLoginActivity's own screens: the Login form, the Register form, the
 * Logined screen, the language buttons and the links. Each test opens the screen with openLogin,
 * fills fields or taps views, and then checks which layout is visible, the FutureDialog text,
 * PrefsTool's stored values and how many requests the server counted for a path.
 */
package com.dalvaren.sdk

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class LoginScreenTest : SdkTest() {

    @Test
    fun doLoginOpensTheLoginLayout() {
        startGame()
        val login = openLogin().get()
        // With nothing stored, only the Login layout shows.
        assertEquals(View.VISIBLE, login.binding.LoginLayout.root.visibility)
        assertEquals(View.GONE, login.binding.LoginedLayout.root.visibility)
        assertEquals(View.GONE, login.binding.RegisterLayout.root.visibility)
    }

    @Test
    fun aStoredLoginRefreshesItsTokenAndShowsLogined() {
        startGame()
        server.addAccount("player", "secret")
        loginWithAccount(openLogin().get(), "player", "secret")
        waitFor { PrefsTool.isLogined() }
        val token = PrefsTool.getToken()

        // A second launch with a stored login goes straight to Logined after one token refresh,
        // and the stored token is replaced.
        val again = openLogin().get()
        waitFor { again.binding.LoginedLayout.root.visibility == View.VISIBLE }
        assertEquals(1, server.count("token/refresh"))
        assertNotEquals(token, PrefsTool.getToken())
    }

    @Test
    fun accountLoginShowsLoginedAndAWrongPasswordItsErrorCode() {
        startGame()
        server.addAccount("player", "secret")
        val login = openLogin().get()
        loginWithAccount(login, "player", "wrong")
        waitFor { dialogText(login) == "error code : 10002" }
        assertEquals(View.VISIBLE, login.binding.LoginLayout.root.visibility)

        loginWithAccount(login, "player", "secret")
        waitFor { login.binding.LoginedLayout.root.visibility == View.VISIBLE }
        assertEquals("登入方式：平台帳號\nplayer", login.binding.LoginedLayout.LoginInfo.text.toString())
        // Bind is not clickable after a platform account login, unlike after a tourist login.
        assertFalse(login.binding.LoginedLayout.Bind.isClickable)
        // Future.log is off: neither the sent account nor the token received reaches the log.
        assertFalse(ShadowLog.getLogs().any { "player" in it.msg || PrefsTool.getToken() in it.msg })
    }

    @Test
    fun emptyFieldAndUncheckedPrivacyShowTheirDialogs() {
        startGame()
        val login = openLogin().get()
        login.binding.LoginLayout.Account.setText("player")
        click(login.binding.LoginLayout.LoginButton)
        // With only the account filled, the empty-field dialog shows before any request is sent.
        assertEquals(login.getString(R.string.Register_EmptyHint), dialogText(login))

        login.binding.LoginLayout.Password.setText("secret")
        login.binding.LoginLayout.PrivacyCheck.isChecked = false
        click(login.binding.LoginLayout.LoginButton)
        // A filled form with privacy unchecked is refused too; neither case sent a platform login
        // request.
        assertEquals(login.getString(R.string.Error_PrivacyUnchecked), dialogText(login))
        assertEquals(0, server.count("login/platform"))
    }

    @Test
    fun registerChecksTheFormAndTheSettingThenLogsIn() {
        startGame()
        server.addAccount("taken", "pw")
        val login = openLogin().get()
        click(login.binding.LoginLayout.Register)
        val form = login.binding.RegisterLayout
        assertEquals(View.VISIBLE, form.root.visibility)

        form.Account.setText("newbie")
        form.Password.setText("pw1")
        form.PasswordAgain.setText("pw2")
        click(form.Register)
        // Mismatched passwords are caught on the device, before the server is asked.
        assertEquals(login.getString(R.string.Register_PasswordDifferent), dialogText(login))

        form.Account.setText("taken")
        form.PasswordAgain.setText("pw1")
        click(form.Register)
        // An account the server already has comes back as its error code in a dialog.
        waitFor { dialogText(login) == "error code : 10003" }

        form.Account.setText("newbie")
        click(form.Register)
        waitFor { login.binding.LoginedLayout.root.visibility == View.VISIBLE }
        assertEquals("newbie", PrefsTool.getAccount())
        assertEquals("platform", PrefsTool.getLoginType())

        changeSetting("register", 0)
        // showState switches the layout directly, which returns the screen to Login after the
        // registration logged in.
        login.showState(FutureLoginActivity.State.Login)
        click(login.binding.LoginLayout.Register)
        assertEquals(login.getString(R.string.Common_Disable), dialogText(login))
        assertEquals(View.VISIBLE, login.binding.LoginLayout.root.visibility)
        // Even with the Register form forced open, the disabled setting still refuses the submit.
        login.showState(FutureLoginActivity.State.Register)
        form.Account.setText("other")
        form.Password.setText("pw")
        form.PasswordAgain.setText("pw")
        click(form.Register)
        assertEquals(login.getString(R.string.Common_Disable), dialogText(login))
        // Only the taken and newbie attempts reached the server; the mismatch and both disabled
        // attempts sent nothing.
        assertEquals(2, server.count("user/register"))
    }

    @Test
    fun languageButtonsRecreateTheScreenInThatLanguage() {
        startGame()
        val controller = openLogin()
        assertEquals("登入", controller.get().binding.LoginLayout.LoginButton.text.toString())
        assertTrue(controller.get().binding.LangZH.isSelected)

        // The screen is rebuilt in the new language, so each check reads controller.get() again
        // instead of keeping the old activity.
        click(controller.get().binding.LangEN)
        assertEquals("Log in", controller.get().binding.LoginLayout.LoginButton.text.toString())
        assertTrue(controller.get().binding.LangEN.isSelected)
        assertEquals("en", PrefsTool.getLanguage())

        click(controller.get().binding.LangZH)
        assertEquals("登入", controller.get().binding.LoginLayout.LoginButton.text.toString())
    }

    @Test
    fun linksOpenTheirPagesAndTheMaskClosesTheScreen() {
        startGame()
        val login = openLogin().get()
        click(login.binding.LoginLayout.Forget)
        // Forget opens the Future.forgetUrl meta-data that SdkTest sets.
        assertEquals("https://forget.test/", openedUrl(login))

        val hint = login.binding.LoginLayout.PrivacyHint
        // The spans are sorted by start position, so index 0 is the first link in the text (the
        // terms) and index 1 the second (privacy).
        val spans = (hint.text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) } }
        spans[0].onClick(hint)
        assertEquals(MetaDataTool.termUrl(), openedUrl(login))
        // openedUrl consumes the latest started intent, so each call sees the page that the click
        // just before it opened.
        spans[1].onClick(hint)
        assertEquals(MetaDataTool.privacyUrl(), openedUrl(login))

        click(login.binding.Mask)
        assertTrue(login.isFinishing)
    }
}
