/*
 * Shows a list of AcctViewModel items in a RecyclerView, with each cell inflated through data
 * binding and tied to the lifecycle owner passed in, so LiveData in the cell keeps updating it.
 * ListAdapter diffs each newly submitted list with AcctDiffCallback. One optional listener, set
 * through setOnItemClickListener, receives the clicked account. Because areContentsTheSame returns
 * false, items that match by compareTo are still reported as changed and rebound on every new
 * list.
 */
package com.pridator.vdp.main.menu.viewmodels

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.AcctViewModel
import com.pridator.vdp.databinding.AcctSidemenuListCellBinding

class AcctSideMenuListAdapter(
    private val viewLifecycleOwner: LifecycleOwner
) : ListAdapter<AcctViewModel, RecyclerView.ViewHolder>(AcctDiffCallback()) {

    /**
     * Null until setOnItemClickListener is called; the safe call in bind drops clicks made before
     * that.
     */
    private var itemClickListener: AcctItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: AcctItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: AcctSidemenuListCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(acct: AcctViewModel) {
            binding.viewModel = acct
            // Without an owner, LiveData used in the cell layout would not push later changes to
            // the view.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setClickListener {
                itemClickListener?.onItemClickListener(acct)
            }

            // Applies the bindings at once, so a recycled cell does not briefly show the previous
            // account.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: AcctSidemenuListCellBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.acct_sidemenu_list_cell,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val acctViewHolder = holder as ViewHolder
        val item = getItem(position)
        acctViewHolder.bind(item)
    }

    fun getItemAt(position: Int): AcctViewModel {
        return getItem(position)
    }

    interface AcctItemClickListener {
        fun onItemClickListener(acct: AcctViewModel)
    }

    private class AcctDiffCallback : DiffUtil.ItemCallback<AcctViewModel>() {
        override fun areItemsTheSame(oldItem: AcctViewModel, newItem: AcctViewModel): Boolean {
            // Items count as the same account when compareTo returns 0.
            return oldItem.compareTo(newItem) == 0
        }

        override fun areContentsTheSame(oldItem: AcctViewModel, newItem: AcctViewModel): Boolean {
            return false
        }
    }
}
