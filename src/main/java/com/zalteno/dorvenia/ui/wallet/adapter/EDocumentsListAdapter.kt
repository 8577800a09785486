/*
 * Shows EDocument entries in a RecyclerView that reuses the vehicle-selection row layout, with the
 * plate number hidden and the delete icon shown on every row. setList replaces the contents and
 * addItem appends, and each one forces a full refresh. Row taps and delete-icon taps go to the
 * SelectDocumentListeners passed in at construction, which decides what happens next.
 */
package com.zalteno.dorvenia.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.databinding.ItemSelectVehicleBinding
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocument
import java.util.ArrayList

class EDocumentsListAdapter(
    val context : Context, val listeners: SelectDocumentListeners
) :
    RecyclerView.Adapter<EDocumentsListAdapter.ItemViewHolder>() {

    var eDocumentlist = ArrayList<EDocument>()

    /**
     * Never reassigned from 0, so getItemViewType reports a single view type for every row.
     */
    private var typeItem: Int = 0

    fun addItem(item: EDocument) {
        eDocumentlist.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return eDocumentlist.size
    }

    override fun getItemViewType(position: Int): Int {
        return typeItem
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the entries are copied into
     * eDocumentlist, so later changes to the caller's list do not affect the adapter.
     */
    fun setList(list: ArrayList<EDocument>?) {
        list?.let {
            eDocumentlist.clear()
            eDocumentlist.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = eDocumentlist[position]
        holder.binding.tvSelectVehicleNameId.text = item!!.name
        holder.binding.tvSelectVehiclePlateNumber.gone()
        holder.binding.imgSelectVehicleDeleteId.visible()
        holder.binding.imgSelectVehicleDeleteId.contentDescription = "Delete ${item!!.name}"

        // A row tap goes to the holder, which reads adapterPosition when the tap happens. The
        // delete lambda instead passes the position and item captured during this bind.
        holder.itemView.setOnClickListener(holder)
        holder.binding.imgSelectVehicleDeleteId.setOnClickListener {
            listeners.deleteViewClicked(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemSelectVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemSelectVehicleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View?) {
            val pos = adapterPosition
            // NO_POSITION means the row has no current place in the adapter, for example while it
            // is being removed, so the tap is dropped.
            if (pos == RecyclerView.NO_POSITION) return
            listeners.itemViewClicked(pos, eDocumentlist[pos])
        }
    }
}
