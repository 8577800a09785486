/*
 * Chooses whether SocSnackbar draws a checkmark before the message.
 */
package com.zalteno.dorvenia.ui.core.snackbar

enum class SnackbarIcon {
    Success,
    None
}
