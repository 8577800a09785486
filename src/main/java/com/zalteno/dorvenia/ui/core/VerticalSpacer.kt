/*
 * Collects fixed-height vertical spacers in one object, so callers pick a gap of 8, 16, 24, 32 or
 * 40 dp by name, and each function emits a single empty Spacer of exactly that height.
 */
package com.zalteno.dorvenia.ui.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VerticalSpacer {
    @Composable
    fun X8() {
        Spacer(modifier = Modifier.height(8.dp))
    }
    @Composable
    fun X16() {
        Spacer(modifier = Modifier.height(16.dp))
    }
    @Composable
    fun X24() {
        Spacer(modifier = Modifier.height(24.dp))
    }
    @Composable
    fun X32() {
        Spacer(modifier = Modifier.height(32.dp))
    }
    @Composable
    fun X40() {
        Spacer(modifier = Modifier.height(40.dp))
    }
}
