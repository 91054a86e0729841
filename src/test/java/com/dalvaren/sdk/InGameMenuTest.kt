/*
 * Robolectric tests of the in-game menu opened from the floating button: dragging and tapping the
 * button, closing the menu with its mask, and the person, bills, gift and deposit items. openMenu
 * logs in if needed, shows the button, taps it and returns the started menu. item finds a menu row
 * by adapter position. The tests check the views, the server's request counts and the intents the
 * menu starts.
 */
package com.dalvaren.sdk

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.dalvaren.core.api.API
import com.dalvaren.core.model.FutureDeposit
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.adapter.InGameBillRecyclerAdapter
import com.dalvaren.sdk.adapter.InGameMenuRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class InGameMenuTest : SdkTest() {

    /** A tourist taps the floating button. */
    private fun openMenu(): ActivityController<DalvaRenActivity> {
        // billsList logs in before opening the menu, so a second login is skipped when one is
        // already stored.
        if (!PrefsTool.isLogined()) loginAsTourist(openLogin().get())
        // onResume puts the floating button over the game's window; single fails unless exactly
        // one view is there.
        FutureSDK.onResume(game)
        idle()
        touch(windowViews(game).single())
        return started(game, DalvaRenActivity::class.java)
    }

    private fun item(menu: DalvaRenActivity, position: Int): View {
        val list = menu.binding.InGameMenuLayout.RecyclerView
        // Scrolling first gets the row laid out. findViewHolderForAdapterPosition gives null for a
        // row that is not laid out, and the cast would then fail.
        list.scrollToPosition(position)
        idle()
        return (list.findViewHolderForAdapterPosition(position) as InGameMenuRecyclerAdapter.ViewHolder).binding.Card
    }

    @Test
    fun floatingButtonShowsMovesToAnEdgeOpensTheMenuAndHides() {
        startGame()
        FutureSDK.onResume(game)
        idle()
        val button = windowViews(game).single()
        val params = button.layoutParams as WindowManager.LayoutParams
        val metrics = game.resources.displayMetrics

        touch(button, dx = metrics.widthPixels * 0.8f)
        // Dropped right of centre, the button snaps to the right edge less 50 dp: a width of 480
        // px at density 1.5 gives 480 - 75 = 405.
        assertEquals(metrics.widthPixels - (50 * metrics.density).toInt(), params.x)
        touch(button, dx = -metrics.widthPixels * 0.6f)
        // From there, a drag of -0.6 of the width ends left of centre (405 - 288 = 117 of 480), so
        // the button snaps to 0.
        assertEquals(0, params.x)

        touch(button)
        assertEquals(DalvaRenActivity::class.java.name, shadowOf(game).nextStartedActivity.component?.className)

        FutureSDK.onDestroy(game)
        assertFalse(button.isAttachedToWindow)
    }

    @Test
    fun theMaskClosesTheMenuAndTheButtonShowsAgain() {
        startGame()
        val controller = openMenu()
        // While the menu is open the button is off the window. After the menu is destroyed the
        // button is back, and only once.
        assertTrue(windowViews(game).isEmpty())
        click(controller.get().binding.Mask)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        idle()
        assertEquals(1, windowViews(game).size)
    }

    @Test
    fun personShowsTheLoginAndTheButtonFollowsProfileAndRedeem() {
        startGame()
        val menu = openMenu().get()
        val person = menu.binding.InGamePersonLayout
        click(item(menu, 0))
        waitFor { server.count("user/getinfo") == 1 }
        assertEquals("登入方式：訪客\n帳號：${PrefsTool.getAccount()}", person.Info.text.toString())
        assertEquals(menu.getString(R.string.InGamePerson_Fill), person.Get.text.toString())

        // Posting the user info makes the reopened person page offer Get instead of Fill.
        API.postUserSetInfo(game)
        waitFor { server.count("user/setinfo") == 1 }
        click(person.Back)
        click(item(menu, 0))
        waitFor { person.Get.text.toString() == menu.getString(R.string.InGamePerson_Get) }

        click(person.Get)
        // Get reports success in a dialog; reopening the page then shows Got, and confirming the
        // dialog closes the menu.
        waitFor { dialogText(menu) == menu.getString(R.string.InGamePerson_GetSuccess) }
        click(person.Back)
        click(item(menu, 0))
        waitFor { person.Get.text.toString() == menu.getString(R.string.InGamePerson_Got) }
        click(dialog(menu).Confirm)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun billsListTheDepositsAndMoreOpensTheRecordPage() {
        startGame()
        loginAsTourist(openLogin().get())
        val codes = mutableListOf<Int>()
        // Each deposit waits for its reply before the next one is sent, so the server gets A1
        // before A2 and row 1 holds A2.
        for ((sent, order) in listOf("A1", "A2").withIndex()) {
            FutureSDK.submitDeposit(game, Bundle().apply {
                putString(FutureDeposit.THIRD_ORDER_ID, order)
                putFloat(FutureDeposit.AMOUNT, 30f)
                putString(FutureDeposit.DEPOSIT_TIME, "2026-12-16 10:20:30")
            }) { codes += it }
            waitFor { codes.size > sent }
        }
        waitFor { codes == listOf(0, 0) }

        val menu = openMenu().get()
        val list = menu.binding.InGameBillLayout.RecyclerView
        click(item(menu, 1))
        waitFor { list.adapter?.itemCount == 2 }
        idle()
        val row = (list.findViewHolderForAdapterPosition(1) as InGameBillRecyclerAdapter.ViewHolder).binding
        assertEquals("訂單編號：A2", row.Order.text.toString())
        // The row shows DEPOSIT_TIME without its seconds; only the text after the label's colon is
        // compared.
        assertEquals("2026-12-16 10:20", row.Date.text.toString().substringAfter("："))
        assertEquals("30.0 NTD", row.Amount.text.toString().substringAfter("："))

        click(menu.binding.InGameBillLayout.More)
        assertEquals(MetaDataTool.depositUrl() + autoLoginParams, openedUrl(menu))
        assertTrue(menu.isFinishing)
    }

    @Test
    fun giftHandsOnTheSerialNumberAndIgnoresAnEmptyOne() {
        startGame()
        val heard = mutableListOf<String>()
        FutureSDK.setSerialNumberListener { heard += it }
        val menu = openMenu().get()
        val gift = menu.binding.InGameGiftLayout
        click(item(menu, 3))
        assertEquals(View.VISIBLE, gift.root.visibility)

        click(gift.Confirm)
        assertFalse(menu.isFinishing)
        gift.Input.setText("CODE1")
        // Clear empties the field, so CODE1 is never handed to the listener.
        click(gift.Clear)
        assertEquals("", gift.Input.text.toString())
        gift.Input.setText("CODE2")
        click(gift.Confirm)
        assertEquals(listOf("CODE2"), heard)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun depositOpensThePageOnlyWhenTheSettingAllows() {
        server.setSetting("third_part_deposit", 0)
        startGame()
        val menu = openMenu().get()
        click(item(menu, 4))
        assertEquals(menu.getString(R.string.Common_Disable), dialogText(menu))
        assertFalse(menu.isFinishing)

        // changeSetting fetches the new setting through init; the same item then opens the deposit
        // page and closes the menu.
        changeSetting("third_part_deposit", 1)
        click(item(menu, 4))
        assertEquals(MetaDataTool.goDepositUrl() + autoLoginParams, openedUrl(menu))
        assertTrue(menu.isFinishing)
    }
}
