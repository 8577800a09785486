/*
 * Holds one stored composable lambda that lays out two full-width, 4 dp padded SwitchWithLabel
 * rows in a Column, push notification on and email off, with a VerticalSpacer.X16 call between
 * them.
 */
package com.zalteno.dorvenia.ui.core.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.VerticalSpacer

/**
 * ComposableSingletons lambda wrapper, holds a saved composable lambda
 * for SwitchWithLabel.
 *
 */
internal object ComposableSingletonsSwitchWithLabelKt {

    internal var lambda_1: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // checked is a fixed literal and onToggle does nothing, so this switch always
            // shows on.
            SwitchWithLabel(
                labelRes = R.string.push_notification,
                checked = true,
                onToggle = {  },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
            )
            // The only gap between the rows comes from this call, since the column's Top
            // arrangement adds no spacing of its own.
            VerticalSpacer.X16()
            // The email row gets checked = false, the opposite of the row above, and the same
            // empty onToggle, so it always shows off.
            SwitchWithLabel(
                labelRes = R.string.email,
                checked = false,
                onToggle = {  },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(4.dp)
            )
        }
    }

}
