/*
 * Holds the avatar layout and the name and sipUri text views, each looked up once in the given
 * view.
 */
package com.pridator.vdp.call

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridator.vdp.R

class CallStatsViewHolder(v: View) {
    val avatarLayout: RelativeLayout = v.findViewById(R.id.avatar_layout)
    val participantName: TextView = v.findViewById(R.id.name)
    val sipUri: TextView = v.findViewById(R.id.sipUri)

}
