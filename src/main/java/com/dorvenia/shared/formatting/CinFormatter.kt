/*
 * Inserts hyphens after the first two and next three alphanumerics of each run, so AB123XYZ
 * becomes AB-123-XYZ.
 */
package com.dorvenia.shared.formatting

import kotlin.text.Regex

object CinFormatter {
    private val cinRegex = Regex("([A-Za-z0-9]{2})([A-Za-z0-9]{3})([A-Za-z0-9]+)")

    fun format(cin: String): String =
        cinRegex.replace(cin, "$1-$2-$3")
}
