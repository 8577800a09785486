/*
 * Holds one customer's identity and physical details as fifteen immutable properties, with date of
 * birth kept as a string and height split into feet and inches.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Customer(
    val ColoradoCustomerIdentifier: String,
    val FirstName: String,
    val MiddleName: String,
    val LastName: String,
    val Suffix: String,
    val DateOfBirth: String,
    val EmailAddress: String,
    val HeightFeet: Int,
    val HeightInches: Int,
    val Weight: Int,
    val EyeColor: String,
    val HairColor: String,
    val Gender: String,
    val Race: String,
    val CanVote: Boolean
)
