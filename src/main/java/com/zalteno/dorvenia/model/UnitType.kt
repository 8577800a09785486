/*
 * Serializable code and description pair, so instances can pass through Java serialization.
 */
package com.zalteno.dorvenia.model

import java.io.Serializable

data class UnitType(
    val code: String,
    val description: String
) : Serializable
