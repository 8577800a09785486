/*
 * Gives screens one shared vertical gap by delegating to VerticalSpacer's X16 size.
 */
package com.zalteno.dorvenia.ui.core

import androidx.compose.runtime.Composable

@Composable
fun StandardSpacer() {
    VerticalSpacer.X16()
}
