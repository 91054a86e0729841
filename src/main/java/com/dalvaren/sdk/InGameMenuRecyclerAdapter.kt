/*
 * Supplies a fixed four-card in-game menu to a RecyclerView: each row inflates
 * ItemIngameMenuBinding, sets its image and title by position, and forwards taps on the card to
 * the listener with that position.
 */
package com.dalvaren.sdk

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvaren.sdk.databinding.ItemIngameMenuBinding

class InGameMenuRecyclerAdapter(
    private val activity: Activity,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<InGameMenuRecyclerAdapter.ViewHolder> () {
    /**
     * Receives the tapped row's position, 0 to 3, and leaves it to the implementer to map that to
     * a menu entry.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(var binding: ItemIngameMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Passing parent supplies layout params, while false leaves attaching the view to
         * RecyclerView.
         */
        val binding = ItemIngameMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun getItemCount() = 4 // 아이템의 개수를 정의
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Positions map 0 Person, 1 Bill, 2 Service, 3 Gift; with exactly four items the else
        // branch is not reached.
        when(position){
            0 -> {
                binding.Card.setImageResource(R.drawable.ingame_person)
                binding.Title.text = activity.getString(R.string.InGameMenu_Person)
            }
            1 -> {
                binding.Card.setImageResource(R.drawable.ingame_bill)
                binding.Title.text = activity.getString(R.string.InGameMenu_Bill)
            }
            2 -> {
                binding.Card.setImageResource(R.drawable.ingame_service)
                binding.Title.text = activity.getString(R.string.InGameMenu_Service)
            }
            3 -> {
                binding.Card.setImageResource(R.drawable.ingame_gift)
                binding.Title.text = activity.getString(R.string.InGameMenu_Gift)
            }
            else -> {}
        }
        // Set on every bind, so a recycled holder replaces its old listener and reports the
        // position it was last bound to.
        binding.Card.setOnClickListener {itemClickListener.onItemClick(position)}
    }
}
