/*
 * Keeps the add-vehicle form in one MutableStateFlow: the name, plate and code fields, plus the
 * loading, snackbar and dialog flags. Form input arrives through the update setters, and
 * validateFields is the step that submits. It marks each field's error flag and message, and only
 * when all three pass does it set loading and send a request built from the current state through
 * UserRepository. The repository's LiveData is attached to a MediatorLiveData, and each emission
 * becomes a Resource chosen by the body's httpStatus or, on failure, by the error code. isLoading
 * is set to true here and is only reset through the public updateLoading.
 */
package com.zalteno.dorvenia.viewmodel.wallet

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.UserRepository
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.AddVehicleReq
import com.zalteno.dorvenia.model.VehicleResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.ui.login.TextFieldState
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.AddVehicleRegState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddVehicleRegistrationViewModel @Inject constructor(private val userRepo: UserRepository) : ViewModel() {
    /**
     * Receives one Resource per emission of every repository LiveData attached in addVehicle.
     */
    private val _addVehicleResponse : MediatorLiveData<Resource<ApiResponse<VehicleResponse>>> = MediatorLiveData()
    val addVehicleResponse: LiveData<Resource<ApiResponse<VehicleResponse>>>
        get() = _addVehicleResponse

    private val _addVehicleRegState = MutableStateFlow(AddVehicleRegState())
    val addVehicleRegState: StateFlow<AddVehicleRegState>
        get() = _addVehicleRegState

    companion object {
        /**
         * Upper bounds checked against the raw, untrimmed text in validation.
         */
        private const val MAX_PLATE_LENGTH = 8
        private const val MAX_CODE_LENGTH = 30
    }

    /**
     * The setters only store text. isError and errorMessage change only in validateFields, so an
     * error shown on a field stays until the next validation.
     */
    fun updateVehicleName(newName: String) {
        // MutableStateFlow.update retries the copy on contention, so setters called together do
        // not overwrite each other's fields.
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                nameState = currentState.nameState.copy(
                    textValue = newName
                )
            )
        }
    }

    fun updateVehicleRegistration(newReg: String) {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                vehicleRegState = currentState.vehicleRegState.copy(
                    textValue = newReg
                )
            )
        }
    }

    fun updateVerificationCode(newCode: String) {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                verificationCodeState = currentState.verificationCodeState.copy(
                    textValue = newCode
                )
            )
        }
    }

    fun updateLoading(isLoading: Boolean) {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                isLoading = isLoading
            )
        }
    }

    fun updateSnackBarMessage(message: String?) {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                snackBarMessage = message
            )
        }
    }

    fun showCodeDialog() {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                showCodeDialog = true
            )
        }
    }

    fun dismissCodeDialog() {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                showCodeDialog = false
            )
        }
    }

    /**
     * Setting the flag and the text in one update means observers never see the dialog open with
     * the previous alertText.
     */
    fun showDialog(message: String) {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                showDialog = true,
                alertText = message
            )
        }
    }


    /**
     * Dismissing also resets alertText, so a stale message is not shown when the dialog reopens.
     */
    fun dismissDialog() {
        _addVehicleRegState.update { currentState ->
            currentState.copy(
                showDialog = false,
                alertText = ""
            )
        }
    }


    /**
     * Builds the request from the current state. Values are trimmed and upper-cased, so " abc12 "
     * is sent as "ABC12".
     */
    private fun addVehicle() {
        // Validation ran on the raw text, so a plate with spaces was already rejected. The trims
        // matter for the code and the name: a code " x1 " passes validation and is sent as "X1".
        addVehicle(
            AddVehicleReq(
                plateNumber = addVehicleRegState.value.vehicleRegState.textValue.trim().uppercase(),
                verificationCode = addVehicleRegState.value.verificationCodeState.textValue.trim()
                    .uppercase(),
                vehicleName = addVehicleRegState.value.nameState.textValue.trim().uppercase()
            )
        )
    }

    /**
     * Accepts 1 to 8 characters for which Char.isLetterOrDigit is true, which includes non-ASCII
     * letters and digits. "AB12CD34" passes, "AB-12" fails at '-', and "" gets through the loop
     * and fails on isEmpty.
     */
    private fun isValidLicensePlate(plate: String): Boolean {
        if (plate.length > MAX_PLATE_LENGTH) return false

        for (char in plate) {
            if (!char.isLetterOrDigit()) return false
        }

        if (plate.isEmpty()) return false

        return true
    }

    /**
     * Any characters are allowed, including spaces, so "   " passes as long as it is non-empty and
     * at most 30 long.
     */
    private fun isValidVerificationCode(code: String): Boolean {
        if (code.length > MAX_CODE_LENGTH) return false
        return code.isNotEmpty()
    }

    /**
     * All three fields are checked and updated before deciding, so every invalid field shows its
     * error at once. The Context is used only to resolve the error strings.
     */
    fun validateFields(context : Context) {
        val plate = addVehicleRegState.value.vehicleRegState.textValue
        val code = addVehicleRegState.value.verificationCodeState.textValue
        val name = addVehicleRegState.value.nameState.textValue

        val isValidPlate = isValidLicensePlate(plate)
        val isValidCode = isValidVerificationCode(code)
        // The name is trimmed before the check, so an all-blank name is invalid, unlike a blank
        // code.
        val isValidVehicleName = name.trim().isNotEmpty()

        if (!isValidPlate) {
            // An empty plate gets a prompt to enter one; a non-empty but invalid plate gets the
            // format error.
            val message = if(plate.isEmpty()) context.getString(R.string.enter_license_plate_number) else context.getString(R.string.license_plate_error)
            _addVehicleRegState.update { currentState ->
                currentState.copy(
                    vehicleRegState = currentState.vehicleRegState.copy(
                        isError = true,
                        errorMessage = message
                    )
                )
            }
        } else {
            // Clearing only isError leaves the previous errorMessage in the field state.
            _addVehicleRegState.update { currentState ->
                currentState.copy(
                    vehicleRegState = currentState.vehicleRegState.copy(
                        isError = false
                    )
                )
            }
        }


        if (!isValidCode) {
            val message = if(code.isEmpty()) context.getString(R.string.enter_verification_code) else context.getString(R.string.verification_code_error)
            _addVehicleRegState.update { currentState ->
                currentState.copy(
                    verificationCodeState = currentState.verificationCodeState.copy(
                        isError = true,
                        errorMessage = message
                    )
                )
            }
        } else {
            _addVehicleRegState.update { currentState ->
                currentState.copy(
                    verificationCodeState = currentState.verificationCodeState.copy(
                        isError = false
                    )
                )
            }
        }

        if (!isValidVehicleName) {
                _addVehicleRegState.update { currentState ->
                    currentState.copy(
                        nameState = currentState.nameState.copy(
                            isError = true,
                            errorMessage = context.getString(R.string.vehicle_name_missing_message)
                        )
                    )
                }
            } else {
                _addVehicleRegState.update { currentState ->
                    currentState.copy(
                        nameState = currentState.nameState.copy(
                            isError = false
                        )
                    )
                }
            }


        // If all validations pass, proceed with submission
        if (isValidCode && isValidPlate && isValidVehicleName) {
            // Loading is set before the request starts, so observers see it before any response
            // arrives.
            updateLoading(true)
            addVehicle()
        }
    }


    /**
     * Each call adds a new source to the same mediator; sources from earlier submissions stay
     * attached.
     */
    private fun addVehicle(addVehicleReq : AddVehicleReq) {

        val response = userRepo.addVehicleRegistration(addVehicleReq)
        _addVehicleResponse.addSource(response) {

            if (it.isSuccessful) {
                // A successful transport is dispatched on the body's httpStatus. For example, 201
                // becomes an error carrying the body message. A null body reaches the else branch
                // with an empty message.
                when(it.body?.httpStatus) {
                    200 -> _addVehicleResponse.value =
                        Resource.success(it)

                    201 -> {
                        _addVehicleResponse.value =
                            Resource.error(it.body.message, it)
                    }
                    204 ->
                        _addVehicleResponse.value =
                            Resource.noData(it)

                    // Constants.STATUS_403 maps to authTokenError, and 422 maps to
                    // validationFailed.
                    Constants.STATUS_403 ->
                        _addVehicleResponse.value =
                            Resource.authTokenError(it)

                    422 -> {
                        _addVehicleResponse.value = Resource.validationFailed(it)
                    }

                    else -> {
                        _addVehicleResponse.value = Resource.error(it.body?.message.orEmpty(), it)
                    }
                }

            } else {
                // 1234 marks a certificate failure, 1000 a missing network
                when(it.code) {
                    Constants.CERTIFICATE_FAILURE -> _addVehicleResponse.value =
                        Resource.certificateFailure()

                    // In this branch and the default one, a null errorMessage sets the value to
                    // null rather than a Resource.
                    1000 -> _addVehicleResponse.value =
                        it.errorMessage?.let { it1 -> Resource.noInternet(it1, it) }


                    else -> _addVehicleResponse.value = it.errorMessage?.let { it1 -> Resource.error(it1, it) }
                }
            }

        }
    }
}
