/*
 * Holds one stored composable lambda that stacks two RobotoSlabTitle texts, both showing the
 * passcode title resource, in a top-aligned, start-aligned Column.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import com.zalteno.dorvenia.R

/**
 * ComposableSingletons lambda wrapper, holds a saved composable lambda
 * for RobotoSlabTitle.
 *
 */
internal object ComposableSingletonsRobotoSlabTitleKt {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RobotoSlabTitle(stringId = R.string.passcode_title)
            // Same text again with letterSpacing set to -0.5 sp; the first call passes no
            // letterSpacing, so it keeps whatever default RobotoSlabTitle has.
            RobotoSlabTitle(stringId = R.string.passcode_title, letterSpacing = (-.5).sp)
        }
    }
}
