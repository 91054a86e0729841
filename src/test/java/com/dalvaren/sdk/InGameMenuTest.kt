package com.dalvaren.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class InGameMenuTest : SdkTest() {

    @Test
    fun floatingButtonShowsMovesToAnEdgeOpensTheMenuAndHides() {
        startGame()
        FutureSDK.onResume(game)
        idle()
        val button = windowViews(game).single()
        val params = button.layoutParams as android.view.WindowManager.LayoutParams
        val metrics = game.resources.displayMetrics

        touch(button, dx = metrics.widthPixels * 0.8f)
        assertEquals(metrics.widthPixels - (50 * metrics.density).toInt(), params.x)
        touch(button, dx = -metrics.widthPixels * 0.6f)
        assertEquals(0, params.x)

        touch(button)
        assertEquals(DalvaRenActivity::class.java.name, shadowOf(game).nextStartedActivity.component?.className)

        FutureSDK.onDestroy(game)
        assertFalse(button.isAttachedToWindow)
    }
}
