/*
 * Value holder for a transaction's id, a renewal flag, and start and expiry values kept as plain
 * strings.
 */
package com.zalteno.dorvenia.animate.digitalId

data class TransactionDetails(
    val CanRenew: Boolean,
    val TransactionId: String,
    val Start: String,
    val Expire: String
)
