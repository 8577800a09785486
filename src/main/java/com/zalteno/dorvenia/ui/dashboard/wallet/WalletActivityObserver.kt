/*
 * Forwards each LiveData change straight to the wrapped function.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a plain function to a LiveData Observer; equality follows the wrapped function.
class WalletActivityObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
  FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  override fun equals(other: Any?): Boolean {
    // Only function-backed Observers can match, and comparing their delegates makes two wrappers
    // of one function equal.
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  /**
   * Keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = function
}
