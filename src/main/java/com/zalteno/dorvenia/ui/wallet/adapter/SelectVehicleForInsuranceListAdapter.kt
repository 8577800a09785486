/*
 * Shows InsuranceCardItem entries in a RecyclerView that reuses the vehicle-selection row layout,
 * with the plate number hidden on every row. The delete icon is visible only when
 * isVehicleRegistration is true, but its click listener is set in both cases. setList replaces the
 * contents and addItem appends, and each one forces a full refresh. Row taps and delete taps are
 * reported to the listeners passed in at construction.
 */
package com.zalteno.dorvenia.ui.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ItemSelectVehicleBinding
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardItem
import java.util.ArrayList

class SelectVehicleForInsuranceListAdapter(
    selectVehicleListeners: SelectInsuranceCardListeners,
    val isVehicleRegistration: Boolean,
    val context: Context
) :
    RecyclerView.Adapter<SelectVehicleForInsuranceListAdapter.ItemViewHolder>() {

    val listeners = selectVehicleListeners
    var insuranceList = ArrayList<InsuranceCardItem>()

    /**
     * Never reassigned from 0, so a single view type serves every row.
     */
    private var typeItem: Int = 0

    fun addItem(item: InsuranceCardItem) {
        insuranceList.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return insuranceList.size
    }

    override fun getItemViewType(position: Int): Int {
        return typeItem
    }

    /**
     * A null argument leaves the list untouched. Otherwise the entries are copied, so the caller
     * may change its own list afterwards without affecting the rows.
     */
    fun setList(list: ArrayList<InsuranceCardItem>?) {
        list?.let {
            insuranceList.clear()
            insuranceList.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = insuranceList[position]
        holder.binding.tvSelectVehicleNameId.text = item!!.name
        holder.binding.tvSelectVehiclePlateNumber.gone()
        if (isVehicleRegistration)
            holder.binding.imgSelectVehicleDeleteId.visible()
        else
            holder.binding.imgSelectVehicleDeleteId.gone()
        holder.itemView.setOnClickListener(holder)
        holder.binding.imgSelectVehicleDeleteId.setOnClickListener {
            listeners.deleteViewClicked(position,item)
        }
        // The accessibility label is the delete_insurance string resource with the item's name
        // filled in as its format argument.
        holder.binding.imgSelectVehicleDeleteId.contentDescription=context.getString(R.string.delete_insurance,insuranceList[position].name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemSelectVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemSelectVehicleBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(view: View?) {
            // Reading adapterPosition when the tap happens keeps the reported item matched to the
            // row's current place, even after rows are inserted or removed above it.
            val pos = adapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            listeners.itemViewClicked(pos, insuranceList[pos])
        }
    }
}
