/*
 * Shows the app's service list, first from an encrypted cached copy and then from the network, and
 * routes each tapped service by serviceType to a screen, the browser, an alert or a login prompt.
 * onCreate registers the observers, starts getServices and feeds view-model state to
 * ServicesScreen. Logged-in users use the getServices request and the saveServices cache key;
 * guests use the skip-user pair. Both service observers end in onServiceSuccess, which updates the
 * list and re-caches the response. Renewal and in-app services park the chosen item in the service
 * field until a token refresh or permission grant, answered asynchronously, opens it.
 */
package com.zalteno.dorvenia.ui.dashboard.services

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.DeepLinkCoordinator
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.model.AccessTokenResponse
import com.zalteno.dorvenia.model.AppService
import com.zalteno.dorvenia.model.ServicesResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity
import com.zalteno.dorvenia.ui.dashboard.SalesTaxLookupActivity
import com.zalteno.dorvenia.ui.dashboard.dmvServices.DmvServicesActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel
import com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Hilt injects mPreferences during super.onCreate, before the rest of onCreate reads it; both view
 * models are scoped to this activity.
 */
@AndroidEntryPoint
class ServicesActivity : Hilt_ServicesActivity() {
    @Inject
    lateinit var mPreferences: MyPreferences
    internal val mViewModel: ServicesViewModel by viewModels()
    /**
     * Read once in onCreate from the isLoggedIn preference; it picks the cache key, the request
     * and the renewal path for the rest of the activity's life.
     */
    private var isLoggedIn = false
    /**
     * Holds the "from" intent extra; only the value "licenseRenewal" changes behavior, in
     * onSuccess.
     */
    private var from = ""
    /**
     * Passed to showSessionTimeoutDialog by the token and service observers.
     */
    private val screenName = "SERVICES"
    /**
     * Receives the result of the verification started by the no-argument showIDDWErrorDialog. Only
     * RESULT_OK continues, by refreshing the token so the token observer opens the stored renewal
     * service; any other result code does nothing. It is registered as a field initializer, so it
     * exists before the activity starts, as the Activity Result API requires.
     */
    private val registerRenewalRequest =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (CommonUtils.isNetworkConnected(this)) {
                    callRefreshTokenAPI()
                } else {
                    CommonUtils.showOfflineAlert(this)
                }
            }
        }

    /**
     * Holds the service waiting to be opened after an asynchronous step. It is lateinit, so it
     * must be assigned before openServicePage or the permission callback reads it.
     */
    private lateinit var service: AppService
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    internal val loggedOutViewModel: LoggedOutViewModel by viewModels()

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press goes to the Wallet tab through goToMainScreen instead of the default back
        // handling.
        this.onBackPressedDispatcher.addCallback(this) {
            goToMainScreen(MainNavigation.Wallet.value)
        }

        // A missing extra gives null, and calling toString on null yields "null". So from is never
        // null and, in that case, does not match "licenseRenewal".
        from = intent?.getStringExtra("from").toString()

        isLoggedIn = mPreferences.getValueFromPreference("isLoggedIn", false)

        val deepLinkCardId = intent?.getStringExtra("card_id")
        intent?.getStringExtra("load_url")

        // Must run in onCreate, because registerForActivityResult has to be called before the
        // activity is started.
        initializeRequestPermissionLauncher()
        // The observers are attached before getServices issues the first request.
        this.initialiseServicesResponseObserver()
        this.initialiseServicesSkipUserResponseObserver()
        this.initialiseNewRefreshTokenObserver()

        // Shows the cached list first, then starts a network request.
        getServices()
        // Reads the same preference key as isLoggedIn above. The state's copy is what
        // refreshAction passes to reset.
        mViewModel.updateIsUserLoggedIn(mPreferences.getValueFromPreference("isLoggedIn", false))
        mViewModel.updateDeeplinkCardId(deepLinkCardId)
        setContent {
            // Each collected state recomposes ServicesScreen when its view model emits.
            val servicesState = mViewModel.getServicesState().collectAsState()
            val loggedOutState = loggedOutViewModel.createAccountDialogState.collectAsState()

            DorveNiaTheme {
                // Help opens ContactUsActivity. The services tab action is empty because this is
                // the services screen; the other tabs go through goToMainScreen with their
                // MainNavigation value.
                ServicesScreen(
                    servicesActions =
                        ServicesActions(
                            helpAction = {
                                startActivity(
                                    Intent(
                                        this,
                                        ContactUsActivity::class.java,
                                    ),
                                )
                            },
                            digitalIdAction = { goToDigitalId() },
                            serviceAction = { service: AppService ->
                                handleOnServiceClicked(service)
                            },
                            refreshAction = {
                                reset(servicesState.value.isUserLoggedIn)
                            },
                            resetSnackBarMessage = {
                                mViewModel.updateSnackBarMessage(null)
                            },
                        ),
                    servicesState = servicesState.value,
                    createAccountDialogState = loggedOutState.value,
                    hideAlert = { loggedOutViewModel.updateShowAlert(false) },
                    bottomNavigationActions =
                        BottomNavigationActions(
                            walletAction = {
                                goToMainScreen(MainNavigation.Wallet.value)
                            },
                            servicesAction = {
                            },
                            searchAction = {
                                goToMainScreen(MainNavigation.Search.value)
                            },
                            notificationsAction = {
                                goToMainScreen(MainNavigation.Notification.value)
                            },
                            moreAction = {
                                goToMainScreen(MainNavigation.More.value)
                            },
                        ),
                )
            }
        }
    }

    /**
     * Reads the cache using the preference name that saveServices writes under for the same login
     * state, and decrypts it with the key saveServices encrypts with. If that yields no object or
     * no appServices, the list is left as the view model has it. The cached copy goes straight to
     * updateServicesList and skips onSuccess, so it never starts the licenseRenewal flow.
     */
    private fun getServices() {
        val decryptedString: ServicesResponse?
        if (isLoggedIn) {
            val servicesStr = mPreferences.getValueFromPreference("saveServices", "")
            decryptedString =
                Gson().fromJson(
                    EncryptorUtil.decrypt(servicesStr, "ENCRYPTION_KEY_PLACEHOLDER"),
                    ServicesResponse::class.java,
                )
        } else {
            val servicesStr =
                mPreferences.getValueFromPreference("saveServicesSkipUser", "")
            decryptedString =
                Gson().fromJson(
                    EncryptorUtil.decrypt(servicesStr, "ENCRYPTION_KEY_PLACEHOLDER"),
                    ServicesResponse::class.java,
                )
        }

        if (decryptedString?.appServices != null) {
            mViewModel.updateServicesList(decryptedString.appServices!!)
        }

        // The result arrives in the matching observer: getServicesResponse for logged-in users,
        // getServicesSkipUserResponse for guests.
        if (isLoggedIn) {
            mViewModel.getServices()
        } else {
            mViewModel.getServicesSkipUser()
        }
    }

    /**
     * An ID_DATA_WEB_STATUS of 1 opens the digital card. Otherwise, a stored USER_IMAGE leads to
     * the verify-identity dialog, whose OK starts FacetecActivity; with no image, an information
     * alert with an empty link shows, so it has only an OK button. Guests get the login prompt
     * with from 0, so isFromDl is false.
     */
    internal fun goToDigitalId() {
        if (isLoggedIn) {
            val userImage = mPreferences.getValueFromPreference("USER_IMAGE", "")
            val isDataAvailable = mPreferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)

            if (isDataAvailable == 1) {
                val intent = Intent(this, DriverLicenseActivity::class.java)
                intent.putExtra("FROM", "SERVICES")
                startActivity(intent)
            } else {
                if (userImage.isNotEmpty()) {
                    showIDDWErrorDialog(getString(R.string.verify_identity_message))
                } else {
                    showAlert(
                        "Your new driver license/ID photo has not been updated in the DMV system. Please allow at least 48 hours to complete selfie verification and access your Digital ID.",
                        "",
                    )
                }
            }
        } else {
            navigateToLoginActivity(0, "")
        }
    }

    /**
     * A service with at least one serviceDetails entry opens DmvServicesActivity with the whole
     * service. Without details, an empty alertText opens link at once through an ACTION_VIEW
     * intent; otherwise the alert shows alertText and its OK button follows link.
     */
    private fun handleGeneralService(service: AppService) {
        val serviceListDets = service.serviceDetails
        // A null list and an empty list both count as having no details.
        val isMoreThanOneDets = serviceListDets != null && serviceListDets.isNotEmpty()
        if (isMoreThanOneDets) {
            val intent = Intent(this, DmvServicesActivity::class.java)
            intent.putExtra("service", service)
            intent.putExtra("fromScreen", "Services")
            startActivity(intent)
        } else {
            if (service.alertText.isEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(service.link)))
            } else {
                showAlert(
                    service.alertText,
                    service.link,
                )
            }
        }
    }

    /**
     * Logs a "services" analytics event with the service name, then dispatches on serviceType.
     * Online.Renewal goes straight to DmvServicesActivity, unlike General, which checks
     * serviceDetails first. Any type not listed here falls out of the when and does nothing beyond
     * the logged event.
     */
    internal fun handleOnServiceClicked(service: AppService) {
        val bundle = Bundle()
        bundle.putString("name", service.serviceName)
        // When fireBaseInstance is null, the safe call skips the event.
        DorveNiaApp.fireBaseInstance?.logEvent("services", bundle)
        when (service.serviceType) {
            "Online.Renewal" -> {
                val intent = Intent(this, DmvServicesActivity::class.java)
                intent.putExtra("service", service)
                intent.putExtra("fromScreen", "Services")
                startActivity(intent)
            }

            "DL.Renewal",
            "VR.Renewal",
            -> {
                licenseRenewal(service)
            }

            "Open.InApp" -> {
                openServiceInApp(service)
            }

            "General" -> {
                handleGeneralService(service)
            }

            "Open.InAlert" ->
                showAlert(
                    service.alertText,
                    service.link,
                )
        }
    }

    /**
     * Handles the reply to callRefreshTokenAPI. The access token, expires_in and the refresh token
     * are each stored only when non-empty, so an empty field keeps the previous stored value;
     * idToken is stored whenever it is non-null, even if empty. A null response is ignored
     * entirely.
     */
    private fun initialiseNewRefreshTokenObserver() {
        mViewModel.getNewRefreshTokenResponse().observe(
            this,
        ) { newRefreshTokenResponse: AccessTokenResponse? ->
            if (newRefreshTokenResponse != null) {
                val newAccessToken = newRefreshTokenResponse.accessToken
                if (!newAccessToken.isNullOrEmpty()) {
                    mPreferences.saveValueIntoPreference("accessToken", newAccessToken)
                }

                val newExpireTime = newRefreshTokenResponse.expiresIn
                if (!newExpireTime.isNullOrEmpty()) {
                    mPreferences.saveValueIntoPreference("expires_in", newExpireTime)
                }

                val newRefreshToken = newRefreshTokenResponse.refreshToken
                if (!newRefreshToken.isNullOrEmpty()) {
                    mPreferences.saveValueIntoPreference(
                        Constants.REFRESH_TOKEN,
                        newRefreshToken,
                    )
                }

                newRefreshTokenResponse.idToken?.let { newIdToken ->
                    mPreferences.saveValueIntoPreference(
                        "idToken",
                        newIdToken,
                    )
                }

                var sessionTimeout = false

                // For example, an httpStatus equal to Constants.STATUS_403 shows the
                // session-timeout dialog for SERVICES, while any other status, such as 200, opens
                // the stored service.
                val statusCode: Int = newRefreshTokenResponse.httpStatus
                if (statusCode == Constants.STATUS_403) {
                    sessionTimeout = true
                }

                // Only a non-null response without a 403 goes on to open the service page.
                if (sessionTimeout) {
                    showSessionTimeoutDialog(screenName)
                } else {
                    openServicePage()
                }
            }
        }
    }

    /**
     * Drives the logged-in list. LOADING turns the refresh indicator on and every other handled
     * status turns it off; a null resource or an unlisted status changes nothing. SUCCESS expects
     * body to be a ServicesResponse and passes it to onServiceSuccess, while NO_DATA empties the
     * list.
     */
    private fun initialiseServicesResponseObserver() {
        mViewModel.getServicesResponse().observe(
            this,
        ) { resource: Resource<*>? ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    mViewModel.updateRefreshing(false)
                    val apiResponse = resource.data as ApiResponse<*>?
                    val servicesResponse =
                        apiResponse?.body as ServicesResponse
                    onServiceSuccess(servicesResponse)
                }

                Status.NO_DATA -> {
                    mViewModel.updateRefreshing(false)
                    mViewModel.updateServicesList(emptyList())
                }

                Status.ERROR, Status.NO_INTERNET -> {
                    mViewModel.updateRefreshing(false)
                    // A missing response or message reaches the snackbar as null.
                    val apiResponse = resource.data as ApiResponse<*>?
                    mViewModel.updateSnackBarMessage(apiResponse?.errorMessage?.toString())
                }

                // An expired token ends here in the session-timeout dialog, not in a snackbar.
                Status.AUTH_TOKEN_ERROR -> {
                    mViewModel.updateRefreshing(false)
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> {
                    mViewModel.updateRefreshing(false)
                    showCertificateFailureDialog()
                }

                Status.LOADING -> {
                    mViewModel.updateRefreshing(true)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Handles the guest request from getServicesSkipUser the same way
     * initialiseServicesResponseObserver handles the logged-in one. Both paths end in
     * onServiceSuccess, and saveServices picks the cache key by isLoggedIn.
     */
    private fun initialiseServicesSkipUserResponseObserver() {
        mViewModel.getServicesSkipUserResponse().observe(
            this,
        ) { resource: Resource<*>? ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    mViewModel.updateRefreshing(false)
                    val apiResponse = resource.data as ApiResponse<*>?
                    val servicesResponse =
                        apiResponse?.body as ServicesResponse
                    onServiceSuccess(servicesResponse)
                }

                Status.NO_DATA -> {
                    mViewModel.updateRefreshing(false)
                    mViewModel.updateServicesList(emptyList())
                }

                Status.ERROR, Status.NO_INTERNET -> {
                    mViewModel.updateRefreshing(false)
                    val apiResponse = resource.data as ApiResponse<*>?
                    mViewModel.updateSnackBarMessage(apiResponse?.errorMessage?.toString())
                }

                Status.AUTH_TOKEN_ERROR -> {
                    mViewModel.updateRefreshing(false)
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> {
                    mViewModel.updateRefreshing(false)
                    showCertificateFailureDialog()
                }

                Status.LOADING -> {
                    mViewModel.updateRefreshing(true)
                }

                else -> {
                }
            }
        }
    }

    /**
     * The callback reads the service field, which openServiceInApp assigns before launching. A
     * denial does nothing.
     */
    private fun initializeRequestPermissionLauncher() {
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    // Permission is granted, proceed with opening the sales tax lookup page
                    openSutsPage(service.link)
                }
            }
    }

    /**
     * Logs SUTS_VIEW, then opens SalesTaxLookupActivity with link in the SUTS_URL extra.
     */
    private fun openSutsPage(link: String) {
        CommonUtils.logFirebaseEvent("SUTS_VIEW")
        val intent = Intent(this, SalesTaxLookupActivity::class.java)
        intent.putExtra("SUTS_URL", link)
        startActivity(intent)
    }

    /**
     * Stores the service first, so the permission callback can open its link after an asynchronous
     * grant. If permission is already granted, the page opens now. If Android reports that a
     * rationale is due, the app's own permission alert shows and the system request launches only
     * on accept; declining does nothing. Otherwise the system request launches directly.
     */
    private fun openServiceInApp(service: AppService) {
        this.service = service
        // Check if location permission is granted
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openSutsPage(service.link)
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                CommonUtils.showRuntimePermissionAlert(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    object : RuntimePermissionListener {
                        override fun permissionAccepted(permission: String) {
                            requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }

                        override fun permissionDenied() {
                        }
                    },
                )
            } else {
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Serves pull-to-refresh. It clears the snackbar, sets refreshing and empties the list before
     * the new request, so the list stays empty until an observer reports. The flag comes from
     * screen state, which onCreate set from the isLoggedIn preference.
     */
    private fun reset(isUserLoggedIn: Boolean) {
        mViewModel.updateSnackBarMessage(null)
        mViewModel.updateRefreshing(true)
        mViewModel.updateServicesList(emptyList())
        if (isUserLoggedIn) {
            mViewModel.getServices()
        } else {
            mViewModel.getServicesSkipUser()
        }
    }

    /**
     * Updates the visible list before saving. It saves the whole response, not only appServices,
     * so getServices can restore it.
     */
    private fun onServiceSuccess(servicesResponse: ServicesResponse) {
        val dmvServices = servicesResponse.appServices
        // A null list reaches onSuccess as null and leaves the current list in place.
        onSuccess(dmvServices as List<AppService>?)
        saveServices(servicesResponse)
    }

    /**
     * An empty list leaves the current one in place, unlike NO_DATA, which clears it.
     */
    private fun onSuccess(appList: List<AppService>?) {
        if (!appList.isNullOrEmpty()) {
            mViewModel.updateServicesList(appList)
        }
        // The first DL.Renewal entry becomes the service field on every successful load, even when
        // "from" is not "licenseRenewal"; a tapped renewal puts its own service there (licenseRenewal).
        val filteredList =
            appList?.filter { it.serviceType == "DL.Renewal" }
                ?: emptyList()
        // The licenseRenewal entry runs only when the response has a DL.Renewal entry; otherwise
        // from is ignored.
        if (filteredList.isNotEmpty()) {
            service = filteredList[0]

            // from is set only in onCreate, so each later successful load, such as after a
            // refresh, runs this path again. Logged-in users refresh the token, whose observer
            // then opens the renewal page; offline users see an alert with no link. Guests get the
            // login prompt with the DL.Renewal guestLink.
            if (from == "licenseRenewal") {
                if (isLoggedIn) {
                    if (CommonUtils.isNetworkConnected(this)) {
                        callRefreshTokenAPI()
                    } else {
                        showAlert(getString(R.string.error_offline_message), "")
                    }
                } else {
                    if (service.serviceType == "DL.Renewal") {
                        navigateToLoginActivity(1, service.guestLink)
                    } else {
                        navigateToLoginActivity(0, "")
                    }
                }
            }
        }
    }

    /**
     * Serializes the response with Gson, encrypts it with the key getServices decrypts with, and
     * writes it under saveServices or saveServicesSkipUser according to isLoggedIn, so guests and
     * logged-in users keep separate caches.
     */
    private fun saveServices(servicesResponse: ServicesResponse) {
        val gson = Gson()
        val data: String = gson.toJson(servicesResponse)
        val encryptedString = EncryptorUtil.encrypt(data, "ENCRYPTION_KEY_PLACEHOLDER")
        if (isLoggedIn) {
            mPreferences.saveValueIntoPreference("saveServices", encryptedString)
        } else {
            mPreferences.saveValueIntoPreference("saveServicesSkipUser", encryptedString)
        }
    }

    /**
     * A logged-in user with ID_DATA_WEB_STATUS 1 gets a token refresh, whose observer opens the
     * page. Any other status shows the verify-identity dialog, whose result returns to
     * registerRenewalRequest and refreshes the token on RESULT_OK. For guests, DL.Renewal passes
     * guestLink with from 1; VR.Renewal passes from 0 and no URL.
     */
    private fun licenseRenewal(service: AppService) {
        // Kept in the field: openServicePage opens it once the token is refreshed.
        this.service = service
        if (isLoggedIn) {
            val validations = myPreferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)
            if (validations == 1) {
                if (CommonUtils.isNetworkConnected(this)) {
                    callRefreshTokenAPI()
                } else {
                    CommonUtils.showOfflineAlert(this)
                }
            } else {
                showIDDWErrorDialog()
            }
        } else {
            if (service.serviceType == "DL.Renewal") {
                navigateToLoginActivity(1, service.guestLink)
            } else {
                navigateToLoginActivity(0, "")
            }
        }
    }

    /**
     * Reads the service field, which onSuccess, licenseRenewal or openServiceInApp assign; reaching this
     * before either has run throws UninitializedPropertyAccessException. An empty link opens
     * nothing.
     */
    private fun openServicePage() {
        if (service.link.isNotEmpty()) {
            val intent =
                Intent(
                    this,
                    RenewServiceWebActivity::class.java,
                )
            intent.putExtra("link", service.link)
            intent.putExtra("id", service.id)
            startActivity(intent)
        }
    }

    /**
     * Sends the stored refresh token. The reply is handled in initialiseNewRefreshTokenObserver,
     * which saves the new tokens and opens the stored service.
     */
    private fun callRefreshTokenAPI() {
        val refreshToken =
            mPreferences.getValueFromPreference(Constants.REFRESH_TOKEN, "")
        mViewModel.newRefreshToken(refreshToken)
    }

    /**
     * Starts no activity. It sets the loggedOutViewModel state collected in setContent, which
     * drives the create-account dialog, and hideAlert clears the flag again. A from of 1 sets
     * isFromDl true; any other value sets it false.
     */
    private fun navigateToLoginActivity(
        from: Int,
        url: String,
    ) {
        loggedOutViewModel.updateUrl(url)
        loggedOutViewModel.updateIsFromDl(from == 1)
        loggedOutViewModel.updateShowAlert(true)
    }

    /**
     * Used by goToDigitalId. OK starts FacetecActivity as a plain activity, so no result comes
     * back here, unlike the no-argument overload. Touching outside does not dismiss the dialog, so
     * the user must pick OK or Cancel.
     */
    private fun showIDDWErrorDialog(msg: String) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(
            getString(R.string.ok),
        ) { dialog, _ ->
            val intent = Intent(this, FacetecActivity::class.java)
            intent.putExtra("FROM", "SERVICES")
            startActivity(intent)
            dialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton(
            getString(R.string.cancel),
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Used by licenseRenewal. It shows the same message as goToDigitalId's call, but launches
     * verification for a result, so a successful verification continues the renewal.
     */
    private fun showIDDWErrorDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(getString(R.string.verify_identity_message))
        alertDialogBuilder.setPositiveButton(
            getString(R.string.ok),
        ) { dialog, _ ->
            val intent = Intent(this, FacetecActivity::class.java)
            intent.putExtra("FROM", "SERVICES")
            // The result arrives in registerRenewalRequest.
            registerRenewalRequest.launch(intent)
            dialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton(
            getString(R.string.cancel),
        ) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Cancel appears only with a non-empty link. With an empty link, OK just dismisses, giving a
     * one-button notice; for example, goToDigitalId passes an empty link, so only OK shows.
     */
    private fun showAlert(
        msg: String,
        link: String,
    ) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(
            getString(R.string.ok),
        ) { dialog, _ ->
            if (link.isNotEmpty()) {
                // An inApp: link opens its tab (and card); a web link opens in the browser.
                DeepLinkCoordinator(this).handleDeepLink(link)
            }
            dialog.dismiss()
        }
        if (link.isNotEmpty()) {
            alertDialogBuilder.setNegativeButton(
                getString(R.string.cancel),
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
