package com.dalvaren.sdk

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.facebook.CallbackManager
import java.lang.ref.WeakReference
import tw.com.tp6gl4cj86.android_http_tool.HttpTool
import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter
import tw.com.tp6gl4cj86.jjlog.JJLog

object FutureCoreKit {
    /**
     * Created on first access, independent of init(), and shared for the process.
     */
    private val callbackManagerDelegate by lazy {
        CallbackManager.Factory.create()
    }


    private var activity: WeakReference<Activity>? = null


    // Created on first use from the activity passed to init(); null if init() has not run yet
    private var mFloatingViewDelegate: FloatingView? = null

    private val mFloatingView: FloatingView?
        get() {
            // Made again once init() has been given another activity, so the view never stays
            // bound to a destroyed one.
            if (mFloatingViewDelegate?.activity !== activity?.get()) mFloatingViewDelegate = activity?.get()?.let { FloatingView(it) }
            return mFloatingViewDelegate
        }

    @JvmStatic
    val callbackManager: CallbackManager
        get() = callbackManagerDelegate


    @JvmStatic
    fun init(activity: Activity) {
        // Held weakly so the activity can still be collected; calling init() again from another
        // activity gives it a view of its own on the next show.
        this.activity = WeakReference(activity)
        JJLog.setIsLog(false)
        HttpTool.setIsApplicationJson(true)
        // HttpTool's static listener covers every request; each init() call replaces it.
        HttpTool.setStaticHttpListenerAdapter(object : HttpListenerAdapter() {
            override fun onSuccess(result: String?, logMessage: String?) {
                super.onSuccess(result, logMessage)
                JJLog.e("ddd", logMessage)
            }

            override fun onFailure(statusCode: Int, result: String?, logMessage: String?) {
                super.onFailure(statusCode, result, logMessage)
                JJLog.e("ddd", logMessage)
            }
        })


    }


    @JvmStatic
    fun showFloatingView() {
        mFloatingView?.showFloatingView()
    }


    @JvmStatic
    fun sdk_version(): String {
        val version = "Ver:1.0.0_2020/09/10"
        Log.d("SDK Version", version)
        return version
    }

    @JvmStatic
    fun onNewIntent(activity: Activity, intent: Intent) {

    }

    @JvmStatic
    fun onStart(activity: Activity) {

    }

    @JvmStatic
    fun onResume(activity: Activity) {

    }

    @JvmStatic
    fun onPause(activity: Activity) {

    }

    @JvmStatic
    fun onStop(activity: Activity) {

    }

    @JvmStatic
    fun onRestart(activity: Activity) {

    }


    @JvmStatic
    fun onDestroy(activity: Activity) {

    }

}
