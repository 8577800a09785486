/*
 * Remembered state of the fade host: the data last seen, the scope to recompose, and one animated
 * item per snackbar still on screen.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope

internal class SocFadeInFadeOutState<T> {
    var current: Any? = Any()
    var scope: RecomposeScope? = null
    var items: MutableList<SocFadeInFadeOutAnimationItem<T>> = mutableListOf()
}

internal data class SocFadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit
)
