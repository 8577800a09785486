/*
 * Shows each string of a list as one text row in a RecyclerView: onCreateViewHolder inflates a row
 * binding that the holder keeps, and onBindViewHolder writes the string at the bound position into
 * its text view. The row count is read from the list on every call, so the adapter works on the
 * list it was given rather than a copy.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.databinding.ItemRecyclerVaccinationCardInfoBinding

class VaccinationCardInfoAdapter(
        var context: Context,
        var list: ArrayList<String>
    ) :
        RecyclerView.Adapter<VaccinationCardInfoAdapter.VCInfoViewHolder>() {

    override fun getItemCount(): Int {
     return list.size
    }

    override fun onBindViewHolder(holder: VCInfoViewHolder, position: Int) {
        // This local String shadows the list property for the rest of the method.
        val list: String = list[position]
        holder.binding.apply {
            tvInstruction.text = list
            // Making the text view focusable lets focus land on each row's text on its own.
            tvInstruction.isFocusable = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VCInfoViewHolder = VCInfoViewHolder(ItemRecyclerVaccinationCardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        class VCInfoViewHolder(val binding: ItemRecyclerVaccinationCardInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

}
