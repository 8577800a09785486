package com.zalteno.dorvenia.ui.wallet.eDocuments

/**
 * Provides actions for up navigation and input handling.
 *
 * @property upAction Action to handle up navigation.
 * @property submitAction Action to handle submit.
 * @property finishSubmitAction Action to handle end of submit.
 * @property onValueChange Action to handle document name value changes.
 * @property dismissAlertAction Action to handle dismissing the alert.
 * */
data class AddDocumentActions(
    val upAction: () -> Unit,
    val submitAction: () -> AddDocumentFieldToFocus,
    val finishSubmitAction: () -> Unit,
    val onValueChange: (String) -> Unit,
    val dismissAlertAction: () -> Unit,
)
