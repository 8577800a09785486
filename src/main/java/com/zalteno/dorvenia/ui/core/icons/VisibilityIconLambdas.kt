/*
 * Stacks VisibilityIcon above VisibilityOffIcon in a Column aligned to the top and start, with no
 * spacing.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val visibilityIconsContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Both icons receive a no-op lambda as their first argument.
        VisibilityIcon({})
        VisibilityOffIcon({})
    }
}
