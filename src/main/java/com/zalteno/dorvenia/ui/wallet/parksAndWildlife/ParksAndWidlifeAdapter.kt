/*
 * Binds a list of wallet entries to clickable rows in a RecyclerView, each row showing the entry's
 * name in its own colour and its image cropped to a circle. Clicks go to the supplied
 * ServiceListeners by row position, so the caller looks up the entry in its own copy of the list.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ItemRecylerParksFishingListBinding
import com.zalteno.dorvenia.helpers.setAccessibilityRole
import com.zalteno.dorvenia.model.DigitalWalletDetails
import com.zalteno.dorvenia.ui.dashboard.adapters.ServicesAdapter

class ParksAndWidlifeAdapter(
    var context: Context,
    var list: List<DigitalWalletDetails>,
    var listener: ServicesAdapter.ServiceListeners,
) : RecyclerView.Adapter<ParksAndWidlifeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecylerParksFishingListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = list[position]
        holder.binding.tvParksWildlifeTitleId.text = itemData.name
        // Marks the row as a button for accessibility services, since the whole row is the click
        // target.
        holder.binding.root.setAccessibilityRole(ContextCompat.getString(context, R.string.button_role))
        Glide.with(context).load(itemData.image)
            .circleCrop()
            .into(holder.binding.ivInfo)

        val colorCode = itemData.color_code
        // A null colour code falls back to black; a string parseColor cannot read throws instead.
        holder.binding.tvParksWildlifeTitleId.setTextColor(Color.parseColor(colorCode ?: "#000000"))

        holder.itemView.setOnClickListener {
            // The position is captured at bind time, and the second argument is always an empty
            // string.
            listener.itemViewClicked(position, "")
        }
    }

    inner class ViewHolder(val binding: ItemRecylerParksFishingListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
