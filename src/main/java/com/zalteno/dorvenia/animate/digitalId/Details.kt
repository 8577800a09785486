/*
 * Bundles seven non-null records into one value: transaction, customer, address, licence,
 * credential, fee and image.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Details(
    val TransactionDetails: TransactionDetails,
    val Customer: Customer,
    val Address: Address,
    val License: License,
    val Credential: Credential,
    val Fees: Fees,
    val Images: Images
)
