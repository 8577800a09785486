/*
 * Defines the callback that reports a row's switch change to its host.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner

import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareOptionalData

interface MerchantShareCheckedListeners {
    fun checkedVRorIC(position: Int, isChecked: Boolean, item: MerchantShareOptionalData)
}
