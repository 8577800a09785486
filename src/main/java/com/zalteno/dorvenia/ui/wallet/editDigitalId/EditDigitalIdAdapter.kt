/*
 * Shows one switch per DigitalIdDetails entry in a RecyclerView, with its label, checked state and
 * enabled state. The adapter keeps its own list, filled by replaceData. Each ItemViewHolder
 * listens to its own switch. On a change, the holder writes the new state into the entry at its
 * position, then reports that position to the listener passed in at construction.
 */
package com.zalteno.dorvenia.ui.wallet.editDigitalId

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.databinding.ItemEditDigitalIdBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.DigitalIdDetails

class EditDigitalIdAdapter(editDigitalIdListeners: EditDigitalIdListeners) :
    RecyclerView.Adapter<EditDigitalIdAdapter.ItemViewHolder>() {
    private val digitalIdList = ArrayList<DigitalIdDetails>()
    var listener: EditDigitalIdListeners
    private var typeItem = 0

    init {
        listener = editDigitalIdListeners
    }

    /**
     * An empty input leaves the current contents unchanged, so replaceData with an empty list does
     * not clear the adapter; clear() does that.
     */
    private fun setList(appList: ArrayList<DigitalIdDetails>) {
        if (!appList.isEmpty()) {
            digitalIdList.clear()
            digitalIdList.addAll(appList)
        }
        CommonUtils.showLog("AppList", "adapter size : " + digitalIdList.size)
    }

    fun clear() {
        digitalIdList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return digitalIdList.size
    }

    /**
     * typeItem is never changed, so every row uses view type 0 and one layout.
     */
    override fun getItemViewType(position: Int): Int {
        return typeItem
    }

    fun replaceData(appsList: ArrayList<DigitalIdDetails>) {
        setList(appsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val applicationsDTO = digitalIdList[position]
        holder.binding.scEditDigitalId.text = applicationsDTO.name
        holder.binding.scEditDigitalId.isChecked = applicationsDTO.isChecked
        // Entries flagged isDisabled show a switch the user cannot toggle.
        holder.binding.scEditDigitalId.isEnabled = !applicationsDTO.isDisabled
        CommonUtils.showLog("AppList", "adapter name : " + applicationsDTO.name)
        // The holder itself is the listener, so a change resolves the row through adapterPosition
        // at the moment it fires.
        holder.binding.scEditDigitalId.setOnCheckedChangeListener(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemEditDigitalIdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemEditDigitalIdBinding) :
        RecyclerView.ViewHolder(binding.root),
        CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
            // The entry is updated here before the listener is told, so the adapter's copy and the
            // activity's list agree on the state.
            digitalIdList[adapterPosition].isChecked = isChecked
            listener.toggleClicked(adapterPosition, isChecked)
        }
    }

    /**
     * Implemented by the activity to receive switch changes as a position and a checked flag.
     */
    interface EditDigitalIdListeners {
        fun toggleClicked(position: Int, isChecked: Boolean)
    }
}
