/*
 * Tags each card for UI tests with a resource string formatted with the document name, so a test
 * can find a card by name.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.content.Context

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.DocumentWrapper

class WalletCardSemantics(
    private val context: Context,
    private val item: DocumentWrapper
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        semantics: SemanticsPropertyReceiver
    ) {
        semantics.testTag = context.getString(
            R.string.wallet_card_tag,
            item.document.documentName
        )
        // Exposing test tags as resource ids lets UI Automator read them from the accessibility
        // hierarchy.
        semantics.testTagsAsResourceId = true
    }
}
