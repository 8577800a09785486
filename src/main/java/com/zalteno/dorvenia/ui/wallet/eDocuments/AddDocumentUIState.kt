/*
 * Immutable snapshot of the add-document form, replaced via copy: name field state, optional alert
 * string resource, and TalkBack focus flag.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import androidx.annotation.StringRes
import com.zalteno.dorvenia.ui.login.TextFieldState

data class AddDocumentUIState(
    val documentNameFieldState: TextFieldState = TextFieldState(),
    @StringRes val alertMessageId: Int? = null,
    val documentNameFieldTalkbackFocus: Boolean = false
)
