/*
 * Fills a RecyclerView with one row per IPCItem and writes each name into the title view of
 * ipcitem_layout. Clicks are forwarded by position to the listener set through
 * setOnItemClickListener. Unlike the door-station adapter, an empty list shows no rows at all.
 */
package com.pridator.vdp.main.monitor.viewmodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pridator.vdp.R
import com.pridator.vdp.account.viewmodels.IPCItem

class IPCListAdapter(items: List<IPCItem>) : RecyclerView.Adapter<IPCListAdapter.ViewHolder>() {

    /**
     * Reassigning this list does not refresh the view on its own.
     */
    var ipsItems: List<IPCItem>

    private var itemClickListener: IIPCItemClickListener? = null

    init {
        ipsItems = items
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView

        init {
            title = itemView.findViewById(R.id.title)
        }
    }

    // event listener
    fun setOnItemClickListener(itemClickListener: IIPCItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    // Title Item Select Event Listener
    interface IIPCItemClickListener {
        fun onItemClickListener(position: Int)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.ipcitem_layout, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: IPCItem = ipsItems[position]
        holder.title.text = item.name
        // The listener must be set before the first click, because !! throws on null.
        holder.itemView.setOnClickListener { itemClickListener!!.onItemClickListener(position) }
    }

    override fun getItemCount(): Int {
        return ipsItems.size
    }
}
