/*
 * Holds a composable lambda that renders PaymentIcon constrained to a 50dp square.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val paymentIconContent: @Composable () -> Unit = {
    PaymentIcon(modifier = Modifier.size(50.dp))
}
