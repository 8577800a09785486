package com.zalteno.dorvenia.ui.notificationSettings

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions

/**
 * Arguments follow constructor order: eight screen actions, then five bottom-navigation actions,
 * all ignored.
 */
internal object NotificationSettingsPreviewLambda {
    // Renders the screen with the default state and no-op actions
    val content: @Composable () -> Unit = {
        NotificationSettingsScreen(
            NotificationSettingsUiState(),
            NotificationSettingsActions({}, {}, {}, {}, {}, {}, {}, {}),
            BottomNavigationActions({}, {}, {}, {}, {}),
        )
    }
}
