/*
 * Reads the app's manifest meta-data once and serves typed settings from it, each with a built-in
 * default. init must run before the getters are useful. Until then, or when the manifest declares
 * no meta-data, metaData hands out a fresh empty Bundle, so every getter returns its default.
 */
package com.dalvaren.core.tool

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle

object MetaDataTool {
    var metaDataBundle: Bundle? = null

    fun init(activity: Activity) {
        val info = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        metaDataBundle = info.metaData
    }

    val metaData: Bundle
        get() = metaDataBundle ?: Bundle()

    fun isLog() = metaData.getBoolean("Future.log", false)

    fun apiUrl(): String = metaData.getString("Future.apiUrl", "https://stgapi.studio-one.example/api/")

    fun googleClientId(): String = metaData.getString("Future.googleClientId", "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")

    /**
     * Returns -1 when the key is absent, and autoLoginParams passes this value unchanged into its
     * source parameter.
     */
    fun gameId() = metaData.getInt("Future.gameId", -1)

    fun termUrl(): String = metaData.getString("Future.termUrl", "https://test.example/footer/service")

    fun privacyUrl(): String = metaData.getString("Future.privacyUrl", "https://test.example/footer/privacy")

    fun goDepositUrl(): String = metaData.getString("Future.goDepositUrl", "https://test.example/deposit/pay")

    fun forgetUrl(): String = metaData.getString("Future.forgetUrl", "https://test.example/user/forgotPwd/")

    fun redeemUrl(): String = metaData.getString("Future.redeemUrl", "https://test.example/member-center/user/")

    fun depositUrl(): String = metaData.getString("Future.depositUrl", "https://test.example/deposit/record/")
}
