package com.pridator.vdp.main.history.adapters

import androidx.recyclerview.widget.DiffUtil

import com.pridator.vdp.main.history.viewmodels.CallLogViewModel

internal class CallLogDiffCallback : DiffUtil.ItemCallback<CallLogViewModel>() {
    override fun areItemsTheSame(oldItem: CallLogViewModel, newItem: CallLogViewModel): Boolean {
        return oldItem.item.logId == newItem.item.logId
    }

    override fun areContentsTheSame(oldItem: CallLogViewModel, newItem: CallLogViewModel): Boolean {
        return oldItem.item.actionDesc == newItem.item.actionDesc && oldItem.item.startTime == newItem.item.startTime
    }
}
