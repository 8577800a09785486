/*
 * Singleton bus whose stream never delivers an event, because the mutable flow is private and
 * nothing here emits to it.
 */
package com.zalteno.dorvenia.debug

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NoopCreateAccountAutofillBus @Inject constructor() : CreateAccountAutofillBus {
    /**
     * The default replay of zero means late collectors also receive nothing.
     */
    private val _events = MutableSharedFlow<CreateAccountAutofillEvent>()
    override val events: SharedFlow<CreateAccountAutofillEvent> = _events.asSharedFlow()
}
