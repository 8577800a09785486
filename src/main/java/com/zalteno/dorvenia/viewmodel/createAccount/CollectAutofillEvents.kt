package com.zalteno.dorvenia.viewmodel.createAccount

import com.zalteno.dorvenia.debug.CreateAccountAutofillBus

// The events flow is shared, so this collection never completes on its own.
internal suspend fun CreateAccountLoginInfoViewModel.collectAutofillEvents(autofillBus: CreateAccountAutofillBus) {
    autofillBus.events.collect(AutofillEventCollector(this))
}
