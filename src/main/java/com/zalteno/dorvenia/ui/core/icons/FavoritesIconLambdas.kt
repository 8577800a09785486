/*
 * Stacks FavoritesIcon above FavoritesEmptyIcon in a Column aligned to the top and start, with a
 * spacer between them.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val favoritesIconsContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        FavoritesIcon()
        // A Spacer with no size of its own gets this padding on all four sides, so 12dp gives a
        // 24dp by 24dp gap.
        Spacer(modifier = Modifier.padding(12.dp))
        FavoritesEmptyIcon()
    }
}
