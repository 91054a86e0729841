/*
 * Keeps the signed-in user's session and a few status flags in encrypted shared preferences, with
 * one key per field. init configures the Prefs library and needs MetaDataTool.init to have run
 * first, because the log level comes from MetaDataTool's log flag. Every other method assumes init
 * has been called. setLoginData copies a login response into the fields, and isLogined checks that
 * all five identity fields are set. logout resets them to the empty or -1 values that isLogined
 * treats as signed out.
 */
package com.dalvaren.core.tool

import android.app.Activity
import android.content.Context
import com.dalvaren.core.model.SDKSetting
import com.google.gson.Gson
import com.stefanosiano.powerful_libraries.sharedpreferences.Prefs
import com.stefanosiano.powerful_libraries.sharedpreferences.Prefs.Builder
import org.json.JSONObject

object PrefsTool {

    fun init(activity: Activity) {
        Prefs.init(activity)
                .setLogLevel(if (MetaDataTool.isLog()) Builder.LOG_ERRORS else Builder.LOG_DISABLED)
                .setDefaultPrefs("ftgm", Context.MODE_PRIVATE)
                .setCrypter("future" + activity.packageName, null)
                .disableCache()
                .build()
    }

    /**
     * Missing JSON keys become optLong's 0 and optString's empty string, so a response without an
     * id stores 0 rather than -1.
     */
    fun setLoginData(data: JSONObject) {
        setID(data.optLong("id"))
        setAccount(data.optString("account"))
        setToken(data.optString("access_token"))
        setRefreshToken(data.optString("refresh_token"))
        setBindingStatus(data.optInt("binding_status", 0))
        setLoginType(data.optString("account_type"))
    }

    /**
     * For example, after logout the login type is an empty string and the id is -1, so this
     * returns false on the first check.
     */
    fun isLogined() = getLoginType() != "" && getID() != -1L && getAccount() != "" && getToken() != "" && getRefreshToken() != ""

    fun setLoginType(loginType: String) {
        Prefs.put("loginType", loginType)
    }

    fun getLoginType(): String = Prefs.get("loginType")

    fun setID(id: Long) {
        Prefs.newPref("id", -1L).put(id)
    }

    fun getID(): Long = Prefs.newPref("id", -1L).get()

    fun setAccount(account: String) {
        Prefs.put("account", account)
    }

    fun getAccount(): String = Prefs.get("account")

    fun setTouristID(touristID: Long) {
        Prefs.newPref("touristID", -1L).put(touristID)
    }

    fun getTouristID(): Long = Prefs.newPref("touristID", -1L).get()

    fun setToken(token: String) {
        Prefs.put("token", token)
    }

    fun getToken(): String = Prefs.get("token")

    fun setRefreshToken(refresh_token: String) {
        Prefs.put("refresh_token", refresh_token)
    }

    fun getRefreshToken(): String = Prefs.get("refresh_token")

    /**
     * Only the value 1 counts as bound, and any other status, including the 0 passed by logout,
     * stores false. The profile and redeem setters follow the same rule.
     */
    fun setBindingStatus(binding_status: Int) {
        Prefs.newPref("bindingStatus", false).put(1 == binding_status)
    }

    fun isBinding(): Boolean = Prefs.newPref("bindingStatus", false).get()

    fun setProfileStatus(profile_status: Int) {
        Prefs.newPref("profileStatus", false).put(1 == profile_status)
    }

    fun isProfileStatus(): Boolean = Prefs.newPref("profileStatus", false).get()

    fun setRedeemStatus(redeem_status: Int) {
        Prefs.newPref("redeemStatus", false).put(1 == redeem_status)
    }

    fun isRedeemStatus(): Boolean = Prefs.newPref("redeemStatus", false).get()

    fun setSDKSetting(sdkSetting: SDKSetting) {
        Prefs.put("sdkSetting", Gson().toJson(sdkSetting))
    }

    // An empty or unparsable stored value falls back to an all-zero setting
    @JvmStatic
    fun getSDKSetting(): SDKSetting = Prefs.get("sdkSetting").takeUnless { it == "" }?.let { Gson().fromJson(it, SDKSetting::class.java) } ?: SDKSetting(0, 0, 0, 0, 0, 0, 0)

    /**
     * Defaults to zh until setLanguage stores another code, and FutureActivity turns this value
     * into the Locale it applies.
     */
    fun getLanguage(): String = Prefs.newPref("language", "zh").get()

    fun setLanguage(language: String) {
        Prefs.put("language", language)
    }

    /**
     * Clears the login type, id, account and both tokens, so isLogined becomes false. touristID,
     * language and the SDK setting are kept.
     */
    fun logout() {
        setLoginType("")
        setID(-1)
        setAccount("")
        setToken("")
        setRefreshToken("")
        setBindingStatus(0)
        setProfileStatus(0)
        setRedeemStatus(0)
    }
}
