/*
 * Runs the screen for adding a vehicle registration. The Compose UI reads the view model's state
 * and passes field edits, info clicks, dialog dismissals and submit to the view model, while
 * bottom navigation taps go to the main screen. Submit results arrive on the view model's
 * addVehicleResponse LiveData, and observeViewModel turns each status into an outcome. On success
 * the returned vehicle list is stored encrypted in preferences, and the activity finishes with
 * RESULT_OK. Other statuses show a dialog or a snackbar message, and loading is cleared after
 * every response.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.VehicleResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.wallet.AddVehicleRegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddVehicleRegistrationActivity : Hilt_AddVehicleRegistrationActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is ready before a response can reach
     * saveVehicleQrCodeList, which is its only user here.
     */
    @Inject
    lateinit var preferences: MyPreferences

    private val viewModel: AddVehicleRegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to this activity's lifecycle, so responses are only delivered while
        // the activity is at least started.
        observeViewModel()
        setContent {
            // Any new value from the view model's state flow recomposes the screen with it.
            val uiState by viewModel.addVehicleRegState.collectAsState()
            DorveNiaTheme {
                val bottomNavigationActions = BottomNavigationActions(
                    walletAction = { goToMainScreen(MainNavigation.Wallet.value) },
                    servicesAction = { goToMainScreen(MainNavigation.Services.value) },
                    searchAction = { goToMainScreen(MainNavigation.Search.value) },
                    notificationsAction = { goToMainScreen(MainNavigation.Notification.value) },
                    moreAction = { goToMainScreen(MainNavigation.More.value) }
                )
                // Each callback only forwards to the view model or calls finish. Submit passes
                // this activity to validateFields, which runs validation and the request.
                AddVehicleRegistrationScreen(
                    AddVehicleRegActions(
                        onBackPressed = { finish() },
                        onVehicleRegChanged = { newReg -> viewModel.updateVehicleRegistration(newReg) },
                        onVerificationCodeChanged = { newCode ->
                            viewModel.updateVerificationCode(
                                newCode
                            )
                        },
                        onNameChanged = { newName ->
                            viewModel.updateVehicleName(
                                newName
                            )
                        },
                        onSubmit = { viewModel.validateFields(this) },
                        onNameInfoClick = { viewModel.showDialog(getString(R.string.vehicle_name_info_dialog_message)) },
                        onCodeInfoClick = { viewModel.showCodeDialog() },
                        dismissDialog = { viewModel.dismissDialog() },
                        dismissCodeDialog = { viewModel.dismissCodeDialog() },
                        updateSnackBarMessage = { errorMessage -> viewModel.updateSnackBarMessage(errorMessage) }
                    ),
                    uiState,
                    bottomNavigationActions
                )
            }
        }
    }

    override fun hasFontLocked(): Boolean = false

    private fun observeViewModel() {
        // A null resource has a null status, so it falls to the else branch.
        viewModel.addVehicleResponse.observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // The payload is unwrapped in two casts, from resource.data to ApiResponse and
                    // from its body to VehicleResponse.
                    val vehicleList =
                        (resource.data as ApiResponse?)?.body as VehicleResponse?
                    saveVehicleQrCodeList(vehicleList!!)
                    // An empty Intent carries no data, so the caller only learns that the add
                    // succeeded.
                    setResult(RESULT_OK, Intent())
                    finish()
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    // A message in the response body wins over the ApiResponse errorMessage. If
                    // neither exists, no snackbar is shown.
                    if (((resource.data as? ApiResponse)?.body as? VehicleResponse)?.message != null) {
                        viewModel.updateSnackBarMessage(((resource.data as ApiResponse).body as VehicleResponse).message)
                    } else if ((resource.data as? ApiResponse)?.errorMessage != null) {
                        viewModel.updateSnackBarMessage((resource.data as ApiResponse).errorMessage)
                    }
                }

                // Same order as ERROR: the body message first, then the errorMessage.
                Status.VALIDATION_FAILED -> {
                    if (((resource.data as? ApiResponse)?.body as? VehicleResponse)?.message != null) {
                        viewModel.updateSnackBarMessage(((resource.data as ApiResponse).body as VehicleResponse).message)
                    } else if (!(resource.data as ApiResponse?)?.errorMessage.toString().contentEquals("null")) {
                        // A missing error message is rendered as "null" by toString()
                        viewModel.updateSnackBarMessage((resource.data as ApiResponse?)?.errorMessage)
                    }
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog("ADD_VEHICLE_REGISTRATION")
                }

                // Nothing is done here apart from the loading reset below.
                Status.RELOAD -> {
                }

                // The errorMessage is passed even when it is null, with no check.
                Status.NO_DATA, Status.NO_INTERNET -> {
                    viewModel.updateSnackBarMessage((resource.data as ApiResponse?)?.errorMessage)
                }

                else -> {
                    // Covers any status not listed above, and a null resource, using the same
                    // message order.
                    if (((resource?.data as? ApiResponse)?.body as? VehicleResponse)?.message != null) {
                        viewModel.updateSnackBarMessage(((resource.data as ApiResponse).body as VehicleResponse).message)
                    } else if (!(resource?.data as ApiResponse?)?.errorMessage.toString().contentEquals("null")) {
                        viewModel.updateSnackBarMessage((resource.data as ApiResponse?)?.errorMessage)
                    }
                }
            }
            // Runs after every branch, including success, so the loading indicator is always
            // cleared.
            viewModel.updateLoading(false)
        }
    }

    private fun saveVehicleQrCodeList(vehicleList: VehicleResponse?) {
        // The whole response is converted to JSON with Gson before it is encrypted.
        val encryptedData = EncryptorUtil.encrypt(
            Gson().toJson(vehicleList),
            "PLACEHOLDER_KEY"
        )
        // The value is written under the key vehicleList, so each successful add replaces the
        // earlier saved list.
        preferences.saveValueIntoPreference(
            "vehicleList",
            encryptedData!!
        )
    }
}
