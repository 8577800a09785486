/*
 * Pairs an integer request id with an is_alpha flag; both fields are mutable.
 */
package com.zalteno.dorvenia.ui.more.qrScanHistory

data class MerchantRequestSignature(
    var req_id: Int,
    var is_alpha: Boolean
)
