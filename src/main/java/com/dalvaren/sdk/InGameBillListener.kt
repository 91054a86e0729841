/*
 * Handles the reply to the in-game bill request: when isSuccess accepts the JSON, each object in
 * data.list is parsed with Gson into an InGameBill, and the list becomes a new
 * InGameBillRecyclerAdapter on the bound RecyclerView. onFinished hides the loading indicator
 * through Singleton.
 */
package com.dalvaren.sdk

import com.dalvaren.sdk.adapter.InGameBillRecyclerAdapter
import com.dalvaren.sdk.databinding.LayoutIngameBillBinding
import com.dalvaren.sdk.model.InGameBill
import org.json.JSONObject
import tw.com.tp6gl4cj86.android_http_tool.Listener.HttpListenerAdapter

class InGameBillListener(
    private val binding: LayoutIngameBillBinding, private val activity: DalvaRenActivity
) : HttpListenerAdapter() {

    override fun onSuccess(data: JSONObject?, log: String?) {
        super.onSuccess(data, log)
        data?.takeIf {
            isSuccess(it, activity)
        }?.optJSONObject("data")?.optJSONArray("list")?.takeIf {
            // A missing or empty list skips the adapter step, so the RecyclerView keeps the
            // adapter it already had.
            it.length() > 0
        }?.let { list ->
            binding.RecyclerView.adapter = InGameBillRecyclerAdapter(
                activity, ArrayList<InGameBill>().apply {
                    for (index in 0 until list.length()) {
                        add(
                            Singleton.gson.fromJson(
                                list.optJSONObject(index).toString(), InGameBill::class.java
                            )
                        )
                    }
                })
        }
    }

    override fun onFinished() {
        super.onFinished()
        Singleton.hideLoading()
    }

}
