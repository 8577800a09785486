/*
 * Shows each optional merchant-share field as a row with a switch, storing each row's checked
 * state on its MerchantShareOptionalData item. The caller gets changes through
 * MerchantShareCheckedListeners. Turning a switch on is reported only for vehicle registration and
 * insurance card fields, while turning any switch off is always reported. The caller can set a
 * row's state with updateItem, which re-binds that row without calling the listener back.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.databinding.ItemRecyclerMerchantShareOptionalListBinding
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareOptionalData

class MerchantShareOptionalAdapter(
    var context: Context, private var list: ArrayList<MerchantShareOptionalData>,
    val listener: MerchantShareCheckedListeners
) :
    RecyclerView.Adapter<MerchantShareOptionalAdapter.ViewHolder>() {

    /**
     * Returns the same list the adapter edits, so readers see the current checked flags.
     */
    val optionalList: ArrayList<MerchantShareOptionalData>
        get() = list


    private val merchantOptionalData = hashSetOf<String>(
        "vehicleregistration",
        "vehicleregistrationref",
        "vehicleplatenumber",
        "insurancecard",
        "insurancecardref"
    )

    override fun getItemCount(): Int {
        return list.size

    }

    /**
     * Clears and refills the list object passed to the constructor rather than swapping it for a
     * new one, then redraws every row.
     */
    fun setList(myList: ArrayList<MerchantShareOptionalData>) {

        list.clear()
        list.addAll(myList)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, isSelect: Boolean) {
        list[position].isChecked = isSelect
        notifyItemChanged(position)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = list[position]


        holder.binding.swOptionalInformation.text = data.readableOptionalData
        // The recycled view may still hold the listener of an earlier row. Detaching it first
        // keeps the next assignment from writing into that row's data or calling the listener.
        holder.binding.swOptionalInformation.setOnCheckedChangeListener(null)
        holder.binding.swOptionalInformation.isChecked = data.isChecked

        // The position is captured when the row is bound. Each change is saved on the item before
        // anything is reported.
        holder.binding.swOptionalInformation.setOnCheckedChangeListener { _, isCheck ->
            data.isChecked = isCheck
            if (isCheck) {
                // Only vehicle registration and insurance card items are reported when switched on
                val merchantType =
                    data.optionalData.trim().toString().lowercase()
                // The value is trimmed and lowercased before the lookup, so " InsuranceCard "
                // becomes "insurancecard" and matches.
                if (merchantOptionalData.contains(merchantType)) {
                    listener.checkedVRorIC(
                        position,
                        isCheck,
                        data
                    )
                }
            } else {
                // Switching off is reported for every type, so the caller can undo a selection of
                // any kind.
                listener.checkedVRorIC(
                    position,
                    isCheck,
                    data
                )
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemRecyclerMerchantShareOptionalListBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemRecyclerMerchantShareOptionalListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
