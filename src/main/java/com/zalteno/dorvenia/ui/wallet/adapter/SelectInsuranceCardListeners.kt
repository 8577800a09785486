/*
 * Callbacks from SelectVehicleForInsuranceListAdapter for a row tap and a delete-icon tap, each
 * passing the position and the InsuranceCardItem.
 */
package com.zalteno.dorvenia.ui.wallet.adapter

import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardItem

interface SelectInsuranceCardListeners {
    fun itemViewClicked(position : Int, card : InsuranceCardItem)
    fun deleteViewClicked(position : Int, card : InsuranceCardItem)
}
