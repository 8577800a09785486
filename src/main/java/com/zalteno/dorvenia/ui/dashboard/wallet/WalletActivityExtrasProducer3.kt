package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Always yields non-null extras, and a non-null producer result wins over the activity's defaults.
 */
class WalletActivityExtrasProducer3(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  // Falls back to the activity's defaults when there is no producer or it yields null.
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
