/*
 * Tells the recordings list which RecordingViewModel entries match, treating two as the same item
 * when compareTo returns 0.
 */
package com.pridator.vdp.main.recordings.adapters

import androidx.recyclerview.widget.DiffUtil

import com.pridator.vdp.main.recordings.viewmodels.RecordingViewModel

internal class RecordingDiffCallback : DiffUtil.ItemCallback<RecordingViewModel>() {
    override fun areItemsTheSame(oldItem: RecordingViewModel, newItem: RecordingViewModel): Boolean {
        return oldItem.compareTo(newItem) == 0
    }

    /**
     * Always false, so every matched item is rebound on each list update.
     */
    override fun areContentsTheSame(oldItem: RecordingViewModel, newItem: RecordingViewModel): Boolean {
        return false
    }
}
