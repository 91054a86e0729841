/*
 * Handles an in-game profile reply: when isSuccess accepts the JSON, the statuses in its data
 * object are stored through PrefsTool before the activity updates the get button, and onFinished
 * hides the loading indicator.
 */
package com.dalvaren.sdk

import com.dalvaren.core.tool.PrefsTool
import com.dalvaren.sdk.databinding.LayoutIngamePersonBinding
import org.json.JSONObject
import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter

class InGamePersonListener(
    private val binding: LayoutIngamePersonBinding,
    private val activity: DalvaRenActivity,
) : HttpListenerAdapter() {

    override fun onSuccess(data: JSONObject?, log: String?) {
        super.onSuccess(data, log)
        data?.takeIf {
            isSuccess(it, activity)
        }?.optJSONObject("data")?.let {
            // optInt stores 0 when a key is missing or not numeric.
            PrefsTool.setProfileStatus(it.optInt("profile_status"))
            PrefsTool.setRedeemStatus(it.optInt("redeem_status"))
            activity.updateGetButton(binding)
        }
    }

    override fun onFinished() {
        super.onFinished()
        Singleton.hideLoading()
    }

}
