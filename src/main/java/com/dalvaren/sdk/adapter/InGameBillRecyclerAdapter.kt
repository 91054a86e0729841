/*
 * Shows a list of InGameBill records, one row each, with the order id, a date cut to 16 characters
 * and the amount followed by "NTD". Each label text comes from a string resource and has the
 * bill's value appended to it.
 */
package com.dalvaren.sdk.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.sdk.R
import com.dalvaren.sdk.databinding.ItemIngameBillBinding
import com.dalvaren.sdk.model.InGameBill
import java.util.ArrayList

class InGameBillRecyclerAdapter(
    private val activity: Activity,
    private val bills: ArrayList<InGameBill>
) : RecyclerView.Adapter<InGameBillRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemIngameBillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Since RecyclerView only binds positions below itemCount, the modulo leaves the index
        // unchanged; for example, with 3 bills, position 2 gives 2 % 3 = 2.
        val bill = bills[position % itemCount]

        viewHolder.binding.run {
            Order.text = activity.getString(R.string.InGameBill_Order) + bill.orderId
            // Keeps only the first 16 characters; this throws if depositTime is missing or is
            // shorter than 16 characters.
            val time = bill.depositTime.substring(0, 16)
            Date.text = activity.getString(R.string.InGameBill_Date) + time
            // The amount is appended without formatting, so an amount of 150 shows as the label
            // followed by "150 NTD".
            Amount.text = activity.getString(R.string.InGameBill_Amount) + bill.amount + " NTD"
        }
    }

    override fun getItemCount(): Int {
        // The bill list passed in is used directly, so changes made to it later appear only after
        // the adapter is notified.
        return bills.size
    }

    class ViewHolder(var binding: ItemIngameBillBinding) :
        RecyclerView.ViewHolder(binding.root)
}
