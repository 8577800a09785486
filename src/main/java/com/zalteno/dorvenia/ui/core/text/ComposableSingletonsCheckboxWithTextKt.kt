package com.zalteno.dorvenia.ui.core.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.zalteno.dorvenia.R

/**
 * ComposableSingletons lambda wrapper, holds a saved composable lambda
 * for CheckboxWithText.
 *
 */
internal object ComposableSingletonsCheckboxWithTextKt {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CheckboxWithText(
                stringRes = R.string.remember_my_username,
                checked = false,
                onCheckedChange = {  })
            // Same label drawn with checked = true beside the false one, so both states show. The
            // empty onCheckedChange never flips either box.
            CheckboxWithText(
                stringRes = R.string.remember_my_username,
                checked = true,
                onCheckedChange = {  })
        }
    }

}
