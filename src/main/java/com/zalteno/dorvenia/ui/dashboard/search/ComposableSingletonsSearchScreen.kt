/*
 * Provides one composable lambda whose empty body draws nothing.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.runtime.Composable

object ComposableSingletonsSearchScreen {
    internal val lambda1: @Composable () -> Unit = {}
}
