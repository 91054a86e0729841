/*
 * Keeps a button in the activity's own window through its WindowManager and moves it by changing
 * the window's x and y. Touches go to FloatingTouchListener, which is given this view and the
 * GestureDetector built in init. The detector's down and scroll callbacks update the shared
 * mLayoutParams and lay the view out again. isShowing guards showFloatingView and
 * hideFloatingView, so a repeated call never adds the view twice or removes one that is not
 * attached.
 */
package com.dalvaren.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import com.dalvaren.sdk.databinding.FgFloatingViewBinding
import unnamed.FloatingTouchListener

/**
 * The floating button over the game's window. A drag moves it, the release snaps it to the
 * nearest side edge (FloatingTouchListener), and a tap opens the in-game menu.
 */
class FloatingView(val activity: Activity) {

    enum class TYPE {
        MESSAGE
    }

    @JvmField
    var type = TYPE.MESSAGE

    @JvmField
    val displayMetrics: DisplayMetrics = activity.resources.displayMetrics

    @JvmField
    val mLayoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT
    ).apply {
        // With TOP and START, x and y count from the top-left corner; FLAG_NOT_FOCUSABLE leaves
        // key input to the game's window.
        gravity = Gravity.TOP or Gravity.START
    }

    private val binding = FgFloatingViewBinding.inflate(activity.layoutInflater)

    private var isShowing = false

    init {
        // Where the drag started: the button's position and the finger's.
        var startX = 0
        var startY = 0
        val gestureDetector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                startX = mLayoutParams.x
                startY = mLayoutParams.y
                return true
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Without the down event there is no start point to measure from, so the scroll is
                // left unhandled.
                if (e1 == null) return false
                // The new position is the start position plus the whole finger travel since the
                // down, not the per-event distance: a button at x=100 whose finger went from rawX
                // 10 to 60 ends at 150.
                mLayoutParams.x = startX + (e2.rawX - e1.rawX).toInt()
                mLayoutParams.y = startY + (e2.rawY - e1.rawY).toInt()
                getWindowManager().updateViewLayout(binding.root, mLayoutParams)
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                activity.startActivity(Intent(activity, DalvaRenActivity::class.java))
                return true
            }
        })
        binding.root.setOnTouchListener(FloatingTouchListener(binding.root, gestureDetector, this))
    }

    fun getWindowManager(): WindowManager = activity.windowManager

    fun showFloatingView() {
        if (!isShowing) {
            getWindowManager().addView(binding.root, mLayoutParams)
            isShowing = true
        }
    }

    fun hideFloatingView() {
        if (isShowing) {
            getWindowManager().removeViewImmediate(binding.root)
            isShowing = false
        }
    }
}
