/*
 * Holds notification-setting toggles plus loading, snackbar-message and certificate-failure dialog
 * state for the screen.
 */
package com.zalteno.dorvenia.ui.notificationSettings

data class NotificationSettingsUiState(
    val pushNotification: Boolean = false,
    val emailNotification: Boolean = false,
    val textMessageNotification: Boolean = false,
    val isLoading: Boolean = false,
    val snackBarMessage: String? = null,
    val showCertificateFailureDialog: Boolean = false
)
