/*
 * Robolectric tests of FutureSDK's calls from the game's side: init and the stored setting, role
 * and deposit submission with their reply codes, the token refresh on an expired token,
 * FutureDialog, and the FutureCoreKit entry points. submitRole sends a fixed role and adds each
 * reply code to codes, which the tests compare in arrival order.
 */
package com.dalvaren.sdk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalvaren.core.model.FutureDeposit
import com.dalvaren.core.model.FutureUser
import com.dalvaren.core.model.SDKSetting
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.dialog.FutureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class SdkCallsTest : SdkTest() {

    private val codes = mutableListOf<Int>()

    private fun submitRole(name: String) = FutureSDK.submitRoleInfo(game, Bundle().apply {
        putString(FutureUser.ROLE_ID, "r1")
        putString(FutureUser.ROLE_NAME, name)
        putString(FutureUser.SUBMIT_TYPE, FutureUser.ENTER_SERVER)
    }) { codes += it }

    @Test
    fun initReadsTheMetaDataAndStoresTheServersSetting() {
        server.setSetting("third_part_deposit", 0)
        startGame()
        assertEquals(server.url(), FutureSDK.getMetaData().getString("Future.apiUrl"))
        // The six other flags come back as 1, and the deposit flag set to 0 before startGame lands
        // in the last field.
        assertEquals(SDKSetting(1, 1, 1, 1, 1, 1, 0), PrefsTool.getSDKSetting())
    }

    @Test
    fun roleInfoAndDepositReachTheServerAndTheListenersHearItsCode() {
        startGame()
        submitRole("Hero")
        // Submitted before any login, the role gets 10004, not 0.
        waitFor { codes == listOf(10004) }

        loginAsTourist(openLogin().get())
        submitRole("Hero")
        FutureSDK.submitDeposit(game, Bundle().apply {
            putString(FutureDeposit.THIRD_ORDER_ID, "T1")
            putFloat(FutureDeposit.AMOUNT, 30f)
            putString(FutureDeposit.DEPOSIT_TIME, "2026-12-16 10:20:30")
        }) { codes += it }
        // The role and the deposit go out together. Both answer 0, so the order in which they
        // arrive does not matter.
        waitFor { codes == listOf(10004, 0, 0) }
        val account = PrefsTool.getAccount()
        assertEquals("Hero", server.roles(account).single().getString("role_name"))
        assertEquals("T1", server.deposits(account).single().getString("order_id"))
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestSentOnceMore() {
        startGame()
        loginAsTourist(openLogin().get())
        val token = PrefsTool.getToken()
        server.expireTokens()
        submitRole("Hero")
        waitFor { codes == listOf(0) }
        assertEquals(1, server.count("token/refresh"))
        // The first role/set meets the expired token. After one refresh the same request is sent
        // again, which makes two.
        assertEquals(2, server.count("role/set"))
        assertNotEquals(token, PrefsTool.getToken())
    }

    @Test
    fun showFutureDialogShowsTheMessageAndConfirmCallsTheListener() {
        startGame()
        FutureSDK.showFutureDialog(game, "hello")
        idle()
        assertEquals("hello", dialogText(game))

        val heard = mutableListOf<String>()
        // With true the dialog has a Cancel button, and only the button tapped reaches the
        // listener.
        val shown = FutureDialog.showInstance(game, "sure?", true, object : FutureDialog.OnButtonListenerAdapter() {
            override fun onConfirm() { heard += "confirm" }
            override fun onCancel() { heard += "cancel" }
        })
        idle()
        assertEquals(View.VISIBLE, dialog(game).Cancel.visibility)
        click(dialog(game).Confirm)
        assertEquals(listOf("confirm"), heard)
        assertTrue(!shown.isAdded)
        // Confirm removes the second dialog only, which leaves the earlier hello dialog on top.
        assertEquals("hello", dialogText(game))
    }

    @Test
    fun olderKitShowsTheFloatingButtonAndTellsItsVersion() {
        game = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FutureCoreKit.init(game)
        FutureCoreKit.showFloatingView()
        idle()
        assertEquals(1, windowViews(game).size)
        assertEquals("Ver:1.0.0_2020/09/10", FutureCoreKit.sdk_version())

        // The game's activity is recreated (rotation) and calls init() again.
        val recreated = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // After init from the recreated activity, showFloatingView puts exactly one button over
        // the new activity's window.
        FutureCoreKit.init(recreated)
        FutureCoreKit.showFloatingView()
        idle()
        assertEquals(1, windowViews(recreated).size)
    }
}
