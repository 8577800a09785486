/*
 * Produces the activity's default ViewModel factory lazily, querying the activity on each invoke
 * rather than caching the result.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WalletActivityFactoryProducer4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
