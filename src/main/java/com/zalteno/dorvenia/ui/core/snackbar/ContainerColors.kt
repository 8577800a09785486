/*
 * Maps each snackbar style to a pair of light-theme colors. SocSnackbar uses containerColor for
 * the snackbar surface and actionColor for the text of its action button.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.ui.graphics.Color
import com.zalteno.dorvenia.ui.theme.md_theme_light_inverseSurface
import com.zalteno.dorvenia.ui.theme.md_theme_light_inversePrimary
import com.zalteno.dorvenia.ui.theme.md_theme_light_onSecondaryContainer
import com.zalteno.dorvenia.ui.theme.md_theme_light_onTertiaryContainer
import com.zalteno.dorvenia.ui.theme.md_theme_light_secondaryContainer
import com.zalteno.dorvenia.ui.theme.md_theme_light_tertiaryContainer

/**
 * The first color fills the snackbar background. The second tints the action TextButton; it is not
 * used for the message text.
 */
enum class ContainerColors(val containerColor: Color, val actionColor: Color) {
    Primary(
        md_theme_light_tertiaryContainer,
        md_theme_light_onTertiaryContainer
    ),
    Secondary(
        md_theme_light_secondaryContainer,
        md_theme_light_onSecondaryContainer
    ),
    SystemGrey(
        md_theme_light_inverseSurface,
        md_theme_light_inversePrimary
    )
}
