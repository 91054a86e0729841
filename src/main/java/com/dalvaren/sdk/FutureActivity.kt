/*
 * Base activity that runs full screen in sticky immersive mode, turns off open and close
 * animations, and shows its resources in the language stored by PrefsTool. attachBaseContext wraps
 * the incoming context with that locale before the activity uses it. setLanguage therefore saves
 * the new code and calls recreate, which rebuilds the activity through attachBaseContext again. An
 * unchanged language does nothing.
 */
package com.dalvaren.sdk

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dalvaren.core.tool.PrefsTool
import java.util.Locale
import unnamed.ImmersiveModeListener

open class FutureActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val decorView = window.decorView
        val immersiveFlags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = immersiveFlags
        // Passes the decor view and the same flag set to ImmersiveModeListener, which is called on
        // every system UI visibility change.
        decorView.setOnSystemUiVisibilityChangeListener(ImmersiveModeListener(decorView, immersiveFlags))
    }

    override fun finish() {
        super.finish()

        overridePendingTransition(0, 0)
    }

    public override fun attachBaseContext(newBase: Context?) {
        if (null != newBase) {
            val locale = Locale(PrefsTool.getLanguage())
            super.attachBaseContext(ContextUtils.updateLocale(newBase, locale))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    fun setLanguage(language: String) {
        PrefsTool.run {
            if (getLanguage() != language) {
                setLanguage(language)
                recreate()
            }
        }
    }

}
