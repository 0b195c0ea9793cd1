/*
 * Allows swiping only: drag directions are 0 and onMove refuses every move. On a leftward swipe it
 * paints the configured action, a colored band and right-aligned text, into the space the row
 * uncovers, before the default drawing.
 */
package com.pridator.vdp.utils

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipes rows in the given directions, draws the configured action behind a row swiped to the
 * left and reports each swipe to the listener.
 */
class RecyclerViewSwipeUtilsCallback(
    direction: Int,
    private val configuration: RecyclerViewSwipeConfiguration,
    private val listener: RecyclerViewSwipeListener
) : ItemTouchHelper.SimpleCallback(0, direction) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Every direction other than LEFT is reported as left-to-right.
        if (direction == ItemTouchHelper.LEFT) {
            listener.onRightToLeftSwipe(viewHolder)
        } else {
            listener.onLeftToRightSwipe(viewHolder)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val action = configuration.rightToLeftAction
        // A negative dX means the row is moving left, uncovering space at its right.
        if (action != null && dX < 0) {
            val view = viewHolder.itemView
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = action.backgroundColor
            // For a row whose right edge is at 1000 and dX of -300, the band covers x 700 to 1000.
            c.drawRect(view.right + dX, view.top.toFloat(), view.right.toFloat(), view.bottom.toFloat(), paint)
            paint.color = action.iconTint
            paint.textSize = view.height / 3f
            paint.textAlign = Paint.Align.RIGHT
            // With top 0 and bottom 120, textSize is 40, so the text ends at right minus 40 with
            // its baseline at (0 + 120 + 40) / 2 = 80.
            c.drawText(action.text, view.right - paint.textSize, (view.top + view.bottom + paint.textSize) / 2, paint)
        }
        // The super call still moves the row itself.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
