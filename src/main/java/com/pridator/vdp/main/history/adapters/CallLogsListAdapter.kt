/*
 * Shows call log rows in a RecyclerView and diffs each submitted list with CallLogDiffCallback.
 * Each row inflates history_list_cell. Data binding gives the row its item, the view lifecycle
 * owner and the shared ListTopBarViewModel. The row re-reads its adapter position whenever edition
 * mode toggles.
 */
package com.pridator.vdp.main.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pridator.vdp.R
import com.pridator.vdp.databinding.HistoryListCellBinding
import com.pridator.vdp.main.history.viewmodels.CallLogViewModel
import com.pridator.vdp.main.history.viewmodels.GroupedCallLogViewModel
import com.pridator.vdp.main.viewmodels.ListTopBarViewModel
import com.pridator.vdp.utils.Event

class CallLogsListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    val selectionViewModel: ListTopBarViewModel
) :
    ListAdapter<CallLogViewModel, RecyclerView.ViewHolder>(CallLogDiffCallback()) {

    val selectedCallLogEvent: MutableLiveData<Event<GroupedCallLogViewModel>> by lazy {
        MutableLiveData<Event<GroupedCallLogViewModel>>()
    }

    /**
     * This always returns this adapter's ViewHolder, which is why onBindViewHolder can cast
     * without checking.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: HistoryListCellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.history_list_cell,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CallLogsListAdapter.ViewHolder).bind(
            getItem(position)
        )
    }

    /**
     * Gives public access to the current list item; a position outside the list throws, as a list
     * lookup does.
     */
    fun getItemAt(position: Int): CallLogViewModel {
        return getItem(position)
    }

    inner class ViewHolder(private val binding: HistoryListCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has one observer. LiveData ignores a second observe of the same observer
         * with the same owner, so rebinding adds no duplicate. adapterPosition gives NO_POSITION
         * (-1) while the holder has no position in the adapter.
         */
        private val editionObserver = Observer<Any?> {
            binding.position = adapterPosition
        }

        fun bind(callLog: CallLogViewModel) {
            binding.viewModel = callLog
            binding.lifecycleOwner = viewLifecycleOwner
            binding.selectionListViewModel = selectionViewModel

            // Refresh the cell's position whenever edition mode changes
            selectionViewModel.isEditionEnabled.observe(viewLifecycleOwner, editionObserver)

            // Applies the new variables now rather than on the next frame, so a recycled cell does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
