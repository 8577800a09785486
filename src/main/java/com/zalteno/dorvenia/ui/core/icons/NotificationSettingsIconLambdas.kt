/*
 * Holds a composable lambda that renders NotificationSettingsIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val notificationSettingsIconContent: @Composable () -> Unit = {
    NotificationSettingsIcon()
}
