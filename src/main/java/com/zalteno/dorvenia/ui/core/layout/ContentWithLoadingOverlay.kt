/*
 * Draws content and, while isLoading is true, a LoadingIndicator after it on the surface color at
 * 0.9 alpha, showing loadingText.
 */
package com.zalteno.dorvenia.ui.core.layout

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.LoadingIndicator

@Composable
fun ContentWithLoadingOverlay(
    isLoading: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes loadingText: Int = R.string.loading
) {
    // Content is composed whether or not isLoading is set, so its state is kept when loading
    // toggles.
    content()

    if (isLoading) {
        // The modifier applies only to this overlay and never to content.
        LoadingIndicator(
            modifier = modifier.background(
                MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)
            ),
            text = loadingText
        )
    }
}
