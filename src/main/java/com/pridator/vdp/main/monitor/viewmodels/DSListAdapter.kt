/*
 * Fills a RecyclerView with one row per DSItem and writes each item's name into the title view of
 * dsitem_layout. When the list is empty, the adapter still reports one row and fills it with a
 * placeholder string chosen from the state of the default account. Clicks on any row, including
 * the placeholder, are passed by position to the listener registered through
 * setOnItemClickListener.
 */
package com.pridator.vdp.main.monitor.viewmodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridator.vdp.R
import com.pridator.vdp.VDPApplication
import com.pridator.vdp.account.viewmodels.DSItem
import com.pridator.vdp.account.viewmodels.VtkAcctManagement

class DSListAdapter(items: List<DSItem>) : RecyclerView.Adapter<DSListAdapter.ViewHolder>() {

    /**
     * Reassigning this list does not refresh the RecyclerView by itself; a notify call on the
     * adapter is still needed.
     */
    var dsItems: List<DSItem>

    private var itemClickListener: IDSItemClickListener? = null

    init {
        dsItems = items
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView

        init {
            title = itemView.findViewById(R.id.title)
        }
    }

    // event listener
    fun setOnItemClickListener(itemClickListener: IDSItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    // Title Item Select Event Listener
    interface IDSItemClickListener {
        fun onItemClickListener(position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.dsitem_layout, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val name: String?
        if (dsItems.size > 0) {
            val item: DSItem = dsItems[position]
            name = item.name
        } else {
            // Without door stations, show a single placeholder entry depending on the account state
            val defAcct = VtkAcctManagement.getInstance().defAcct
            // A null default account and an empty acct string both lead to the no_acct text.
            name = if (null != defAcct && defAcct.acct != "") {
                VDPApplication.coreContext.applicationContext.getString(R.string.home)
            } else {
                VDPApplication.coreContext.applicationContext.getString(R.string.no_acct)
            }
        }

        holder.title.text = name!!

        // The lambda captures the bound position, and the listener must already be set, because !!
        // throws when it is null.
        holder.itemView.setOnClickListener { itemClickListener!!.onItemClickListener(position) }
    }

    override fun getItemCount(): Int {
        // Reporting one row for an empty list keeps the placeholder visible: 3 items give 3 rows
        // and 0 items give 1 row, so the placeholder branch in onBindViewHolder only ever sees
        // position 0.
        return if (dsItems.size == 0) 1 else dsItems.size
    }
}
