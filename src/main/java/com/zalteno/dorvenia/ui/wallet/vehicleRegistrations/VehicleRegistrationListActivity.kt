/*
 * Shows the user's vehicle registrations in a Compose screen, loading them through the view model
 * and falling back to an encrypted copy kept in preferences when there is no connection. onCreate
 * registers the LiveData observers, reads the launch extras, starts the first fetch, and then sets
 * content whose callbacks lead back into the view model or open other activities. Each successful
 * fetch, and each delete that returns a list, overwrites both the in-memory vehicleList and the
 * encrypted cache, then pushes that list into the view model. When launched with fromScreen 4444,
 * the contains_ic flag and the merchant_share_request map are kept and passed on to the PDF screen
 * for whichever vehicle is tapped. A successful return from the add screen starts a fresh fetch.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.google.gson.Gson
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.Vehicle
import com.zalteno.dorvenia.model.VehicleResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VehicleRegistrationListActivity : Hilt_VehicleRegistrationListActivity(){


    lateinit var context: Context
    @Inject lateinit var preferences: MyPreferences
    internal val viewModel: VehicleRegistrationViewModel by viewModels()
     /**
      * Launch source read from the fromScreen extra, 0 when absent; 4444 turns on forwarding of
      * the merchant extras, and the value is also passed to the screen composable.
      */
     internal var from = 0
    private var vehicleList = ArrayList<Vehicle>()
    private var containsIC = false
    private var merchantShareRequest = HashMap<String, Any?>()

    /**
     * Passed to showSessionTimeoutDialog whenever either observer sees AUTH_TOKEN_ERROR.
     */
    private val screenName = "VEHICLE_REGISTRATION_LIST"


    /**
     * Index of a vehicle to drop locally after a successful delete; -1 means none, and the delete
     * observer skips removal for it.
     */
    private var currentPos = -1
    private fun initViews() {
        // The merchant extras are read only for the 4444 source; otherwise containsIC stays false
        // and merchantShareRequest stays an empty map.
        from = intent.getIntExtra("fromScreen",0)
        if(from == 4444){
            containsIC = intent.getBooleanExtra("contains_ic",false)
            merchantShareRequest = intent.getSerializableExtra("merchant_share_request") as HashMap<String, Any?>
        }
    }

    // Falls back to the encrypted list cached by saveVehicleRegistrationList
    private fun loadOfflineData() {
        // Cleared first, so when the cache holds no usable list the view model receives an empty
        // list instead of stale entries.
        vehicleList.clear()
        val savedVehicleList = Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("vehicleRegistrationList", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), VehicleResponse::class.java
        )
        // The cached list replaces the local one only when it is non-null and has at least one
        // entry.
        if (savedVehicleList?.vehicleList != null && savedVehicleList.vehicleList!!.isNotEmpty()) {
            vehicleList = savedVehicleList.vehicleList as ArrayList<Vehicle>
        }
        viewModel.updateVehicleList(vehicleList)

    }
    internal  fun navigateToAddVehicleRegistrationActivity(){
        // The result is handled by registerAddVaccineCard, which refetches only on RESULT_OK.
        registerAddVaccineCard.launch(Intent(this, AddVehicleRegistrationActivity::class.java))
    }

    private fun observeViewModel() {
        viewModel.vehiclesResponse.observe(this){ resource ->
            viewModel.updateListIsLoading(true)
            when (resource?.status) {
                Status.SUCCESS -> {
                    if (resource.data?.body?.vehicleList != null) {
                        vehicleList.clear()
                        // The server list replaces the reference and is cached right away, so a
                        // later NO_INTERNET status shows this same data.
                        vehicleList =
                            (resource.data.body as VehicleResponse).vehicleList as ArrayList<Vehicle>
                        saveVehicleRegistrationList(resource.data.body as VehicleResponse)
                    }
                    // Runs even when the body has no list, so the view model gets whatever
                    // vehicleList already holds.
                    viewModel.updateVehicleList(vehicleList)
                }
                Status.NO_INTERNET -> {
                    loadOfflineData()
                    viewModel.updateListSnackBarMessage(resource.data?.errorMessage)
                }
                Status.ERROR -> {
                    if (resource.data?.body?.message != null) {
                        viewModel.updateListSnackBarMessage(resource.data.body.message)
                    } else {
                        viewModel.updateListSnackBarMessage(resource.data?.errorMessage)
                    }
                }
                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }
                else -> {
                    if (resource?.data?.body?.message != null) {
                        viewModel.updateListSnackBarMessage(resource.data.body.message)
                    } else if (!resource?.data?.errorMessage.toString().contentEquals("null")) {
                        viewModel.updateListSnackBarMessage(resource?.data?.errorMessage)
                    }
                }
            }
            // The loading flag is cleared after every status, including ERROR, which shows its
            // message.
            viewModel.updateListIsLoading(false)
        }

        viewModel.deleteVehiclesResponse.observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // Removes only at a valid index; for example, currentPos 2 with three vehicles
                    // drops the third, while -1 or 3 leaves the list unchanged.
                    if(currentPos!= -1 && vehicleList.size> currentPos){
                        vehicleList.removeAt(currentPos)
                    }
                    // A returned list replaces the local one and is cached; without one, the list
                    // is fetched again.
                    if (resource.data?.body?.vehicleList != null) {
                        saveVehicleRegistrationList(resource.data.body as VehicleResponse)
                        vehicleList = (resource.data.body.vehicleList ?: arrayListOf()) as ArrayList<Vehicle>
                    } else{
                        viewModel.getVehicleList()
                    }
                    // When a refetch was started above, this shows the locally trimmed list until
                    // the vehicles observer delivers the new one.
                    viewModel.updateVehicleList(vehicleList)
                }
                Status.NO_INTERNET -> {
                    loadOfflineData()
                    viewModel.updateListSnackBarMessage(resource.data?.errorMessage)
                }
                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }
                Status.NO_DATA -> {
                    viewModel.updateListSnackBarMessage(resource.data?.errorMessage)
                }
                // RELOAD takes no action here apart from clearing the loading flag below.
                Status.RELOAD ->{
                }
                else -> {
                    if (resource?.data?.body?.message != null) {
                        viewModel.updateListSnackBarMessage(resource.data.body.message)
                    } else if (!resource?.data?.errorMessage.toString().contentEquals("null")) {
                        viewModel.updateListSnackBarMessage(resource?.data?.errorMessage)
                    }
                }
            }
            // This observer never sets loading to true itself; it only clears the flag once a
            // delete result arrives.
            viewModel.updateListIsLoading(false)
        }

    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val registerAddVaccineCard =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Loading is turned on before the fetch, and the vehicles observer turns it off
                // when the response arrives.
                viewModel.updateListIsLoading(true)
                viewModel.getVehicleList()
            }
        }

    internal  fun onVehicleClick(vehicle: Vehicle){
        // Only the 4444 source passes on the merchant extras and its source code; other sources
        // send just the tapped vehicle as VehicleInfo.
        if(from == 4444) {
            startActivity(Intent(this,VehicleRegistrationPdfActivity::class.java).apply {
                putExtra("contains_ic",containsIC)
                putExtra("merchant_share_request",merchantShareRequest)
                putExtra("fromScreen",4444)
                putExtra("VehicleInfo",vehicle)
            })
        } else {
            startActivity(Intent(this,VehicleRegistrationPdfActivity::class.java).apply {
                putExtra("VehicleInfo",vehicle)
            })
        }
    }
    override fun hasFontLocked(): Boolean {
        return false
    }

    /**
     * Stores the whole response as encrypted JSON under the same key that loadOfflineData reads;
     * the !! throws if encrypt returns null.
     */
    private fun saveVehicleRegistrationList(vehicles: VehicleResponse) {
        preferences.saveValueIntoPreference(
            "vehicleRegistrationList",
            EncryptorUtil.encrypt(Gson().toJson(vehicles), "ENCRYPTION_KEY_PLACEHOLDER")!!
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // initViews runs before setContent, so from already holds its launch value when it is
        // passed to VehicleRegistrationListScreen.
        observeViewModel()
        initViews()
        viewModel.updateListIsLoading(true)
        viewModel.getVehicleList()
        setContent {
            DorveNiaTheme {
                // The screen recomposes from vehicleRegState, so list, loading, dialog and
                // snackbar changes made through the view model reach the UI this way.
                val state = viewModel.vehicleRegState.collectAsState().value
                // deleteVehicle calls the view model without arguments, so it depends on
                // showDeleteDialog having stored the target through updateDeleteVehicle first; the
                // outcome returns through deleteVehiclesResponse.
                val onActions = VehicleRegActions(
                    navBack = {
                        finish()
                    },
                    navToAddVehicleReg = {
                        navigateToAddVehicleRegistrationActivity()
                    },
                    onVehicleClick = {
                        onVehicleClick(it)
                    },
                    onFaqClick = {
                        startActivity(Intent(this, ContactUsActivity::class.java))
                    },
                    showDeleteDialog = {
                        viewModel.updateDeleteDialog(true)
                        viewModel.updateDeleteVehicle(it)

                    },
                    dismissDialog = {
                        viewModel.updateDeleteDialog(false)
                    },
                    deleteVehicle= {
                        viewModel.deleteVehicle()
                    },
                    resetSnackBarMessage = {
                        viewModel.updateListSnackBarMessage(null)
                    },
                )
                // Each bottom tab hands goToMainScreen its matching MainNavigation value.
                val onBottomActions = BottomNavigationActions(
                    walletAction = {
                        goToMainScreen(MainNavigation.Wallet.value)
                    },
                    servicesAction = {
                       goToMainScreen(MainNavigation.Services.value)
                    },
                    searchAction = {
                        goToMainScreen(MainNavigation.Search.value)
                    },
                    notificationsAction = {
                        goToMainScreen(MainNavigation.Notification.value)
                    },
                    moreAction = {
                        goToMainScreen(MainNavigation.More.value)
                    }
                )
                VehicleRegistrationListScreen(state,onActions,from,onBottomActions)
            }
        }
    }

}
