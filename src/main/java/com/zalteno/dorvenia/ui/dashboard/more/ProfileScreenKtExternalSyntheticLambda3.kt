/*
 * Bundles dialog defaults, a Context and a CreateAccountDialogState into a no-argument callback,
 * so one class serves the submit handlers of three packages.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import android.content.Context
import com.zalteno.dorvenia.helpers.CreateAccountDialogDefaults
import com.zalteno.dorvenia.ui.dashboard.services.onServicesCreateAccountSubmit
import com.zalteno.dorvenia.ui.dashboard.wallet.onWalletCreateAccountSubmit
import com.zalteno.dorvenia.viewmodel.CreateAccountDialogState

class ProfileScreenKtExternalSyntheticLambda3(
    val defaults: CreateAccountDialogDefaults,
    val context: Context,
    val state: CreateAccountDialogState,
    val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // classId 0 calls this package's onCreateAccountSubmit and 1 the services version. Any
        // other value calls the wallet version, and all three receive the same captured values.
        return when (classId) {
            0 -> onCreateAccountSubmit(defaults, context, state)
            1 -> onServicesCreateAccountSubmit(defaults, context, state)
            else -> onWalletCreateAccountSubmit(defaults, context, state)
        }
    }
}
