/*
 * Pairs an integer status and a message with a Details payload.
 */
package com.zalteno.dorvenia.animate.digitalId

data class CustomerID(
    val http_status: Int,
    val message: String,
    val details: Details
)
