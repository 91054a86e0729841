/*
 * Holds the SDK's shared state and entry points in one object, and init must run first with an
 * Activity. init keeps a weak reference to that Activity, builds the floating view, sets up the
 * metadata, preference and API helpers, turns logging on or off from the metadata, and then posts
 * a request. The floating-view calls do nothing until init has run. doLogin stores the caller's
 * listener here before it opens FutureLoginActivity.
 */
package com.dalvaren.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalvaren.core.api.API
import com.dalvaren.core.tool.FBTool
import com.dalvaren.core.tool.GoogleTool
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import com.google.gson.Gson
import java.lang.ref.WeakReference
import tw.com.tp6gl4cj86.jjlog.JJLog

object Singleton {

    /**
     * A weak reference lets the Activity be collected, so after that logout passes null to
     * GoogleTool.logout.
     */
    private var activityRef: WeakReference<Activity>? = null
    var loginListener: FutureSDK.LoginListener? = null
    var serialNumberListener: FutureSDK.SerialNumberListener? = null

    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    private var floatingView: FloatingView? = null

    @JvmStatic
    fun init(activity: Activity) {
        activityRef = WeakReference(activity)
        floatingView = FloatingView(activity)

        // MetaDataTool must be initialised before isLog() is read below, and API.init must run
        // before the post request.
        MetaDataTool.init(activity)
        PrefsTool.init(activity)
        API.init()
        JJLog.setIsLog(MetaDataTool.isLog())
        API.postGameSDKGet(activity)
    }

    @JvmStatic
    fun getMetaData(): Bundle {
        return MetaDataTool.metaData
    }

    @JvmStatic
    fun showFloatingView() {
        floatingView?.showFloatingView()
    }


    @JvmStatic
    fun hideFloatingView() {
        floatingView?.hideFloatingView()
    }

    @JvmStatic
    fun doLogin(activity: Activity, loginListener: FutureSDK.LoginListener) {
        // The listener is stored here so the separately started login screen can reach it, and
        // each call replaces the previous one.
        Singleton.loginListener = loginListener

        activity.startActivity(Intent(activity, FutureLoginActivity::class.java))
    }

    @JvmStatic
    fun logout() {
        PrefsTool.logout()
        FBTool.logout()
        GoogleTool.logout(activityRef?.get())
    }

    /**
     * The Gson instance is created on first access and then reused.
     */
    val gson: Gson
        get() = gsonLazy.value

    fun showLoading(context: Context) {
        API.showLoading(context, context.getString(R.string.Common_Loading))
    }

    fun hideLoading() {
        API.hideLoading()
    }
}
