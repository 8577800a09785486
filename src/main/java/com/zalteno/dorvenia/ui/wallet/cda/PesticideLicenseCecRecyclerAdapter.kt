/*
 * Lists one row per entry in the license's cec list, each row showing that entry's category,
 * description, type and credit counts. Both the row count and the binding read license.cec
 * directly, so the rows follow whatever list the license holds.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.zalteno.dorvenia.databinding.ItemRecyclerPesticideLicenseCecBinding
import com.zalteno.dorvenia.model.cda.Cec
import com.zalteno.dorvenia.model.cda.PesticideLicense

class PesticideLicenseCecRecyclerAdapter(
    var context: Context,
    var license: PesticideLicense,
) :
    RecyclerView.Adapter<PesticideLicenseCecRecyclerAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemRecyclerPesticideLicenseCecBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null cec list yields zero rows.
     */
    override fun getItemCount(): Int = license.cec?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(
            ItemRecyclerPesticideLicenseCecBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val cecs: Cec? = license.cec?.get(position)

        // Missing text values show as empty, and the two numeric fields show "0" when absent.
        holder.binding.tvCategory.text = cecs?.categoryCode ?: ""
        holder.binding.tvDescription.text = cecs?.description ?: ""
        holder.binding.tvType.text = cecs?.licenseType ?: ""
        holder.binding.tvCecNeeded.text = cecs?.cecNeeded ?: ""
        holder.binding.tvICecAccrued.text = (cecs?.workshopCredits ?: 0).toString()
        holder.binding.tvICecStillNeeded.text = (cecs?.cecRemaining ?: 0).toString()
    }
}
