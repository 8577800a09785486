/*
 * Fixed lazy-list item contents for the favorites tab: a VerticalSpacer.X8 gap, a 65 dp spacer,
 * and a loading indicator that fills the list's parent.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.ui.core.LoadingIndicator
import com.zalteno.dorvenia.ui.core.VerticalSpacer

object ComposableSingletonsFavoritesTabContent {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer.X8()
    }

    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(65.dp))
    }

    /**
     * This matches the directory tab's loading item and needs the LazyItemScope receiver for
     * fillParentMaxSize.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(modifier = Modifier.fillParentMaxSize())
    }
}
