package com.zalteno.dorvenia.model

/**
 * The expiry dates (MM/dd/yyyy) of the DL and of the nearest vehicle registration.
 */
data class ExpiryDetails(
    val http_status: Int? = null,
    val message: String? = null,
    val dl_expire_date: String? = null,
    val vr_expire_date: String? = null,
    val vehicle_name: String? = null
)
