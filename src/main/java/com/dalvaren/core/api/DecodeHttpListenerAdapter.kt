/*
 * Wraps a caller's listener for the request resent after a token refresh. It forwards every
 * callback and, for error_code 0, replaces "data" with EncryptionTool.decode's result first,
 * matching what autoRefreshPost does.
 */
package com.dalvaren.core.api

import com.dalvaren.core.tool.EncryptionTool

import org.json.JSONObject

import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter

internal class DecodeHttpListenerAdapter(val delegate: HttpListenerAdapter?) : HttpListenerAdapter() {

    override fun onStart() {
        delegate?.onStart()
    }

    override fun onSuccess(data: String?, log: String?) {
        delegate?.onSuccess(data, log)
    }

    override fun onSuccess(data: JSONObject?, log: String?) {
        // A null JSON body reaches the delegate's JSON callback as nothing at all.
        data?.let {
            if (0 == it.optInt("error_code", -1)) {
                it.put("data", EncryptionTool.decode(it.optString("data")))
            }
            delegate?.onSuccess(it, log)
        }
    }

    override fun onFailure(statusCode: Int, body: String?, log: String?) {
        delegate?.onFailure(statusCode, body, log)
    }

    override fun onFinished() {
        delegate?.onFinished()
    }
}
