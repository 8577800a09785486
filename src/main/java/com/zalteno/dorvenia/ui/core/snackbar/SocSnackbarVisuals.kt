/*
 * Describes the content and styling of a snackbar request, which the host state carries and the UI
 * reads when rendering it.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.runtime.Stable

@Stable
interface SocSnackbarVisuals {
    val message: String
    val snackbarIcon: SnackbarIcon
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SocSnackbarDuration
    val containerColors: ContainerColors
    val linkUrl: String?
    val alertText: String?
}
