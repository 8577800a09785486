/*
 * Holds two lambdas, one drawing FaqIcon in a 50dp square and one drawing FaqMoreIcon with
 * defaults.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val faqIconContent: @Composable () -> Unit = {
    FaqIcon(modifier = Modifier.size(50.dp))
}

internal val faqMoreIconContent: @Composable () -> Unit = {
    FaqMoreIcon()
}
