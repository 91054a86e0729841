package com.dalvaren.sdk

import android.view.View
import org.junit.Assert.assertEquals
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
}
