/*
 * Mirrors every create-user result from the flow into the view model's _createUserResponse,
 * replacing the previous value without looking at its status.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import com.zalteno.dorvenia.model.CreateUserResponse
import com.zalteno.dorvenia.network.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class CreateUserResponseCollector(
    private val model: CreateAccountLoginInfoViewModel
) : FlowCollector<Resource<CreateUserResponse>> {

    override suspend fun emit(value: Resource<CreateUserResponse>) {
        model._createUserResponse.value = value
    }
}
