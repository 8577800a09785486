/*
 * Gives the host a snackbar's visuals plus its dismiss and action callbacks.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.runtime.Stable

@Stable
interface SocSnackbarData {
    val visuals: SocSnackbarVisuals
    fun dismiss()
    fun performAction()
}
