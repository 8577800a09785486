/*
 * Holds two composable lambdas that render NoDocumentIcon and PaperIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val noDocumentIconContent: @Composable () -> Unit = {
    NoDocumentIcon()
}

internal val paperIconContent: @Composable () -> Unit = {
    PaperIcon()
}
