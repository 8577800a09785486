/*
 * Drives the login screen: a Compose view renders LoginContent, while four LiveData observers
 * chain the network steps. setUp registers the observers and calls initOauth, and the OAuth
 * response stores flowId. A successful login then either moves the activity to the MFA page or,
 * for a demo user, validates the access token directly. A valid token saves session values and
 * requests the user image details; that handler stores customer data and, for a demo user or on
 * failure, calls navigateToActivity, which picks the next screen from scanData. Fields such as
 * flowId, statusId and scanData are shared state filled in by onCreate and the observers.
 */
package com.zalteno.dorvenia.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.AuthorizeOauthRequest
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.model.LoginResponse
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.model.UserImageResponse
import com.zalteno.dorvenia.model.toUnfinishedFlowResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.core.snackbar.SnackbarIcon
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

var loggedInDemoUser: Boolean? = null

/*This class is responsible for making api calls for login page and auth token validation*/
@AndroidEntryPoint
class LoginPageFragment : Hilt_LoginPageFragment() {

    /**
     * Injected by Hilt when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Filled from the arguments in onCreate and cleared the first time the composition reads it,
     * so the snackbar is posted once per fragment instance.
     */
    private var showVerificationSnackbar = false

    /**
     * Holds the details from the last user image response; it is serialized to JSON and encrypted
     * before being stored.
     */
    private var userDetails: Details? = null

    private var phoneNumber: String = ""

    /**
     * Empty until the OAuth response succeeds; it is then passed to the MFA page.
     */
    var flowId = ""

    private var statusId = ""

    private var deviceId = ""

    /**
     * Starts as the remembered username loaded in setUp and is passed to the MFA page.
     */
    var userName = ""

    /**
     * Keeps its default of true when the login response carries no finishedAccount value.
     */
    private var finishedAccount: Boolean = true

    /**
     * Empty when no QR data was passed; navigateToActivity uses it to choose the target screen.
     */
    private var scanData = ""

    /**
     * Taken from the login response and saved under ping_user_id.
     */
    var pingUserId = ""

    /*
    * Retrieving data from SOC server*/
    val loginPageViewModel: LoginPageViewModel by viewModels()

    /*
    * Retrieving data from SOC server*/
    val verifyLoginMfaViewModel: VerifyLoginMfaViewModel by viewModels()

    /*
    * The OAuth initialisation is retried once when the first attempt fails*/
    private var firstAttempt = true

