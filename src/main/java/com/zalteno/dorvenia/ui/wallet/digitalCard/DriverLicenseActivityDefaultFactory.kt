/*
 * Lazily returns the activity's default view model factory, reading it when invoked rather than
 * when this object is built.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

class DriverLicenseActivityDefaultFactory(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
