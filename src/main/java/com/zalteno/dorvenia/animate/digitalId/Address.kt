/*
 * Wraps a list of Addresse records under a single Addresses property.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Address(
    val Addresses: List<Addresse>
)
