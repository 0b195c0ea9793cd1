/*
 * Receives horizontal swipes on list rows, with one method per direction.
 */
package com.pridator.vdp.utils

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewSwipeListener {
    fun onRightToLeftSwipe(viewHolder: RecyclerView.ViewHolder)
    fun onLeftToRightSwipe(viewHolder: RecyclerView.ViewHolder)
}
