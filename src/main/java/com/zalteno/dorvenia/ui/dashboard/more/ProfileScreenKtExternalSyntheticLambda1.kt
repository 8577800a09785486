/*
 * Packs dialog defaults and a Context into a no-argument callback that calls onCreateAccountClick
 * when classId is 0 and onCreateAccountDismiss for any other value.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import android.content.Context
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults

class ProfileScreenKtExternalSyntheticLambda1(
    val defaults: CreateAccountDialogDefaults,
    val context: Context,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0 -> onCreateAccountClick(defaults, context)
            else -> onCreateAccountDismiss(defaults, context)
        }
    }
}
