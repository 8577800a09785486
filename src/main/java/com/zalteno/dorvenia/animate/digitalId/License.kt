/*
 * Groups four String license fields: class code, endorsements, restrictions and restriction text.
 */
package com.zalteno.dorvenia.animate.digitalId

data class License(
    val LicenseClassCode: String,
    val Endorsements: String,
    val Restrictions: String,
    val TextRestriction: String
)
