/*
 * Each mode carries a string code and a number; only the age modes use their age.
 */
package com.zalteno.dorvenia.ui.wallet.mdl

enum class VerificationType(val type: String, val int: Int) {
    Over18("18", 18),
    Over21("21", 21),
    Verify("verify", 0),
    VerifyLaw("law", 1);
}
