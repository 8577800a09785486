/*
 * Returns the activity's own ViewModelStore on each call, so resolved ViewModels are scoped to
 * that activity.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WalletActivityStoreProducer1(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = activity.viewModelStore
}
