/*
 * Holds one fee as a description paired with an Int amount, compared by value.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Fee(val FeeDescription: String, val Fee: Int)
