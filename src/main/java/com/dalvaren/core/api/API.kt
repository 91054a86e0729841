/*
 * Sends this SDK's backend requests as encoded JSON POSTs. Every public post method starts from
 * createParams, which adds the stored token and id, fixed company and game fields and the device
 * IP. It then adds its own fields and hands off to autoRefreshPost. autoRefreshPost forwards
 * callbacks to the caller and decodes "data" when error_code is 0. On error_code 10005 it
 * refreshes the tokens and resends the same params. The loadingDialog field is the one dialog
 * shared by showLoading and hideLoading, and the listener registered in init hides it on failure.
 */
package com.dalvaren.core.api

import android.app.ProgressDialog
import android.content.Context

import com.dalvaren.core.model.SDKSetting
import com.dalvaren.core.tool.EncryptionTool
import com.dalvaren.core.tool.LogTool
import com.dalvaren.core.tool.MetaDataTool
import com.dalvaren.core.tool.PrefsTool
import com.google.gson.Gson

import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

import org.json.JSONObject

import tw.com.tp6gl4cj86.android_http_tool.HttpTool
import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter

object API {

    /**
     * These getters are recomputed on each access, so every endpoint follows whatever
     * MetaDataTool.apiUrl() returns at call time. Paths are appended without a separator, so the
     * base is expected to end with a slash.
     */
    private val API_2 get() = MetaDataTool.apiUrl()
    private val FutureLogin get() = API_2 + "login/platform"
    private val TouristLogin get() = API_2 + "login/tourist"
    private val FBLogin get() = API_2 + "login/fb"
    private val GoogleLogin get() = API_2 + "login/google"
    private val TokenRefresh get() = API_2 + "token/refresh"
    private val Register get() = API_2 + "user/register"
    private val Logout get() = API_2 + "user/logout"
    private val Binding get() = API_2 + "user/binding"
    private val UserGetInfo get() = API_2 + "user/getinfo"
    private val UserSetInfo get() = API_2 + "user/setinfo"
    private val UserRedeem get() = API_2 + "user/redeem"
    private val RoleSet get() = API_2 + "role/set"
    private val DepositSet get() = API_2 + "deposit/set"
    private val DepositGet get() = API_2 + "deposit/get"
    private val GameSDKGet get() = API_2 + "game/getsdk"


    @JvmStatic
    fun postFutureLogin(context: Context, account: String, password: String, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        params.put("account", account)
        // Only the SHA-256 hash of the password goes into the request; the plain text is never put
        // in params.
        params.put("password", EncryptionTool.sha256(password))
        autoRefreshPost(context, FutureLogin, params, listenerAdapter)
    }

    @JvmStatic
    fun postTouristLogin(context: Context, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        // -1 marks "no stored tourist id", so the key is left out. When one exists, it replaces
        // the "id" that createParams may already have put from PrefsTool.getID().
        PrefsTool.getTouristID().takeIf { it != -1L }?.let {
            params.put("id", it)
        }
        autoRefreshPost(context, TouristLogin, params, listenerAdapter)
    }

    @JvmStatic
    fun postFBLogin(context: Context, token: String, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        params.put("access_token", token)
        autoRefreshPost(context, FBLogin, params, listenerAdapter)
    }

    @JvmStatic
    fun postGoogleLogin(context: Context, token: String, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        params.put("id_token", token)
        autoRefreshPost(context, GoogleLogin, params, listenerAdapter)
    }

    @JvmStatic
    fun postTokenRefresh(context: Context, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        // The refresh goes through autoRefreshPost like any other request; the caller's listener
        // decides what to do with the new tokens.
        params.put("refresh_token", PrefsTool.getRefreshToken())
        autoRefreshPost(context, TokenRefresh, params, listenerAdapter)
    }

    @JvmStatic
    fun postRegister(context: Context, account: String, password: String, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        params.put("account", account)
        params.put("password", EncryptionTool.sha256(password))
        autoRefreshPost(context, Register, params, listenerAdapter)
    }

    @JvmStatic
    fun postLogout(context: Context, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        autoRefreshPost(context, Logout, params, listenerAdapter)
    }

