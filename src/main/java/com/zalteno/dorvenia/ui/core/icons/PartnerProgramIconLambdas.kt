/*
 * Holds a composable lambda that renders PartnerProgramIcon with default arguments.
 */
package com.zalteno.dorvenia.ui.core.icons

import androidx.compose.runtime.Composable

internal val partnerProgramIconContent: @Composable () -> Unit = {
    PartnerProgramIcon()
}
