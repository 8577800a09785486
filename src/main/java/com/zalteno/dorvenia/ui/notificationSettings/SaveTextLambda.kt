/*
 * Supplies the save label as row content, shown in upper case.
 */
package com.zalteno.dorvenia.ui.notificationSettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalteno.dorvenia.R
import java.util.Locale

internal object SaveTextLambda {
    /**
     * Locale.ROOT keeps the upper-casing the same whatever the device locale is.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.save).uppercase(Locale.ROOT))
    }
}
