/*
 * Stacks three support-related icons in a Column aligned to the top and start, with a
 * VerticalSpacer.X8 between each pair, and gives only the first icon an explicit size.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalteno.dorvenia.ui.core.VerticalSpacer

internal val errorsIconsContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only this icon is forced to a 50dp square, while the other two keep their own default
        // sizing.
        ErrorsIcon(modifier = Modifier.size(50.dp))
        VerticalSpacer.X8()
        CustomerSupportRequestsIcon()
        VerticalSpacer.X8()
        ContactUsCustomerSupportRequestsIcon()
    }
}
