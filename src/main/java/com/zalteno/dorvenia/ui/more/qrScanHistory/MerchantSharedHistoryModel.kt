/*
 * Wraps a mutable ArrayList of MerchantSharedHistory entries in one object whose list can be
 * swapped.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

import java.util.ArrayList

data class MerchantSharedHistoryModel(
    var merchantSharedHistoryList: ArrayList<MerchantSharedHistory>
    )
