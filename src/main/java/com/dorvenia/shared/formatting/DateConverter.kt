/*
 * Turns an eight-character date into MM/DD/YYYY, and returns any other length, or a value whose
 * first four characters are not an integer, unchanged.
 */
package com.dorvenia.shared.formatting

object DateConverter {
    fun toMmDdYyyy(dateString: String): String {
        return if (dateString.length == 8) {
            val year = dateString.substring(0, 4).toIntOrNull()
            if (year != null) {
                // The first four characters of MMDDYYYY are at most 1231 for a real date, so
                // 04152023 reads 415 and becomes 04/15/2023, while 20230415 reads 2023 and takes
                // the other branch.
                if (year < 1300) {
                    // MMDDYYYY -> MM/DD/YYYY
                    val month = dateString.substring(0, 2)
                    val day = dateString.substring(2, 4)
                    val yearPart = dateString.substring(4, 8)
                    "$month/$day/$yearPart"
                } else {
                    // YYYYMMDD -> MM/DD/YYYY
                    val yearStr = dateString.substring(0, 4)
                    val monthStr = dateString.substring(4, 6)
                    val dayStr = dateString.substring(6, 8)
                    "$monthStr/$dayStr/$yearStr"
                }
            } else dateString
        } else dateString
    }
}
