/*
 * Shows one MaterialButton per logo, with a subtitle and an icon, and lets the user select at most
 * one logo by clicking it. The selection lives only in preferences under "selected_affinity_logo".
 * Each bind rereads that preference to draw a stroke and set an accessibility state on the
 * selected button. Each click rereads it, toggles the clicked entry, writes the list back, rebinds
 * every row and then reports to the callback.
 */
package com.zalteno.dorvenia.ui.wallet.affinityLogo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.AffinityLogoCardBinding

/**
 * The item count comes from images, while subTitle is read at the same index, so subTitle needs at
 * least images.size entries or binding throws IndexOutOfBoundsException.
 */
class AffinityLogoSelectionAdapter(
    private var subTitle: List<String>,
    private var images: List<Int>,
    private var isQueued: List<Boolean>,
    private var preferences: MyPreferences,
    private var onIconSelectionChange: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<AffinityLogoSelectionAdapter.AffinityLogoViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView calls before it binds the
     * holder it returns, so onBindViewHolder can rely on it.
     */
    lateinit var mContext: Context
    /**
     * Stroke width drawn around the selected button; a width of zero hides the stroke.
     */
    private val strokeWidth = 7

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: AffinityLogoViewHolder, position: Int) {
        // Position is always below images.size here, so the modulo leaves it unchanged; for
        // example, position 3 of 5 stays 3.
        val imagePosition = position % images.size
        holder.affinityButton.text = subTitle[imagePosition]
        holder.affinityButton.icon = ContextCompat.getDrawable(mContext, images[imagePosition])
        // Selection is stored as a string of '1'/'0' flags, one per logo
        var selectedList = preferences.getValueFromPreference("selected_affinity_logo", "").map { it == '1' }.toMutableList()
        // When nothing is stored yet, the button keeps its previous stroke and state description;
        // otherwise the stored flags must reach imagePosition.
        if (selectedList.isNotEmpty()) {
            if (selectedList[imagePosition]) {
                holder.affinityButton.setStrokeWidth(strokeWidth)
                ViewCompat.setStateDescription(holder.affinityButton, ContextCompat.getString(mContext, R.string.item_selected))
            } else {
                holder.affinityButton.setStrokeWidth(0)
                ViewCompat.setStateDescription(holder.affinityButton, ContextCompat.getString(mContext, R.string.item_not_selected))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffinityLogoViewHolder {
        mContext = parent.context
        val binding = AffinityLogoCardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return AffinityLogoViewHolder(binding)
    }

    inner class AffinityLogoViewHolder(binding: AffinityLogoCardBinding) : RecyclerView.ViewHolder(binding.root) {
        val affinityButton: MaterialButton = binding.btnAffinityIcon
        /**
         * Holds the state passed to onIconSelectionChange; each click first overwrites it from the
         * stored flags.
         */
        private var currentSelected: Boolean = false

        init {
            affinityButton.setOnClickListener {
                val imagePosition = adapterPosition % images.size
                var selectedList = preferences.getValueFromPreference("selected_affinity_logo", "").map { it == '1' }.toMutableList()
                if (selectedList.isEmpty()) {
                    selectedList = MutableList(images.size) { false }
                }
                val updatedList: MutableList<Boolean> = mutableListOf()
                // Clicks assume one stored flag per logo; an empty preference starts with none
                // selected.
                currentSelected = selectedList[imagePosition]
                // Clicking the selected logo deselects it: with stored "0100" and position 1, the
                // saved list becomes all false.
                if (currentSelected) {
                    affinityButton.setStrokeWidth(0)
                    currentSelected = false
                    selectedList.forEachIndexed { index, b ->
                        if (index == imagePosition) {
                            updatedList.add(false)
                        } else {
                            updatedList.add(b)
                        }
                    }
                    preferences.saveValueIntoPreference("selected_affinity_logo", updatedList)
                } else {
                    affinityButton.setStrokeWidth(strokeWidth)
                    // The count of set flags decides whether the others must be cleared first;
                    // both branches end with only the clicked entry true. For "0100" and position
                    // 2, the list is cleared and then saved as false, false, true, false.
                    val positiveValues = selectedList.filter {
                        it
                    }
                    if (positiveValues.size >= 1) {
                        // Only one logo may be selected: clear the others first
                        selectedList.replaceAll {
                            false
                        }
                        currentSelected = true
                        selectedList.forEachIndexed { index, b ->
                            if (index == imagePosition) {
                                updatedList.add(true)
                            } else {
                                updatedList.add(b)
                            }
                        }
                        preferences.saveValueIntoPreference("selected_affinity_logo", updatedList)
                    } else {
                        currentSelected = true
                        selectedList.forEachIndexed { index, b ->
                            if (index == imagePosition) {
                                updatedList.add(true)
                            } else {
                                updatedList.add(b)
                            }
                        }
                        preferences.saveValueIntoPreference("selected_affinity_logo", updatedList)
                    }
                }
                // Every row rebinds and rereads the saved flags, which removes the stroke from a
                // logo cleared by replaceAll.
                notifyDataSetChanged() // Update the UI to reflect the change
                // Reports the adapter position rather than the modulo index, together with the new
                // selection state.
                onIconSelectionChange(adapterPosition, currentSelected) // Pass the change to the listener
            }
        }
    }
}
