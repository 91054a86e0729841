package com.dalvaren.sdk

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginScreenTest : SdkTest() {

    @Test
    fun doLoginOpensTheLoginLayout() {
        startGame()
        val login = openLogin().get()
        assertEquals(View.VISIBLE, login.binding.LoginLayout.root.visibility)
        assertEquals(View.GONE, login.binding.LoginedLayout.root.visibility)
        assertEquals(View.GONE, login.binding.RegisterLayout.root.visibility)
    }

    @Test
    fun languageButtonsRecreateTheScreenInThatLanguage() {
        startGame()
        val controller = openLogin()
        assertEquals("登入", controller.get().binding.LoginLayout.LoginButton.text.toString())
        assertTrue(controller.get().binding.LangZH.isSelected)

        click(controller.get().binding.LangEN)
        assertEquals("Log in", controller.get().binding.LoginLayout.LoginButton.text.toString())
        assertTrue(controller.get().binding.LangEN.isSelected)

        click(controller.get().binding.LangZH)
        assertEquals("登入", controller.get().binding.LoginLayout.LoginButton.text.toString())
    }

    @Test
    fun emptyFieldAndUncheckedPrivacyShowTheirDialogs() {
        startGame()
        val login = openLogin().get()
        login.binding.LoginLayout.Account.setText("player")
        click(login.binding.LoginLayout.LoginButton)
        assertEquals(login.getString(R.string.Register_EmptyHint), dialogText(login))

        login.binding.LoginLayout.Password.setText("secret")
        login.binding.LoginLayout.PrivacyCheck.isChecked = false
        click(login.binding.LoginLayout.LoginButton)
        assertEquals(login.getString(R.string.Error_PrivacyUnchecked), dialogText(login))
        assertEquals(0, server.count("login/platform"))
        assertFalse(login.isFinishing)
    }
}
