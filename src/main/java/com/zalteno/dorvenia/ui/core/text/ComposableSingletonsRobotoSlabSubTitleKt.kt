package com.zalteno.dorvenia.ui.core.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.zalteno.dorvenia.R

/**
 * ComposableSingletons lambda wrapper, holds a saved composable lambda
 * for RobotoSlabSubTitle.
 *
 */
internal object ComposableSingletonsRobotoSlabSubTitleKt {

    internal var lambda_1: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only stringId is passed, so every other RobotoSlabSubTitle setting keeps its default.
            // The passcode message is the sole content.
            RobotoSlabSubTitle(stringId = R.string.passcode_message)
        }
    }
}