    @JvmStatic
    fun postBinding(context: Context, target_account: String, target_password: String, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        // The source is the currently stored account, and the target password is hashed the same
        // way as in login and register.
        params.put("source_account", PrefsTool.getAccount())
        params.put("target_account", target_account)
        params.put("target_password", EncryptionTool.sha256(target_password))
        autoRefreshPost(context, Binding, params, listenerAdapter)
    }

    @JvmStatic
    fun postUserGetInfo(context: Context, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        autoRefreshPost(context, UserGetInfo, params, listenerAdapter)
    }

    /**
     * There is no caller listener, so the response is handled only by autoRefreshPost's own
     * decoding and whatever HttpTool's static adapter does.
     */
    @JvmStatic
    fun postUserSetInfo(context: Context) {
        val params = createParams()
        autoRefreshPost(context, UserSetInfo, params, null)
    }

    @JvmStatic
    fun postUserRedeem(context: Context, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        autoRefreshPost(context, UserRedeem, params, listenerAdapter)
    }

    @JvmStatic
    fun postRoleSet(context: Context, role_id: String, role_name: String, type: String, role_level: String, server_id: String, server_name: String,
                    combat: String, vip_level: String, balance: String, guild_id: String, guild_name: String, listenerAdapter: HttpListenerAdapter) {
        val params = createParams()
        params.put("account", PrefsTool.getAccount())
        params.put("role_id", role_id)
        params.put("role_name", role_name)
        params.put("type", type)
        params.put("role_level", role_level)
        params.put("server_id", server_id)
        params.put("server_name", server_name)
        params.put("combat", combat)
        params.put("vip_level", vip_level)
        params.put("balance", balance)
        params.put("guild_id", guild_id)
        params.put("guild_name", guild_name)
        autoRefreshPost(context, RoleSet, params, listenerAdapter)
    }

    @JvmStatic
    fun postDepositSet(context: Context, third_order_id: String, store_order_id: String, server_name: String, role_name: String, amount: Float, order_type: Int, deposit_time: String,
                       item_id: String, item_name: String, listenerAdapter: HttpListenerAdapter) {
        val params = createParams()
        params.put("account", PrefsTool.getAccount())
        params.put("third_order_id", third_order_id)
        params.put("store_order_id", store_order_id)
        params.put("server_name", server_name)
        params.put("role_name", role_name)
        params.put("amount", amount)
        params.put("order_type", order_type)
        params.put("deposit_time", deposit_time)
        params.put("item_id", item_id)
        params.put("item_name", item_name)
        autoRefreshPost(context, DepositSet, params, listenerAdapter)
    }

    @JvmStatic
    fun postDepositGet(context: Context, listenerAdapter: HttpListenerAdapter? = null) {
        val params = createParams()
        // createParams already adds "token" when it is non-empty. This put overwrites it with the
        // stored value, even an empty one.
        params.put("token", PrefsTool.getToken())
        params.put("account", PrefsTool.getAccount())
        autoRefreshPost(context, DepositGet, params, listenerAdapter)
    }

    @JvmStatic
    fun postGameSDKGet(context: Context) {
        val params = createParams()
        // The response is handled here and not exposed to callers. By the time this runs,
        // autoRefreshPost has already replaced "data" with its decoded value for error_code 0, so
        // optString reads the decoded JSON text before Gson parses it and PrefsTool stores it.
        autoRefreshPost(context, GameSDKGet, params, object : HttpListenerAdapter() {
            override fun onSuccess(data: JSONObject?, log: String?) {
                super.onSuccess(data, log)
                data?.takeIf { it.optInt("error_code", -1) == 0 }
                        ?.takeIf { it.has("data") }
                        ?.let { Gson().fromJson(it.optString("data"), SDKSetting::class.java) }
                        ?.let { PrefsTool.setSDKSetting(it) }
            }
        })
    }

    /**
     * There is only one dialog at a time: showLoading does nothing while one is showing, and
     * hideLoading clears the field so the next call creates a fresh one.
     */
    private var loadingDialog : ProgressDialog? = null

