/*
 * Maps each create-user result onto view model state, choosing between session setup, an
 * account-created screen and an alert. Success needs both a SUCCESS status and a body http_status
 * equal to Status.SUCCESS.code. Failed bodies and ERROR results log a CIAM_finish_failure event
 * that carries the parsed error text.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.CreateUserResponse
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateUserStatusCollector(
    private val model: CreateAccountLoginInfoViewModel
) : FlowCollector<Resource<CreateUserResponse>> {

    override suspend fun emit(value: Resource<CreateUserResponse>) {
        when (value.status) {
            Status.LOADING -> model.updateIsLoading(true)

            Status.SUCCESS -> {
                if (value.data?.http_status == Status.SUCCESS.code) {
                    CommonUtils.logFirebaseEvent("CIAM_finish_success")
                    // Only an explicit otpRequired of true counts as pending, so a null holder or
                    // a null flag is treated as false and the session is set up at once. When an
                    // OTP is still pending, loading stops and the account-created flag is raised
                    // instead.
                    val pendingOtp = UnfinishedFlowDataHolder.data?.otpRequired == true
                    if (!pendingOtp) {
                        model.setupSessionAndShowModal()
                    } else {
                        model.updateIsLoading(false)
                        model._uiState.update { it.copy(showAccountCreated = true) }
                    }
                } else {
                    // Loading is cleared here in a separate update before the alert is set. A body
                    // with no message yields an empty alert.
                    model.updateIsLoading(false)
                    val rawMessage = value.data?.message
                    val errorMsg = rawMessage?.let { CommonUtils.parseErrorMessage(it) }
                    val finalMsg = errorMsg ?: ""
                    CommonUtils.logFirebaseEvent("CIAM_finish_failure", "error" to finalMsg)
                    model._uiState.update { state ->
                        state.copy(alertMessage = finalMsg)
                    }
                }
            }

            Status.ERROR -> {
                val rawMessage = value.message
                val errorMsg = rawMessage?.let { CommonUtils.parseErrorMessage(it) }
                val finalMsg = errorMsg ?: ""
                CommonUtils.logFirebaseEvent("CIAM_finish_failure", "error" to finalMsg)
                model._uiState.update { state ->
                    state.copy(isLoading = false, alertMessage = finalMsg)
                }
            }

            // Certificate failures show the dialog without touching alertMessage.
            Status.CERTIFICATE_FAILURE -> {
                model._uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        showCertDialog = true
                    )
                }
            }

            Status.IDLE -> {}

            else -> {
                // Unlisted statuses get the same alert as ERROR but log no analytics event.
                model._uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        alertMessage = value.message?.let { CommonUtils.parseErrorMessage(it) } ?: ""
                    )
                }
            }
        }
    }
}
