package com.zalteno.dorvenia.ui.wallet.insurance

/**
 * Only http_status 200 counts as uploaded.
 */
data class UploadCardResponse(
    val http_status: Int,
    val message: String?,
)
