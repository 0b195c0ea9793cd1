package com.pridator.vdp.utils

/**
 * What a swiped row shows behind it; null shows nothing.
 */
class RecyclerViewSwipeConfiguration {
    class Action(val text: String, val backgroundColor: Int, val iconTint: Int)

    var rightToLeftAction: Action? = null
}
