/*
 * Shows a fixed menu of five cards, each with an icon and a title picked by its position. A tap on
 * a card reports that card's position to the listener given to the constructor, which decides what
 * the entry opens. The positions 0 to 4 are the only contract between the adapter and the
 * listener.
 */
package com.dalvaren.sdk.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvaren.sdk.R
import com.dalvaren.sdk.databinding.ItemIngameMenuBinding

class InGameMenuRecyclerAdapter(
    private val activity: Activity,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<InGameMenuRecyclerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemIngameMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.binding.run {
            // This order defines the numbers the listener gets: 0 person, 1 bill, 2 service, 3
            // gift and 4 deposit. Adding an entry needs a new branch here and a higher count
            // below.
            when (position) {
                0 -> {
                    Card.setImageResource(R.drawable.ingame_person)
                    Title.text = activity.getString(R.string.InGameMenu_Person)
                }
                1 -> {
                    Card.setImageResource(R.drawable.ingame_bill)
                    Title.text = activity.getString(R.string.InGameMenu_Bill)
                }
                2 -> {
                    Card.setImageResource(R.drawable.ingame_service)
                    Title.text = activity.getString(R.string.InGameMenu_Service)
                }
                3 -> {
                    Card.setImageResource(R.drawable.ingame_gift)
                    Title.text = activity.getString(R.string.InGameMenu_Gift)
                }
                4 -> {
                    Card.setImageResource(R.drawable.ingame_deposit)
                    Title.text = activity.getString(R.string.InGameMenu_Deposit)
                }
            }

            // adapterPosition is read when the tap happens rather than when the row is bound, and
            // it is RecyclerView.NO_POSITION (-1) if the holder is no longer in the adapter.
            Card.setOnClickListener {
                listener.onItemClick(viewHolder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        // This count must match the number of branches above, or a row would be shown with no
        // image or title set.
        return 5
    }

    class ViewHolder(var binding: ItemIngameMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The position passed in is the one from the click handler, so it uses the same numbering as
     * the when branches.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
