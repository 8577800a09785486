/*
 * Request payload holding a cin and vin pair, both required non-null strings.
 */
package com.zalteno.dorvenia.model

data class EtitleDeleteRequest(
    val cin: String,
    val vin: String
)
