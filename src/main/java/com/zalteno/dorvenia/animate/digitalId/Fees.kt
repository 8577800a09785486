/*
 * Wraps a list of Fee entries so the whole set travels as one value.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Fees(val Fees: List<Fee>)
