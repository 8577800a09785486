/*
 * Turns each create-account network result into view model state by setting the loading flag,
 * alert text and navigation flags on the shared _uiState. Every emission is logged first and then
 * matched on its status. The resulting alertMessage is logged again after the update, so the log
 * shows the state each result left behind.
 */
package com.zalteno.dorvenia.viewmodel.createAccount

import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreateAccountStatusCollector(
    private val model: CreateAccountLoginInfoViewModel
) : FlowCollector<Resource<DefaultResponse>> {

    override suspend fun emit(value: Resource<DefaultResponse>) {
        val status = value.status
        val message = value.message
        val responseMsg = value.data?.message
        CommonUtils.showLog("====CreateAccountVM", "status: $status, message: $message responseMsg: $responseMsg")
        when (value.status) {
            Status.LOADING -> {
                model.updateIsLoading(true)
            }

            Status.SUCCESS -> {
                // A SUCCESS status alone is not enough, because the response body's httpStatus
                // must also equal Status.SUCCESS.code. Otherwise the server's message is parsed
                // and shown as an error, or the alert is empty when there is no message.
                if (value.data?.httpStatus != Status.SUCCESS.code) {
                    model._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            alertMessage = value.data?.message?.let { CommonUtils.parseErrorMessage(it) } ?: ""
                        )
                    }
                } else {
                    CommonUtils.logFirebaseEvent("create_account")
                    // On a confirmed success the server message becomes the alert, and both
                    // shouldNavOnDismiss and shouldNavToOtp are set. The otp is trimmed of
                    // surrounding whitespace, and a null otp stays null.
                    model._uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            alertMessage = value.data!!.message,
                            shouldNavOnDismiss = true,
                            otp = value.data!!.otp?.trim(),
                            shouldNavToOtp = true
                        )
                    }
                }
            }

            Status.ERROR -> {
                model._uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        alertMessage = value.message?.let { CommonUtils.parseErrorMessage(it) } ?: "",
                        shouldNavOnDismiss = false
                    )
                }
            }

            // Certificate failures only raise the certificate dialog and leave alertMessage as it
            // was.
            Status.CERTIFICATE_FAILURE -> {
                model._uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        showCertDialog = true
                    )
                }
            }

            // IDLE leaves all state untouched, isLoading included.
            Status.IDLE -> {}

            else -> {
                model._uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        alertMessage = value.message?.let { CommonUtils.parseErrorMessage(it) } ?: "",
                        shouldNavOnDismiss = false
                    )
                }
            }
        }
        CommonUtils.showLog("====CreateAccountVM", "Alert message: ${model._uiState.value.alertMessage}")
    }
}
