package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * One shared instance, so the empty background lambda is not reallocated on each recomposition.
 */
internal object `ComposableSingletons$SocSnackbarHostStateKt` {
    // Empty background content for the swipe-to-dismiss box
    internal var lambda1: @Composable RowScope.() -> Unit = {}
}
