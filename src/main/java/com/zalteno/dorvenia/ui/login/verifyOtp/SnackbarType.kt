/*
 * Describes one snackbar; only the message is required, and the rest default to no icon, long
 * duration, system grey colours, and no action label, link or alert text.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import com.zalteno.dorvenia.ui.core.snackbar.ContainerColors
import com.zalteno.dorvenia.ui.core.snackbar.SnackbarIcon
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarDuration

data class SnackbarType(
    val message: String,
    val icon: SnackbarIcon = SnackbarIcon.None,
    val duration: SocSnackbarDuration = SocSnackbarDuration.Long,
    val actionLabel: String? = null,
    val linkUrl: String? = null,
    val colors: ContainerColors = ContainerColors.SystemGrey,
    val alertText: String? = null,
)