    fun showLoading(context: Context, loadingMsg: String) {
        if (loadingDialog == null)
            // The arguments are an empty title, indeterminate progress and not cancelable, so the
            // user cannot dismiss it. Only hideLoading, including the failure path in init,
            // removes it.
            loadingDialog = ProgressDialog.show(context, "", loadingMsg, true, false)
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    internal fun init() {
        // The static adapter logs every successful response and every failure. On failure it also
        // hides the shared loading dialog, so a failed request does not leave the dialog on
        // screen.
        HttpTool.setStaticHttpListenerAdapter(object : HttpListenerAdapter() {
            override fun onSuccess(data: String?, log: String?) {
                super.onSuccess(data, log)
                LogTool.log(log)
            }

            override fun onFailure(statusCode: Int, body: String?, log: String?) {
                super.onFailure(statusCode, body, log)
                LogTool.log(log)
                hideLoading()
            }
        })
    }


    /**
     * A new object is built per call, so fields one request adds never leak into another. An empty
     * token and id -1 mean "not logged in" and their keys are omitted. "source" and "game_id" both
     * carry the game id.
     */
    internal fun createParams() = JSONObject().apply {
        PrefsTool.getToken().takeIf { it != "" }?.let { put("token", it) }
        PrefsTool.getID().takeIf { it != -1L }?.let { put("id", it) }
        put("company_id", 3)
        put("ip", getLocalIp())
        put("source", MetaDataTool.gameId())
        put("game_id", MetaDataTool.gameId())
    }

    // First non-loopback address without ':' (IPv4), or "0.0.0.0"
    internal fun getLocalIp(): String = try {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        interfaces.forEach { intf ->
            val localAddress = Collections.list(intf.inetAddresses)
            localAddress.forEach { ip -> if (!ip.isLoopbackAddress && ip.hostAddress.toUpperCase(Locale.getDefault()).indexOf(":") < 0) return ip.hostAddress.toUpperCase(Locale.getDefault()) }
        }
        "0.0.0.0"
    } catch (e: Exception) {
        e.printStackTrace()
        "0.0.0.0"
    }

    internal fun autoRefreshPost(context: Context, url: String, params: JSONObject, listenerAdapter: HttpListenerAdapter?) {
        // The whole params object is encoded with EncryptionTool before posting, and each callback
        // is forwarded to the optional caller adapter.
        HttpTool.post(context, url, EncryptionTool.encode(params), object : HttpListenerAdapter() {
            override fun onStart() {
                listenerAdapter?.onStart()
            }

            override fun onSuccess(data: String?, log: String?) {
                listenerAdapter?.onSuccess(data, log)
            }

            override fun onSuccess(data: JSONObject?, log: String?) {
                data?.let {
                    // A missing error_code reads as -1. That is neither 0 nor 10005, so such a
                    // response reaches the caller with "data" undecoded.
                    val code = it.optInt("error_code", -1)
                    // Expired token: refresh it, then resend the request with the new token
                    if (10005 == code) {
                        // The 10005 response itself is not passed to the caller. The caller gets
                        // the resent request's result through DecodeHttpListenerAdapter, while
                        // onFinished for the first request is still forwarded below, before that
                        // result.
                        postTokenRefresh(context, object : HttpListenerAdapter() {
                            override fun onSuccess(data: JSONObject?, log: String?) {
                                super.onSuccess(data, log)
                                data?.takeIf { it.optInt("error_code", -1) == 0 }?.optJSONObject("data")?.let {
                                    PrefsTool.setToken(it.optString("access_token"))
                                    PrefsTool.setRefreshToken(it.optString("refresh_token"))
                                    // params is changed in place, so the resend carries the new
                                    // access token with every other field unchanged.
                                    params.put("token", it.optString("access_token"))
                                    // The resend is not wrapped in autoRefreshPost, so a second
                                    // 10005 goes straight to the caller instead of triggering
                                    // another refresh.
                                    HttpTool.post(context, url, EncryptionTool.encode(params), DecodeHttpListenerAdapter(listenerAdapter))
                                }
                            }
                        })
                    } else {
                        if ( 0 == code){
                            // Only successful responses are decoded; error responses keep "data"
                            // as the server sent it.
                            it.put("data", EncryptionTool.decode(it.optString("data")))
                        }

                        listenerAdapter?.onSuccess(data, log)
                    }
                }
            }

            override fun onFailure(statusCode: Int, body: String?, log: String?) {
                listenerAdapter?.onFailure(statusCode, body, log)
            }

            override fun onFinished() {
                listenerAdapter?.onFinished()
            }
        })
    }
}
