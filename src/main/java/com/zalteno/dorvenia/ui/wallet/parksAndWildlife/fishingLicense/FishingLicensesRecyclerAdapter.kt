/*
 * Shows a list of LicenseData items in a RecyclerView, one inflated item layout per entry.
 * onCreateViewHolder inflates the view binding, and onBindViewHolder fills its text views from the
 * item at that position. Dates are formatted through CommonUtils.changeDateFormat with the given
 * context. The list is kept as passed in, so changes to it appear only after the caller notifies
 * the adapter.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalteno.dorvenia.databinding.ItemRecyclerFishingLicenseListBinding
import com.zalteno.dorvenia.helpers.CommonUtils

class FishingLicensesRecyclerAdapter(
    var context: Context,
    val list: ArrayList<LicenseData>,
) :
    RecyclerView.Adapter<FishingLicensesRecyclerAdapter.ItemViewHolder>() {
    inner class ItemViewHolder(val binding: ItemRecyclerFishingLicenseListBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.apply {
            list[position].also { item ->

                tvItemTitle.text = item.productName
                // The price is shown as a "$" prefix joined to its raw value, with no number
                // formatting here.
                tvItemPrice.text = "$" + item.price

                // Both validity dates use a date-only pattern, while the issue date below also
                // keeps the time.
                val validFromDate =
                    CommonUtils.changeDateFormat(context, item.validFrom, "MM-dd-yyyy")
                val validToDate = CommonUtils.changeDateFormat(context, item.validTo, "MM-dd-yyyy")
                tvItemIssueDate.text = "Issue Date: " + CommonUtils.changeDateFormat(
                    context,
                    item.orderDate,
                    "MM-dd-yyyy HH:mm:ss"
                )
                tvItemValidDate.text = "Valid: " + validFromDate + " thru " + validToDate
                tvItemPrivilegeNumber.text = "Privilege Number: " + item.licenseNumber


            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ItemRecyclerFishingLicenseListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemViewHolder(binding)
    }
}
