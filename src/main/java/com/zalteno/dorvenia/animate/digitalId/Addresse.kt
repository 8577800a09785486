/*
 * Holds one address entirely as non-null strings, including its type, street lines, unit and
 * county.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Addresse(
    val AddressType: String,
    val Street: String,
    val Street2: String,
    val UnitType: String,
    val Unit: String,
    val City: String,
    val State: String,
    val Zip: String,
    val Country: String,
    val County: String
)
