/*
 * Wraps a list of InsuranceCard records; the list reference itself is var and can be replaced.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

data class InsuranceCardModel(var list: ArrayList<InsuranceCard>)
