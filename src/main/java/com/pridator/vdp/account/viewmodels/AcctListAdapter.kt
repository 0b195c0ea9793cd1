/*
 * Shows a list of AcctViewModel items in data-bound cells, and ListAdapter diffs each submitted
 * list. Each cell binds its view model together with the given lifecycle owner, so its LiveData
 * fields refresh on screen. Clicks go to one optional listener set through setOnItemClickListener.
 * The click lambda reads that listener when the click happens, so it can be set before or after
 * cells are bound. getItemAt returns the item at a position in the current list.
 */
package com.pridator.vdp.account.viewmodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridator.vdp.R
import com.pridator.vdp.databinding.AcctListCellBinding

class AcctListAdapter(private val viewLifecycleOwner: LifecycleOwner):
    ListAdapter<AcctViewModel, RecyclerView.ViewHolder>(AcctDiffCallback()) {

    /**
     * Only one listener is kept: setting another replaces it, and while it is null, clicks do
     * nothing.
     */
    private var itemClickListener: AcctItemClickListener? = null

    interface AcctItemClickListener {
        fun onItemClickListener(acct: AcctViewModel): Unit
    }

    fun setOnItemClickListener(itemClickListener: AcctItemClickListener): Unit {
        this.itemClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: AcctListCellBinding):
            RecyclerView.ViewHolder(binding.root) {
                fun bind(acct: AcctViewModel): Unit {
                    binding.viewModel = acct
                    // Without a lifecycle owner the binding would not observe the LiveData fields
                    // of AcctViewModel, so the cell would not update when they change.
                    binding.lifecycleOwner = viewLifecycleOwner
                    binding.clickListener = View.OnClickListener {
                        if (itemClickListener != null) {
                            itemClickListener!!.onItemClickListener(acct)
                        }
                    }
                    // Applies the bindings now, so a recycled cell does not show the previous
                    // item's data for a frame.
                    binding.executePendingBindings()
                }
    }

    private class AcctDiffCallback: DiffUtil.ItemCallback<AcctViewModel>() {
        /**
         * Identity is the account's acct field, through AcctViewModel.compareTo.
         */
        override fun areItemsTheSame(oldItem: AcctViewModel, newItem: AcctViewModel): Boolean {
            return oldItem.compareTo(newItem) == 0
        }

        /**
         * Contents are never reported equal, so every item that matches by identity is rebound on
         * each submitted list.
         */
        override fun areContentsTheSame(oldItem: AcctViewModel, newItem: AcctViewModel): Boolean {
            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: AcctListCellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
                R.layout.acct_list_cell, parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Smart-casts the holder; the cast holds because onCreateViewHolder only creates this
        // adapter's ViewHolder.
        holder as ViewHolder
        holder.bind(getItem(position))
    }

    fun getItemAt(position: Int): AcctViewModel {
        return getItem(position)
    }
}
