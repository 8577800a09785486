/*
 * Lazily supplies view model creation extras: when invoked, it uses the given producer if one
 * exists and otherwise the activity's defaults.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

class DriverLicenseActivityCreationExtras(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
