/*
 * Holds a composable lambda that renders ChatBotIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val chatBotIconContent: @Composable () -> Unit = {
    ChatBotIcon()
}
