/*
 * Provides the notifications top bar title as a stored composable lambda for reuse.
 */
package com.zalteno.dorvenia.ui.notificationSettings

import androidx.compose.runtime.Composable
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.text.TopAppBarTitle

internal object TopBarTitleLambda {
    val content: @Composable () -> Unit = {
        TopAppBarTitle(R.string.notifications)
    }
}
