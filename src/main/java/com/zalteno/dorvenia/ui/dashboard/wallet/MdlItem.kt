/*
 * Pairs a visible label with the action run when its row is tapped.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

data class MdlItem(val name: String, val onClick: () -> Unit)
