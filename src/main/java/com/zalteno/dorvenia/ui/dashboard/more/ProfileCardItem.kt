/*
 * Sealed set of card kinds a profile list can hold, so rendering code can handle every case
 * exhaustively with when.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

sealed interface ProfileCardItem {

    /**
     * Color.Unspecified leaves the text color to the surrounding default style.
     */
    data class StandardCard(
        @StringRes val textId: Int,
        val onClick: () -> Unit,
        val icon: @Composable () -> Unit,
        val textColor: Color = Color.Unspecified,
    ) : ProfileCardItem

    /**
     * Caller supplies the whole card body, composed inside a Column scope.
     */
    data class CustomContentCard(
        val onClick: () -> Unit,
        val content: @Composable ColumnScope.() -> Unit,
        val modifier: Modifier = Modifier,
    ) : ProfileCardItem

    data class Spacer(val type: SpacerType) : ProfileCardItem
}