    /*
    * Opens the merchant QR required fields screen when the verification
    *  screen returns RESULT_OK.
    * */
    private val registerMerchantShareRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val intent = Intent(activity, MerchantQRRequiredFieldsActivity::class.java)
                intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                intent.putExtra("QR_SCAN_DATA", scanData)
                // Unlike the direct route in navigateToActivity, this launch leaves the existing
                // activities open.
                startActivity(intent)
            }
        }

    /*
    * Opens the driver licence screen when the verification
    *  screen returns RESULT_OK.
    * */
    private val registerDigitalIDRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val intent = Intent(activity, DriverLicenseActivity::class.java)
                intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                intent.putExtra("QR_SCAN_DATA", scanData)
                // Same pattern as the merchant callback, but it opens the driver licence screen,
                // again without finishing any activity.
                startActivity(intent)
            }
        }
    /*
    * Handles loading operation*/
    private fun handleViews(status: Status) {
        // Only LOADING turns the indicator on; every other status, including the SUCCESS and ERROR
        // values the observers pass, turns it off.
        when (status) {
            Status.LOADING -> {
                loginPageViewModel.updateIsLoading(true)
            }

            else -> {
                loginPageViewModel.updateIsLoading(false)
            }
        }
    }


    /*
    * Api call for getting flow ID from SOC server*/
    private fun initOauth() {
        // Both values come from preferences written elsewhere; the environment ID is passed as a
        // separate argument, while the application ID becomes the clientId of the request.
        val envId = preferences.getValueFromPreference("environmentID", "")
        val appId = preferences.getValueFromPreference("applicationID", "")
        val request = AuthorizeOauthRequest(clientId = appId)
        // The outcome arrives through oAuthLoginDetailsResponse, which is handled by
        // initialiseAuthoriseOauthResponseObserver.
        loginPageViewModel.initialiseOAuth(envId, request)
    }

    /** get flowID observer: when the first request fails
     * the OAuth initialisation is started again, later
     * failures show an alert that closes the page.
     * The retry is tracked by the boolean(@param firstAttempt)*/
    private fun initialiseAuthoriseOauthResponseObserver() {
        // Observes with the fragment itself as owner, so updates arrive while the fragment is at
        // least started, whether or not its view exists.
        loginPageViewModel.oAuthLoginDetailsResponse.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // A null body leaves flowId empty rather than failing.
                    val data = result.data as AuthorizeOauthResponse?
                    flowId = data?.id.orEmpty()
                    handleViews(Status.SUCCESS)
                }

                else -> {
                    // Any non-SUCCESS result while firstAttempt is true triggers one retry. Trace:
                    // the first failure calls initOauth again, and the flag then turns false; a
                    // second failure shows an AUTH_TOKEN_ERROR alert, whose OK button finishes the
                    // activity.
                    if (firstAttempt) {
                        initOauth()
                    } else {
                        /*Handle error here*/
                        val data = result.data as AuthorizeOauthResponse?
                        showAlert(
                            Status.AUTH_TOKEN_ERROR,
                            data?.message ?: "Unable to load Login Page"
                        )
                    }
                }
            }
            // Runs after every result, including success, so once any result has arrived no
            // further retry happens.
            firstAttempt = false
        }
    }

    /*if the response is success then saves the user information in SharedPreferences*/
    private fun initialiseGetUserImageObserver() {
        // The result itself is treated as nullable here, so a null value falls through to the
        // empty else branch.
        verifyLoginMfaViewModel.userImageDetailsResponse.observe(this) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS)
                    val data = result.data as ApiResponse?
                    val response = data?.body as UserImageResponse?
                    val userId =
                        preferences.getValueFromPreference("USER_ID", 0)
                    // This local shadows the userName field, so the later save under "username"
                    // writes back the value just read from preferences, not the field.
                    val userName =
                        preferences.getValueFromPreference("username", "")

                    // Cached images are cleared when there is no response or userId, or when the
                    // userId differs from the stored USER_ID (default 0). For example, a stored 12
                    // against a received 15 clears all five folders and the image preferences,
                    // while 15 against 15 keeps them.
                    if (response == null || response.userId == null || response.userId != userId) {

                        //remove all image values from shared preference
                        preferences.removeImageValuesFromPreferences()

                        //remove all images from internal storage
                        CommonUtils.getDeleteInternalFolders(
                            "VehicleRegistration",
                            requireActivity()
                        )

                        CommonUtils.getDeleteInternalFolders(
                            "InsuranceCard",
                            requireActivity()
                        )

                        CommonUtils.getDeleteInternalFolders(
                            "vaccineCard",
                            requireActivity()
                        )

                        CommonUtils.getDeleteInternalFolders(
                            "eDocuments",
                            requireActivity()
                        )

                        CommonUtils.getDeleteInternalFolders(
                            "comboDocuments",
                            requireActivity()
                        )
                    }
                    // When userDetails is null, Gson writes the text null, and that text is what
                    // gets encrypted.
                    userDetails = response?.details
                    val encryptedDetails = EncryptorUtil.encrypt(
                        Gson().toJson(userDetails).toString(),
                        "ENCRYPTION_KEY_PLACEHOLDER"
                    )
                    // The !! throws a NullPointerException if encrypt returns null.
                    preferences.saveValueIntoPreference("user_details", encryptedDetails!!)

                    // Missing customer fields are stored as empty strings through orEmpty.
                    val dlNumber = response?.details?.customer?.coloradoCustomerIdentifier.orEmpty()
                    val dob = response?.details?.customer?.dateOfBirth.orEmpty()
                    val lastName = response?.details?.customer?.lastName.orEmpty()
                    val firstName = response?.details?.customer?.firstName.orEmpty()
                    preferences.saveValueIntoPreference("dob", dob)
                    preferences.saveValueIntoPreference("last_name", lastName)
                    preferences.saveValueIntoPreference("first_name", firstName)
                    // Joined with one space, so first name A and last name B give "A B", and two
                    // missing names give " ".
                    preferences.saveValueIntoPreference(
                        "customer_name",
                        "$firstName $lastName"
                    )

                    preferences.saveValueIntoPreference("getDlNumber", dlNumber)
                    preferences.saveValueIntoPreference("username", userName)

                    val userImage = response?.details?.images?.photoImage
                    val userSign = response?.details?.images?.signatureImage

                    // USER_ID is updated to the new user (or 0), so the next comparison above
                    // checks against this user.
                    preferences.saveValueIntoPreference("USER_ID", response?.userId ?: 0)

                    // The image and signature are saved only when non-empty; otherwise the
                    // previously stored values, if not cleared above, stay.
                    if (!userImage.isNullOrEmpty()) {
                        preferences.saveValueIntoPreference("USER_IMAGE", userImage)
                    }

                    if (!userSign.isNullOrEmpty()) {
                        preferences.saveValueIntoPreference("USER_SIGNATURE", userSign)

                    }

                    /*Handle Demo user*/
                    if (preferences.getValueFromPreference("isDemoUser", false)) {
                        navigateToActivity()
                    }
                }

                // A null errorMessage becomes the text "null" through toString; navigation still
                // happens after the snackbar.
                Status.ERROR -> {
                    handleViews(Status.ERROR)
                    val data = result.data as ApiResponse?
                    loginPageViewModel.updateSnackBarMessage((data?.errorMessage).toString())

                    navigateToActivity()

                }

                // Handled exactly like ERROR: the loading flag is turned off, a snackbar is set,
                // and navigation happens.
                Status.NO_INTERNET -> {
                    handleViews(Status.ERROR)
                    val data = result.data as ApiResponse?
                    loginPageViewModel.updateSnackBarMessage((data?.errorMessage).toString())

                    navigateToActivity()

                }
                Status.CERTIFICATE_FAILURE -> {

                    (activity as LoginPageActivity).showCertificateFailureDialog()

                }

                // Casts the host to LoginPageActivity and passes "LOGIN_OAUTH" as the source.
                Status.AUTH_TOKEN_ERROR -> {
                    (activity as LoginPageActivity).showSessionTimeoutDialog("LOGIN_OAUTH")
                }

                else -> {
                }

            }

        }
    }

    /*After successful login sets up the MFA verification page, a demo user goes straight to access token validation*/
    private fun initialiseLoginObserver() {
        loginPageViewModel.loginResponse.observe(this)

        { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS)
                    /*Handles the demo user*/
                    if (preferences.getValueFromPreference("isDemoUser", false)) {
                        verifyLoginMfaViewModel.getValidateAccessToken()
                        return@observe
                    }

                    // statusId, deviceId, pingUserId and phoneNumber default to empty strings when
                    // the body or a field is missing.
                    val data = result.data as ApiResponse?
                    val serverData = data?.body as DefaultResponse?
                    statusId = serverData?.statusID.orEmpty()
                    deviceId = serverData?.deviceId.orEmpty()
                    pingUserId = serverData?.pingUserId.orEmpty()
                    phoneNumber = serverData?.phoneNumber.orEmpty()
                    finishedAccount = serverData?.finishedAccount ?: true

                    // For an unfinished account, the converted response is placed in the shared
                    // UnfinishedFlowDataHolder before the MFA page opens.
                    if (!finishedAccount) {
                        serverData?.toUnfinishedFlowResponse()?.let {
                            UnfinishedFlowDataHolder.data = it
                        }
                    }

                    // Both values are persisted before the activity swaps in the MFA fragment.
                    preferences.saveValueIntoPreference("ping_user_id", pingUserId)
                    preferences.saveValueIntoPreference(
                        "finishedAccount",
                        finishedAccount
                    )

                    (activity as LoginPageActivity).setUpVerifyMfaPage(
                        flowId,
                        statusId,
                        deviceId,
                        phoneNumber,
                        userName, finishedAccount
                    )
                }

                Status.ERROR -> {
                    val status = Status.ERROR
                    handleViews(status)
                    // A message containing "locked", such as "Account locked", is shown as is. Any
                    // other error prefers the message from the server body, then result.message,
                    // then an empty string.
                    if (result.message?.contains("locked") == true) {
                        showAlert(status, result.message)
                    } else {
                        /*Prefers the server message over the resource message*/
                        val data = result.data as ApiResponse?
                        val serverData = data?.body as DefaultResponse?
                        showAlert(status, serverData?.message ?: result.message.orEmpty())
                    }
                }

                // This branch leaves the loading flag as it is and shows the no_internet string.
                Status.NO_INTERNET -> {
                    val status = Status.ERROR
                    showAlert(status, getString(R.string.no_internet))
                }
                Status.CERTIFICATE_FAILURE->{
                    // Uses baseActivity from the base class, unlike the user image observer, which
                    // casts the activity.
                    baseActivity.showCertificateFailureDialog()
                }

                else -> {}
            }

        }

    }

    /* AuthToken validation observer: on success the session data
        is stored and the user image details are requested*/
    private fun initialiseValidateAccessTokenObserver() {
        // The body is unpacked before the when, so every branch can use response.message.
        verifyLoginMfaViewModel.validateAccessTokenResponse.observe(this)
        { result ->
            val data = result.data as ApiResponse?
            val response = data?.body as LoginResponse?
            when (result.status) {
                Status.SUCCESS -> {
                    // Success needs both a body and httpStatus 200; otherwise the toast shows "" +
                    // message, which is "null" when the message is missing.
                    if (response != null && response.httpStatus == 200) {
                        preferences.saveValueIntoPreference("isLoggedIn", true)
                        preferences.saveValueIntoPreference("Token", response.authToken)
                        // The login time is stored as epoch milliseconds in text form.
                        preferences.saveValueIntoPreference(
                            Constants.USER_LOGIN_TIME,
                            Calendar.getInstance().timeInMillis.toString()
                        )
                        preferences.saveValueIntoPreference(
                            "username",
                            response.userName
                        )
                        preferences.saveValueIntoPreference(
                            "email",
                            response.email
                        )
                        preferences.saveValueIntoPreference(
                            "phone_number",
                            response.phoneNumber
                        )
                        preferences.saveValueIntoPreference(
                            "ID_DATA_WEB_STATUS",
                            response.idDataWebStatus
                        )
                        preferences.saveValueIntoPreference(
                            "isEluaAgreed",
                            response.isEula
                        )



                        // Next step of the chain; its result is handled by
                        // initialiseGetUserImageObserver.
                        verifyLoginMfaViewModel.getUserImageDetails()
                    } else {
                        CommonUtils.showToast(requireActivity(), "" + response?.message)
                    }

                }

                Status.ERROR -> {
                    val status = Status.ERROR

                    // The error alert uses the ERROR status, so OK only dismisses it and the page
                    // stays open.
                    showAlert(status, response?.message.orEmpty())
                    handleViews(status)
                }

                Status.CERTIFICATE_FAILURE -> {
                    baseActivity.showCertificateFailureDialog()
                }

                else -> {
                    // Every status not handled above, including NO_INTERNET and AUTH_TOKEN_ERROR,
                    // gets the same ERROR alert.
                    val status = Status.ERROR
                    handleViews(status)
                    showAlert(status, response?.message.orEmpty())
                }
            }

        }
    }

    /*
        After successful login app navigate to dashboard
        and driver licence.*/
    private fun navigateToActivity() {
        // Only the value 1 lets the share and display routes open their screen directly; any other
        // value first shows the verification dialog.
        val scanStatus = preferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)

        if (scanData.isEmpty()) {
            // finishAffinity closes this activity and the ones below it in the task, so back does
            // not return to login.
            startActivity(Intent(activity, DashboardActivity::class.java))
            activity?.finishAffinity()
        } else if (scanData.contains("{")) {
            if (scanStatus != 1) {
                val msg: String = getString(R.string.msg_share_qr_verification)
                showIDDWErrorDialog(msg, "SCAN_QR", "LOGIN_OAUTH")
            } else {
                val intent = Intent(activity, MerchantQRRequiredFieldsActivity::class.java)
                intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                intent.putExtra("QR_SCAN_DATA", scanData)
                startActivity(intent)
                activity?.finishAffinity()
            }
        } else {
            // The part after "://" decides the target screen; a link without it opens the dashboard
            val qrScannerData = scanData.split("://").takeIf { it.size > 1 } ?: listOf(scanData, "")

            // Both share and send prefixes lead to the same merchant screen.
            if (qrScannerData[1].startsWith("share") || qrScannerData[1].startsWith("send")) {

                if (scanStatus != 1) {
                    val msg: String = getString(R.string.msg_share_qr_verification)
                    showIDDWErrorDialog(msg, "SCAN_QR", "LOGIN_OAUTH")
                } else {
                    val intent = Intent(activity, MerchantQRRequiredFieldsActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData)
                    startActivity(intent)
                    activity?.finishAffinity()
                }

            } else if (qrScannerData[1].startsWith("display")) {
                if (scanStatus != 1) {
                    val msg: String = getString(R.string.verify_identity_message)
                    showIDDWErrorDialog(msg, "DIGITAL_ID", "LOGIN_OAUTH")
                } else {
                    val intent = Intent(activity, DriverLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData)
                    startActivity(intent)
                    activity?.finishAffinity()
                }

            } else if (qrScannerData[1].startsWith("licenseRenewal")) {
                val intent = Intent(activity, DashboardActivity::class.java)
                intent.putExtra("fromScreen", "licenseRenewal")
                intent.putExtra("QR_SCAN_DATA", scanData)
                startActivity(intent)
                activity?.finishAffinity()
            } else if (qrScannerData[1].startsWith("createTicket")) {
                val intent = Intent(activity, DashboardActivity::class.java)
                intent.putExtra("fromScreen", "createTicket")
                intent.putExtra("QR_SCAN_DATA", scanData)
                startActivity(intent)
                // finish closes only this activity, unlike the other routes, which use
                // finishAffinity.
                activity?.finish()
            } else {
                startActivity(Intent(activity, DashboardActivity::class.java))
                activity?.finishAffinity()
            }
        }
    }

    /**
     * OK launches FacetecActivity through one of the two registered launchers, and their callbacks
     * open the target screen on RESULT_OK; Cancel only dismisses, leaving the user on the login
     * page.
     */
    private fun showIDDWErrorDialog(msg: String, from: String, fromScreen: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity())

        builder.setMessage(msg)
        // Set up the button
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int ->
            when (from) {
                "SCAN_QR" -> {
                    // The FROM extra carries the fromScreen value, which is "LOGIN_OAUTH" for
                    // every caller here.
                    val intent = Intent(context, FacetecActivity::class.java)
                    intent.putExtra("FROM", fromScreen)
                    registerMerchantShareRequest.launch(intent)
                }

                "DIGITAL_ID" -> {
                    val intent = Intent(context, FacetecActivity::class.java)
                    intent.putExtra("FROM", fromScreen)
                    registerDigitalIDRequest.launch(intent)
                }
            }

            dialog.dismiss()
            // Callers in this file pass "LOGIN_OAUTH", which keeps the activity open so the
            // registered result callbacks can still open the target screen.
            when (fromScreen) {
                "SPLASH", "LOGIN" -> {
                    activity?.finishAffinity()
                }
            }
        }
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        // Touches outside do not close the dialog, but setCancelable is not changed, so the back
        // key still can.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The argument keys must match the ones read in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(scanData: String, showVerificationSnackbar: Boolean = false) =
            LoginPageFragment().apply {
                arguments = Bundle().apply {
                    putString("QR_SCAN_DATA", scanData)
                    putBoolean("verificationUpdate" , showVerificationSnackbar)
                }
            }
    }
    /*
    * Registers the observers, starts the OAuth request and loads the remembered user name*/
    override fun setUp() {
        // The four observers form the chain OAuth, login, token validation and user image;
        // initOauth starts the first step once they are attached.
        initialiseAuthoriseOauthResponseObserver()
        initialiseLoginObserver()
        initialiseValidateAccessTokenObserver()
        initialiseGetUserImageObserver()
        initOauth()
        loginPageViewModel.setupRememberMeValues()
        // Defaults to an empty string when no username was remembered.
        userName = preferences.getValueFromPreference("rememberUsername", "")
    }
    /*Displays message in MaterialDialog*/
    fun showAlert(status: Status, msg: String) {
        val builder = MaterialAlertDialogBuilder(requireActivity())

        builder.setMessage(msg)
        // Set up the button
        builder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog: DialogInterface, _: Int ->
            when (status) {
                Status.AUTH_TOKEN_ERROR -> {
                    dialog.dismiss()
                    activity?.finish()
                }

                else -> {
                    dialog.dismiss()
                }
            }

        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Captured once so LoginContent receives the base activity alongside the fragment and the
        // ComposeView.
        val baseActivity = this.baseActivity
        val _root = ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, not when
            // the view is detached.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            this.setContent {

                // Read inside setContent so the content follows the view model's state.
                val uiState = loginPageViewModel.uiState


                // Clearing the flag inside the composition stops recompositions from posting the
                // snackbar again; onCreate re-reads it from the arguments, so a recreated fragment
                // shows it once more.
                if (showVerificationSnackbar) {
                    showVerificationSnackbar = false
                    loginPageViewModel.updateSnackBarMessage(
                        "Verification method updated to email.",
                        SnackbarIcon.Success
                    )
                }

                DorveNiaTheme {
                    LoginContent(this@LoginPageFragment, baseActivity, this@apply, uiState)
                }
            }

        }
        return _root
    }


    /**
     * Missing QR data becomes an empty string, and a missing flag reads as false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            scanData = it.getString("QR_SCAN_DATA") ?: ""
            showVerificationSnackbar = it.getBoolean("verificationUpdate")
        }
    }
}
