/*
 * Describes a card by type, issue and expiry date strings, military code and three boolean flags.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Credential(
    val CardType: String,
    val IssueDate: String,
    val ExpireDate: String,
    val MilitaryCode: String,
    val RealId: Boolean,
    val OrganDonor: Boolean,
    val NonDomiciled: Boolean
)
