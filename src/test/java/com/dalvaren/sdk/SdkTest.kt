/*
 * Every SDK test extends this class and gets a new PlatformServer, which is closed after the test.
 * The meta-data is written in @Before, ahead of any FutureSDK.init. The helpers drive the UI
 * through Robolectric and read back what the SDK did: the activities it started, the FutureDialog
 * on top, the views it added to a window and the pages it opened. waitFor pumps the main looper
 * until asynchronous work lands.
 */
package com.dalvaren.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalvaren.core.model.SDKSetting
import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.databinding.DialogFutureBinding
import com.dalvaren.sdk.dialog.FutureDialog
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import platform.PlatformServer

/**
 * Starts the platform server stand-in, points the SDK at it through the Future.apiUrl meta-data,
 * and plays the game's part: a host activity that calls FutureSDK.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SdkTest {
    lateinit var server: PlatformServer
    lateinit var game: FragmentActivity
    /**
     * Records what openLogin's listener heard, in order: enter for onEnter and logout for
     * onLogout.
     */
    val entered = mutableListOf<String>()

    @Before
    fun startServer() {
        server = PlatformServer(0)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("Future.apiUrl", server.url())
                putString("Future.forgetUrl", "https://forget.test/")
            }
    }

    @After
    fun stopServer() {
        server.close()
    }

    /** FutureSDK.init from the game's activity; waits until the SDK setting is stored. */
    fun startGame(): FragmentActivity {
        game = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FutureSDK.init(game)
        // init fetches the setting from the server. The wait ends once the stored setting differs
        // from SDKSetting with every field zero, so no test starts before the setting is saved.
        waitFor { PrefsTool.getSDKSetting() != SDKSetting(0, 0, 0, 0, 0, 0, 0) }
        return game
    }

    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each round runs what is queued on the main looper, then sleeps 5 ms so work on other
        // threads can progress. After 10 seconds the loop stops, and the final assert fails.
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        // One last idle runs the callbacks queued with the final change before the check and
        // before the test goes on.
        idle()
        assertTrue("condition not met in time", condition())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Builds the activity that [from] started last. */
    fun <T : Activity> started(from: Activity, type: Class<T>): ActivityController<T> {
        val intent: Intent = shadowOf(from).nextStartedActivity
        // The most recent started intent is consumed, so a later call gets an earlier one or null.
        // The class check fails the test if another activity was started.
        assertTrue(intent.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup()
    }

    fun openLogin(): ActivityController<FutureLoginActivity> {
        FutureSDK.doLogin(game, object : FutureSDK.LoginListener {
            override fun onEnter() { entered += "enter" }
            override fun onLogout() { entered += "logout" }
        })
        return started(game, FutureLoginActivity::class.java)
    }

    /** The message of the FutureDialog on top, or null when none shows. */
    fun dialogText(activity: FragmentActivity): String? =
        activity.supportFragmentManager.fragments.filterIsInstance<FutureDialog>().lastOrNull()
            ?.view?.findViewById<TextView>(R.id.Message)?.text?.toString()

    fun click(view: View) {
        // performClick returns false when no click listener ran, which fails the test.
        assertTrue(view.performClick())
        idle()
    }

    /** The views the SDK put over the activity's window through its WindowManager. */
    fun windowViews(activity: Activity): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views
            .filter { it.isAttachedToWindow && it != activity.window.decorView }
            .filter { (it.layoutParams as WindowManager.LayoutParams).token == activity.window.attributes.token }

    /** A finger put down on [view], moved by [dx] and lifted. */
    fun touch(view: View, dx: Float = 0f) {
        val time = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, at: Long) =
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, x, 10f, 0))
        // The finger goes down at x=10, moves to 10+dx after 50 ms when dx is set, and lifts at
        // 10+dx after 100 ms, with y fixed at 10. With dx 0 there is no move, which the gesture
        // detector reads as a tap.
        send(MotionEvent.ACTION_DOWN, 10f, 0)
        if (dx != 0f) send(MotionEvent.ACTION_MOVE, 10f + dx, 50)
        send(MotionEvent.ACTION_UP, 10f + dx, 100)
        idle()
    }

    /** The server changes a setting and the game calls FutureSDK.init again to fetch it. */
    fun changeSetting(field: String, value: Int) {
        server.setSetting(field, value)
        FutureSDK.init(game)
        // The setting is read back by field name through its Gson JSON, so field must be a
        // serialized field of SDKSetting; getInt throws if it is not.
        waitFor { JSONObject(Gson().toJson(PrefsTool.getSDKSetting())).getInt(field) == value }
    }

    fun loginAsTourist(login: FutureLoginActivity) {
        click(login.binding.LoginLayout.TouristLogin)
        waitFor { login.binding.LoginedLayout.root.visibility == View.VISIBLE }
    }

    /** Types into the Login form and taps LoginButton. */
    fun loginWithAccount(login: FutureLoginActivity, account: String, password: String) {
        login.binding.LoginLayout.Account.setText(account)
        login.binding.LoginLayout.Password.setText(password)
        click(login.binding.LoginLayout.LoginButton)
    }

    /** The buttons of the FutureDialog on top. */
    fun dialog(activity: FragmentActivity): DialogFutureBinding =
        DialogFutureBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FutureDialog>().last().requireView())

    /** The browser page the activity asked for last. */
    fun openedUrl(activity: Activity): String {
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.action == Intent.ACTION_VIEW)
        return intent.dataString!!
    }
}
