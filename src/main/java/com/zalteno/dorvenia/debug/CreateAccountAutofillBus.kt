/*
 * Declares a shared stream of create-account autofill events.
 */
package com.zalteno.dorvenia.debug

import kotlinx.coroutines.flow.SharedFlow

interface CreateAccountAutofillBus {
    val events: SharedFlow<CreateAccountAutofillEvent>
}
