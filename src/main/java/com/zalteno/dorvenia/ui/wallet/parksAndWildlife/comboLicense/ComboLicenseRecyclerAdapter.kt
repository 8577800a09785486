/*
 * Shows hunter-education certificates and licenses as one scrolling list backed by two separate
 * lists. getItemViewType gives type 0 to the first hCList.size positions and type 1 to the rest,
 * and onCreateViewHolder picks a holder for each type. onBindViewHolder then maps each position
 * back into the right list, subtracting the certificate count for licenses. Both lists and the
 * context are fixed at construction and shared by the adapter and its inner holders.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ItemRecyclerFishingLicenseListBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.HunterEdCertificate
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.LicenseData

class ComboLicenseRecyclerAdapter(
    var context: Context,
    val list: ArrayList<LicenseData>?,
    val hCList: ArrayList<HunterEdCertificate>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // hunter education certificates come first, followed by the licenses
    override fun getItemViewType(position: Int): Int {
        // With 2 certificates, positions 0 and 1 are type 0 and position 2 onward is type 1; a
        // null or empty hCList makes every position type 1.
        if (!hCList.isNullOrEmpty() && position in 0 until hCList.size) return 0
        return 1
    }


    /**
     * A null list counts as zero, so the total is the sum of whichever lists exist.
     */
    override fun getItemCount(): Int = (list?.size ?: 0) + (hCList?.size ?: 0)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Subtracting the certificate count makes the first license index 0; with 2
                // certificates, position 3 reads list index 1. Nothing is bound when list is null.
                list?.get(position - (hCList?.size ?: 0))?.let { licenseData ->

                    holder.binding.tvItemTitle.text = licenseData.productName

                    // The doubled dollar sign prints a literal currency symbol before the price.
                    holder.binding.tvItemPrice.text = "$${licenseData.price}"
                    val validFrom =
                        CommonUtils.changeDateFormat(context, licenseData.validFrom, "MM-dd-yyyy")
                    val validTo = CommonUtils.changeDateFormat(context, licenseData.validTo, "MM-dd-yyyy")

                    // The order date keeps its time of day, while the validity dates above are
                    // shown as dates only.
                    holder.binding.tvItemIssueDate.text = "Issue Date: ${
                        CommonUtils.changeDateFormat(
                            context, licenseData.orderDate, "MM-dd-yyyy HH:mm:ss"
                        )
                    }"

                    holder.binding.tvItemValidDate.text = "Valid: $validFrom thru $validTo"
                    holder.binding.tvItemPrivilegeNumber.text =
                        "Privilege Number: ${licenseData.licenseNumber}"
                }
            }
            is HCViewHolder -> {
                holder.bindViews(position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 gets the data-bound license row; any other type gets the platform single-text row
        // used for certificates.
        return if (viewType == 1) {
            ItemViewHolder(
                ItemRecyclerFishingLicenseListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            HCViewHolder(
                LayoutInflater.from(context)
                    .inflate(android.R.layout.test_list_item, parent, false)
            )
        }

    }


    inner class ItemViewHolder(val binding: ItemRecyclerFishingLicenseListBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HCViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bindViews(position: Int) {
            // The position is used unchanged because certificates fill the leading positions of
            // the list.
            val hCertificate = hCList?.get(position)
            val tvTitle: TextView = itemView.findViewById<TextView>(android.R.id.text1)!!
            with(tvTitle) {
                // Each one-letter type code maps to a label, and any other code, including a null
                // certificate, falls to "Apprentice"; the number and state follow the label.
                text = "${
                    when (hCertificate?.hunterEducationType) {
                        "S" -> "Test50/Senior"
                        "B" -> "Bow"
                        "M" -> "Military"
                        "F" -> "Firearm"
                        "L" -> "Mountain Lion"
                        else -> "Apprentice"
                    }
                } V ${hCertificate?.hunterEducationNumber} ${hCertificate?.state}"
                setTextColor(this@ComboLicenseRecyclerAdapter.context.getColor(R.color.black))
            }
        }


    }
}
