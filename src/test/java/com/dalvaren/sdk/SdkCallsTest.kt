package com.dalvaren.sdk

import android.view.View
import com.dalvaren.sdk.databinding.DialogFutureBinding
import com.dalvaren.sdk.dialog.FutureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkCallsTest : SdkTest() {

    @Test
    fun showFutureDialogShowsTheMessageAndConfirmCallsTheListener() {
        startGame()
        FutureSDK.showFutureDialog(game, "hello")
        idle()
        assertEquals("hello", dialogText(game))

        val heard = mutableListOf<String>()
        val dialog = FutureDialog.showInstance(game, "sure?", true, object : FutureDialog.OnButtonListenerAdapter() {
            override fun onConfirm() { heard += "confirm" }
            override fun onCancel() { heard += "cancel" }
        })
        idle()
        val view = DialogFutureBinding.bind(dialog.requireView())
        assertEquals(View.VISIBLE, view.Cancel.visibility)
        click(view.Confirm)
        assertEquals(listOf("confirm"), heard)
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        assertEquals("hello", dialogText(game))
    }

    @Test
    fun olderKitShowsTheFloatingButtonAndTellsItsVersion() {
        game = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        FutureCoreKit.init(game)
        FutureCoreKit.showFloatingView()
        idle()
        assertEquals(1, windowViews(game).size)
        assertEquals("Ver:1.0.0_2020/09/10", FutureCoreKit.sdk_version())
    }
}
