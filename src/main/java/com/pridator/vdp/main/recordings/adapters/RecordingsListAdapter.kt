/*
 * Shows RecordingViewModel items in a RecyclerView, inflating a data-bound recording_list_cell per
 * row and diffing list updates with RecordingDiffCallback. Each bind sets the row's view model,
 * the given lifecycle owner so LiveData bindings update, and a click listener that forwards the
 * tapped recording to the RecordItemClickListener set last.
 */
package com.pridator.vdp.main.recordings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pridator.vdp.R
import com.pridator.vdp.databinding.RecordingListCellBinding
import com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel

class RecordingsListAdapter(
    private val viewLifecycleOwner: LifecycleOwner
) :
    ListAdapter<RecordingViewModel, RecyclerView.ViewHolder>(
        RecordingDiffCallback()
    ) {

    /**
     * Null until setOnItemClickListener is called; clicks before then are dropped.
     */
    private var itemClickListener: RecordItemClickListener? = null

    fun setOnItemClickListener(itemClickListener: RecordItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RecordingListCellBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.recording_list_cell,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    fun getItemAt(position: Int): RecordingViewModel {
        return getItem(position)
    }

    interface RecordItemClickListener {
        fun onItemClickListener(recording: RecordingViewModel)
    }

    inner class ViewHolder(private val binding: RecordingListCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(recording: RecordingViewModel) {
            binding.viewModel = recording
            binding.lifecycleOwner = viewLifecycleOwner
            // The listener reads itemClickListener at click time, so one set after binding still
            // receives clicks.
            binding.clickListener = View.OnClickListener {
                itemClickListener?.onItemClickListener(recording)
            }
            // Applies bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous recording.
            binding.executePendingBindings()
        }
    }
}
