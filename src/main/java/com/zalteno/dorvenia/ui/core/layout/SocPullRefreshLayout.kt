/*
 * Wraps Material 3's PullToRefreshBox so that screens share one refresh layout. The caller owns
 * isRefreshing and must set it back to false when the work started by onRefresh ends, or the
 * spinner keeps showing.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Pull-down-to-refresh around scrollable content; the spinner shows while isRefreshing is true.
 */
@Composable
fun SocPullRefreshLayout(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier
    ) {
        content()
    }
}
