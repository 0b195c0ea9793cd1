/*
 * An ItemTouchHelper that hands its direction, configuration and listener to a
 * RecyclerViewSwipeUtilsCallback, which it builds when constructed.
 */
package com.pridator.vdp.utils

import androidx.recyclerview.widget.ItemTouchHelper

class RecyclerViewSwipeUtils(direction: Int, configuration: RecyclerViewSwipeConfiguration, listener: RecyclerViewSwipeListener) : ItemTouchHelper(RecyclerViewSwipeUtilsCallback(direction, configuration, listener))
