/*
 * Forwards each autofill event collected from a flow straight into the view model's applyAutofill,
 * one event at a time.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import com.zalteno.dorvenia.debug.CreateAccountAutofillEvent

import kotlinx.coroutines.flow.FlowCollector

internal class AutofillEventCollector(
    private val model: CreateAccountLoginInfoViewModel
) : FlowCollector<CreateAccountAutofillEvent> {

    override suspend fun emit(value: CreateAccountAutofillEvent) {
        model.applyAutofill(value)
    }
}
