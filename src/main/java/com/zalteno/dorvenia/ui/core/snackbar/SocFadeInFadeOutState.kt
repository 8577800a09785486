package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.runtime.RecomposeScope

private class SocFadeInFadeOutState<T> {
    /**
     * Starts as a fresh object that no real item can equal.
     */
    var current: Any? = Any()
    var scope: RecomposeScope? = null
    var items: List<SocFadeInFadeOutAnimationItem<T>> = mutableListOf()
}
