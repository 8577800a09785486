/*
 * Bundles the notification settings screen's callbacks into one value passed to the screen; each
 * toggle callback receives the new Boolean state.
 */
package com.zalteno.dorvenia.ui.notificationSettings

data class NotificationSettingsActions(
    val upAction: () -> Unit,
    val contactUsAction: () -> Unit,
    val pushNotificationToggle: (Boolean) -> Unit,
    val emailNotificationToggle: (Boolean) -> Unit,
    val textMessageNotificationToggle: (Boolean) -> Unit,
    val saveNotifications: () -> Unit,
    val resetSnackBarMessage: () -> Unit,
    val resetCertificateFailureDialog: () -> Unit,
)
