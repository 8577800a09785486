/*
 * Lazily returns the activity's ViewModelStore when invoked, which scopes view models to that
 * activity.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

class DriverLicenseActivityViewModelStore(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
