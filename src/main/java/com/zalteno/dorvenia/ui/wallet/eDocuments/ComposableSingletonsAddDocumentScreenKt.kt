/*
 * Holds two composable lambdas as fixed values, so each read returns the same lambda instance. One
 * draws the top bar title from the add_a_document string. The other renders AddDocumentScreen with
 * a default AddDocumentUIState and actions that do nothing.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsAddDocumentScreenKt {
    /**
     * Takes no parameters, so the title is fixed to the add_a_document resource passed to
     * TopAppBarTitle.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            TopAppBarTitle(R.string.add_a_document)
        }

    /**
     * Renders the screen with default state and no-op actions; submitAction returns
     * AddDocumentFieldToFocus.None, so no field ever takes focus.
     */
    internal val lambda_2: @Composable () -> Unit =
        {
            AddDocumentScreen(
                AddDocumentActions(
                    upAction = {},
                    submitAction = { AddDocumentFieldToFocus.None },
                    finishSubmitAction = {},
                    onValueChange = { _ -> },
                    dismissAlertAction = {},
                ),
                AddDocumentUIState(),
            )
        }
}
