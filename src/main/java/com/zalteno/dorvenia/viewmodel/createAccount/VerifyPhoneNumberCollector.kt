/*
 * Copies every phone-verification result from the flow into the view model's
 * _verifyPhoneNumberResponse, overwriting the previous value without checking its status.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyPhoneNumberCollector(
    private val model: CreateAccountLoginInfoViewModel
) : FlowCollector<Resource<DefaultResponse>> {

    override suspend fun emit(value: Resource<DefaultResponse>) {
        model._verifyPhoneNumberResponse.value = value
    }
}
