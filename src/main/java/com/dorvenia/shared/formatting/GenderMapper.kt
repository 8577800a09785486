/*
 * Maps codes 1, 2 and 9 to M, F and X, and returns any other code unchanged.
 */
package com.dorvenia.shared.formatting

object GenderMapper {
    fun fromCode(code: String): String {
        return when (code) {
            "1" -> "M"
            "2" -> "F"
            "9" -> "X"
            else -> code
        }
    }
}
