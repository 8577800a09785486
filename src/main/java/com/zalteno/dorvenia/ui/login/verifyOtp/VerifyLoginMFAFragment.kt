/*
 * Runs the passcode step of sign-in: a Compose screen takes the code, the view model sends it, and
 * the server replies come back through LiveData observers registered in setUp. Each reply starts
 * the next call. An accepted passcode saves tokens and then either opens WelcomeBackActivity or
 * validates the access token. A valid token saves session values, registers the push token and
 * requests user image details, and that last reply stores profile data and then calls
 * navigateToActivity, which picks the next screen from scanData. The argument keys written by
 * newInstance must match the ones onCreate reads back.
 */
package com.zalteno.dorvenia.ui.login.verifyOtp

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.model.LoginResponse
import com.zalteno.dorvenia.model.RegisterPushReq
import com.zalteno.dorvenia.model.UserImageResponse
import com.zalteno.dorvenia.model.VerifyOtpResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseFragment
import com.zalteno.dorvenia.ui.core.snackbar.SnackbarIcon
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt fills preferences before the fragment's own code uses them, and the view model from
 * viewModels() is scoped to this fragment, so it keeps uiState across configuration changes.
 */
@AndroidEntryPoint
class VerifyLoginMFAFragment : Hilt_VerifyLoginMFAFragment() {

    /**
     * Shared store for every value this flow writes: tokens, session flags, profile fields, and
     * the ID_DATA_WEB_STATUS value that navigateToActivity reads later.
     */
    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Set from the image-details reply, then saved to preferences as encrypted JSON under
     * "user_details".
     */
    private var userDetails: Details? = null
    /**
     * flowId and statusId go with both the passcode submit and the resend request; deviceId is
     * used only for the resend.
     */
    var flowId = ""
    var statusId = ""
    var deviceId = ""
    /**
     * Text from a QR scan or link. Empty means go to the dashboard, text containing "{" means a
     * merchant payload, and anything else is routed by the part after "://".
     */
    private var scanData = ""
    private var phoneNumber = ""
    private var userName = ""
    /**
     * Passed to the session-timeout dialog so the host activity knows which screen raised it.
     */
    private val screenName = "VERIFY_LOGIN_MFA"
    /**
     * When false, an accepted passcode opens WelcomeBackActivity and skips token validation and
     * everything that follows it.
     */
    private var finishedAccount = true
    val verifyLoginMfaViewModel: VerifyLoginMfaViewModel by viewModels()


    companion object {
        // Packs every value into the arguments bundle so they survive fragment re-creation.
        // onCreate reads back the same keys, and any key spelled differently there would quietly
        // fall back to its default.
        @JvmStatic
        fun newInstance(
            scanData: String,
            flowId: String,
            statusId: String,
            deviceId: String,
            phoneNumber: String,
            userName: String,
            finishedAccount: Boolean = true
        ): VerifyLoginMFAFragment {
            val args = Bundle()
            val fragment = VerifyLoginMFAFragment()
            args.putString("QR_SCAN_DATA", scanData)
            args.putString("oauthFlowID", flowId)
            args.putString("oauthStatusId", statusId)
            args.putString("deviceId", deviceId)
            args.putString("phone_number", phoneNumber)
            args.putString("username", userName)
            args.putBoolean("finishedAccount", finishedAccount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its initial value. A missing key gives "" for the
        // strings and true for finishedAccount.
        arguments?.let {
            scanData = it.getString("QR_SCAN_DATA", "")
            statusId = it.getString("oauthStatusId", "")
            flowId = it.getString("oauthFlowID", "")
            deviceId = it.getString("deviceId", "")
            phoneNumber = it.getString("phone_number", "")
            userName = it.getString("username", "")
            finishedAccount = it.getBoolean("finishedAccount", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the view's lifecycle owner is destroyed, not when the
        // view is detached, which fits a fragment whose view can be torn down and rebuilt.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Reading uiState through the delegate makes the content recompose whenever the
                // view model replaces that state.
                val uiState by verifyLoginMfaViewModel.uiState
                DorveNiaTheme {
                    // On verify, the entered code is stored in the view model first and then
                    // submitted with the flow ids. onSnackBarShown passes null back so the same
                    // message is not shown again on the next recomposition.
                    VerifyLoginMFAScreen(
                        uiState = uiState,
                        userName = userName,
                        phoneNumber = phoneNumber,
                        onVerifyClick = { otpNumber ->
                            verifyLoginMfaViewModel.updatePasscodeValue(otpNumber)
                            verifyLoginMfaViewModel.submitPasscode(
                                statusId = statusId,
                                flowId = flowId
                            )
                        },
                        onResendClick = {
                            verifyLoginMfaViewModel.resendPasswordCode(
                                deviceId = deviceId,
                                statusId = statusId,
                                flowId = flowId
                            )
                        },
                        onContactSupportClick = {
                            val intent = Intent(context, ContactUsActivity::class.java)
                            startActivity(intent)
                        },
                        onUpdateVerificationMethodClick = {
                            goToUpdateVerificationActivity()
                        },
                        onSnackBarShown = {
                            verifyLoginMfaViewModel.updateSnackBarMessage(null)
                        },
                        onCloseClick = {
                            activity?.finish()
                        }
                    )
                }
            }
        }
    }


    /**
     * Registers every observer before getMFADevices runs, so no reply goes unhandled. The
     * observers use the fragment, not its view, as lifecycle owner, so they stay tied to the
     * fragment's own lifecycle.
     */
    override fun setUp() {
        initialiseVerifyOtpObserver()
        initialiseValidateAccessTokenObserver()
        initialiseResendPasswordCodeObserver()
        initialiseRegisterPushTokenObserver()
        initialiseGetUserImageObserver()
        verifyLoginMfaViewModel.getMFADevices(userName)

    }


    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    internal fun goToUpdateVerificationActivity() {
        activity?.let {
            val intent = Intent(it, UpdateVerificationMethodActivity::class.java)
            it.startActivity(intent, null)
        }
    }

    /**
     * The launchers are created as property initializers because the Activity Result API requires
     * registration before the fragment reaches the started state. Their callbacks open the target
     * screen only after the identity check returns RESULT_OK.
     */
    private val registerMerchantShareRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onMerchantShareResult(result) }

    private val registerDigitalIDRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onDigitalIdResult(result) }


    private fun initialiseGetUserImageObserver() {
        verifyLoginMfaViewModel.userImageDetailsResponse.observe(this, this::onUserImageResponse)
    }

    /**
     * Last step of the sign-in chain. Success, error, no-internet and any unlisted status,
     * including a null resource, all end in navigateToActivity, so a failed image fetch does not
     * block sign-in. Only the certificate and auth-token cases stop here and show a dialog
     * instead.
     */
    private fun onUserImageResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                handleViews(Status.SUCCESS)
                val value = resource.data as ApiResponse<*>?
                val response = value?.body as UserImageResponse?

                val userId = preferences.getValueFromPreference("USER_ID", 0)
                // Read before the clearing branch and written back further down, so the stored
                // username is restored whatever the clearing step removes.
                val savedUserName =
                    preferences.getValueFromPreference("username", "")

                // A different user signed in: clear the stored images and documents
                if (response?.userId != userId) {
                    preferences.removeImageValuesFromPreferences()

                    // The same five internal folders are deleted each time the stored user id
                    // differs from the one in the reply.
                    CommonUtils.getDeleteInternalFolders("VehicleRegistration", requireActivity())
                    CommonUtils.getDeleteInternalFolders("InsuranceCard", requireActivity())
                    CommonUtils.getDeleteInternalFolders("vaccineCard", requireActivity())
                    CommonUtils.getDeleteInternalFolders("eDocuments", requireActivity())
                    CommonUtils.getDeleteInternalFolders("comboDocuments", requireActivity())
                }

                userDetails = response?.details

                // Gson turns a null userDetails into the text "null", so something is always
                // encrypted. The !! throws if encrypt returns null.
                preferences.saveValueIntoPreference(
                    "user_details", EncryptorUtil.encrypt(
                        Gson().toJson(userDetails).toString(), "ENCRYPTION_KEY_PLACEHOLDER"
                    )!!
                )

                // Each missing field becomes "", so none of these preference writes gets null. For
                // example, firstName "Ana" with no last name stores "Ana " as customer_name.
                val customerId = response?.details?.customer?.coloradoCustomerIdentifier ?: ""
                val dateOfBirth = response?.details?.customer?.dateOfBirth ?: ""
                val lastName = response?.details?.customer?.lastName ?: ""
                val firstName = response?.details?.customer?.firstName ?: ""
                preferences.saveValueIntoPreference("dob", dateOfBirth)
                preferences.saveValueIntoPreference("last_name", lastName)
                preferences.saveValueIntoPreference("first_name", firstName)
                preferences.saveValueIntoPreference("customer_name", "$firstName $lastName")
                preferences.saveValueIntoPreference("getDlNumber", customerId)
                preferences.saveValueIntoPreference("username", savedUserName)
                // Written only when the reply has the field, so an older stored value stays
                // otherwise.
                response?.last4SSN?.let {
                    preferences.saveValueIntoPreference(
                        "last4SSN",
                        EncryptorUtil.encrypt(it, "ENCRYPTION_KEY_PLACEHOLDER")!!
                    )
                }
                val userImage = response?.details?.images?.photoImage
                val userSignature = response?.details?.images?.signatureImage
                // A missing user id is stored as 0, the same default used when reading USER_ID
                // above.
                val userId1 = response?.userId ?: 0
                preferences.saveValueIntoPreference("USER_ID", userId1)
                // Empty or missing image and signature strings are not written, so earlier values
                // stay in place.
                if (!userImage.isNullOrEmpty()) {
                    preferences.saveValueIntoPreference("USER_IMAGE", userImage)
                }
                if (!userSignature.isNullOrEmpty()) {
                    preferences.saveValueIntoPreference("USER_SIGNATURE", userSignature)
                }
                navigateToActivity()
            }
            // Error and no-internet are handled the same way: stop the spinner, show the error
            // text as a snackbar, then continue navigating.
            Status.ERROR -> {
                handleViews(Status.ERROR)
                val response = resource.data as ApiResponse<*>?
                verifyLoginMfaViewModel.updateSnackBarMessage(response?.errorMessage.toString())
                navigateToActivity()
            }
            Status.NO_INTERNET -> {
                handleViews(Status.ERROR)
                val response = resource.data as ApiResponse<*>?
                verifyLoginMfaViewModel.updateSnackBarMessage(response?.errorMessage.toString())
                navigateToActivity()
            }
            // Both of these casts assume the host is LoginPageActivity; any other host throws
            // ClassCastException here.
            Status.CERTIFICATE_FAILURE -> {
                (requireActivity() as LoginPageActivity).showCertificateFailureDialog()
            }
            Status.AUTH_TOKEN_ERROR -> {
                (requireActivity() as LoginPageActivity).showSessionTimeoutDialog(screenName)
            }
            else -> navigateToActivity()
        }
    }

    private fun initialiseRegisterPushTokenObserver() {
        verifyLoginMfaViewModel.registerPushTokenResponse.observe(this, this::onRegisterPushTokenResponse)
    }

    /**
     * This reply does not drive navigation. It only refreshes ID_DATA_WEB_STATUS, which the
     * token-validation step has already saved. Its request starts right next to the image request,
     * so navigateToActivity reads whichever value is stored when the image reply arrives.
     */
    private fun onRegisterPushTokenResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                val value = resource.data as ApiResponse<*>?
                val response = value?.body as DefaultResponse?
                val status = if (value != null && response != null) {
                    response.idDataWebStatus
                } else {
                    0
                }
                preferences.saveValueIntoPreference(
                    "ID_DATA_WEB_STATUS",
                    status
                )
            }
            Status.ERROR -> {
                val response = resource.data as ApiResponse<*>?
                // A refusal in the body has no errorMessage; its reason is the resource's message.
                verifyLoginMfaViewModel.updateSnackBarMessage(response?.errorMessage ?: resource.message)
            }
            Status.NO_INTERNET -> {
                val response = resource.data as ApiResponse<*>?
                verifyLoginMfaViewModel.updateSnackBarMessage(response?.errorMessage.toString())
            }
            Status.CERTIFICATE_FAILURE -> {
                baseActivity.showCertificateFailureDialog()
            }
            // The server's message is shown in a dialog whose OK button sends the user back to
            // login.
            Status.MULTIPLE_DEVICE_ERROR -> {
                val value = resource.data as ApiResponse<*>?
                val response = value?.body as DefaultResponse?
                val msg: String = response?.message ?: ""
                showMultipleDeviceAlert(msg)
            }
            else -> {
            }
        }
    }

    /**
     * Builds the push registration from the stored push token, which is "" if none was saved. Its
     * reply goes to onRegisterPushTokenResponse.
     */
    private fun initialiseRegisterPushtoken() {
        verifyLoginMfaViewModel.registerPushToken(RegisterPushReq().apply {
            pushToken = preferences.getValueFromPreference("push_token", "")
            platformType = "1"
            version = 1.0
        })
    }



    /**
     * A success with no body neither stops the spinner nor shows a message. Error and any unlisted
     * status show the body message, then errorMessage, then an empty alert.
     */
    private fun initialiseResendPasswordCodeObserver() {
        verifyLoginMfaViewModel.resendPasswordCodeResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {

                    // Unchecked generic cast: only the wrapper type is checked at runtime, not the
                    // body type.
                    val response = it.data as ApiResponse<DefaultResponse?>?
                    if (response?.body != null) {
                        handleViews(Status.SUCCESS)
                        verifyLoginMfaViewModel.updateSnackBarMessage(
                            message = getString(R.string.passcode_resent_message),
                            icon = SnackbarIcon.Success
                        )
                    }

                }
                Status.ERROR -> {
                    handleViews(Status.ERROR)
                    val response = it.data as ApiResponse<DefaultResponse?>?
                    val msg = response?.body?.message ?: it.data?.errorMessage ?: ""
                    showAlert(msg)

                }
                Status.CERTIFICATE_FAILURE -> {
                    handleViews(Status.ERROR)
                    baseActivity.showCertificateFailureDialog()
                }
                else -> {
                    handleViews(Status.ERROR)
                    val response = it.data as ApiResponse<DefaultResponse?>?
                    val msg = response?.body?.message ?: it.data?.errorMessage ?: ""
                    showAlert(msg)
                }
            }
        }
    }

    private fun initialiseValidateAccessTokenObserver() {
        verifyLoginMfaViewModel.validateAccessTokenResponse.observe(this, this::onValidateAccessTokenResponse)
    }

    /**
     * A transport success still needs a body with httpStatus 200. Otherwise a toast shows the body
     * message, and "" + null gives the text "null" when there is no body.
     */
    private fun onValidateAccessTokenResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                val value = resource.data as ApiResponse<*>?
                val response = value?.body as LoginResponse?
                if (value != null && response != null && response.httpStatus == 200) {
                    // Marks the session as signed in and records the login time as epoch
                    // milliseconds in text form.
                    preferences.saveValueIntoPreference("isLoggedIn", true)
                    preferences.saveValueIntoPreference("Token", response.authToken)
                    preferences.saveValueIntoPreference(
                        "age_verifier",
                        response.qrKeyAgeVerifier
                    )
                    val calendar = Calendar.getInstance()
                    preferences.saveValueIntoPreference(
                        Constants.USER_LOGIN_TIME,
                        calendar.timeInMillis.toString()
                    )
                    preferences.saveValueIntoPreference("username", response.userName)
                    preferences.saveValueIntoPreference("email", response.email)
                    preferences.saveValueIntoPreference("isEluaAgreed", response.isEula)
                    preferences.saveValueIntoPreference("phone_number", response.phoneNumber)

                    preferences.saveValueIntoPreference(
                        "ID_DATA_WEB_STATUS",
                        response.idDataWebStatus
                    )

                    // Reset to false when a session starts.
                    Constants.EXPIRY_DATES_CALLED = false

                    // These two calls run the last two steps. The image reply then stores the
                    // profile and calls navigateToActivity.
                    initialiseRegisterPushtoken()
                    verifyLoginMfaViewModel.getUserImageDetails()
                } else {
                    CommonUtils.showToast(requireActivity(), "" + response?.message)
                }
            }
            Status.ERROR -> {
                val value = resource.data as ApiResponse<*>?
                val response = value?.body as LoginResponse?
                val msg = response?.message ?: ""
                showAlert(msg)
                handleViews(Status.ERROR)
            }
            Status.CERTIFICATE_FAILURE -> {
                baseActivity.showCertificateFailureDialog()
            }
            else -> {
                handleViews(Status.ERROR)
                // The resource may be null in this branch; the safe calls then leave msg empty,
                // and showAlert still opens a dialog.
                val value = resource?.data as ApiResponse<*>?
                val response = value?.body as LoginResponse?
                val msg = response?.message ?: ""
                showAlert(msg)
            }
        }
    }


    private fun initialiseVerifyOtpObserver() {
        verifyLoginMfaViewModel.verifyOtpResponse.observe(this, this::onVerifyOtpResponse)
    }

    /**
     * A success with a null body does nothing, and the spinner keeps its current state. The tokens
     * are saved before branching, so both the welcome-back path and the validation path have them.
     */
    private fun onVerifyOtpResponse(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                val value = resource.data as ApiResponse<*>?
                val response = value?.body as VerifyOtpResponse?
                response?.let { verifyOtpResponse ->
                    preferences.saveValueIntoPreference(
                        "accessToken",
                        verifyOtpResponse.accessToken
                    )
                    preferences.saveValueIntoPreference(
                        "idToken",
                        verifyOtpResponse.idToken
                    )
                    preferences.saveValueIntoPreference(
                        Constants.REFRESH_TOKEN,
                        verifyOtpResponse.refreshToken
                    )
                    // Runs before the finishedAccount check, so the sign-in event is logged on
                    // both paths.
                    logSignInEvent()
                    if (!finishedAccount) {
                        CommonUtils.showLog("===VerifyOtp", "===finishedAccount===" + finishedAccount)
                        // The login activity is finished after starting WelcomeBackActivity, so
                        // Back does not return to the passcode screen.
                        val intent = Intent(requireActivity() as LoginPageActivity, WelcomeBackActivity::class.java)
                        (requireActivity() as LoginPageActivity).startActivity(intent, null)
                        (requireActivity() as LoginPageActivity).finish()
                    } else {
                        verifyLoginMfaViewModel.getValidateAccessToken()
                    }
                }
            }
            Status.ERROR -> {
                handleViews(Status.ERROR)
                val response = resource.data as ApiResponse<*>?
                val loginResponse = response?.body as VerifyOtpResponse?
                val msg = loginResponse?.message ?: response?.errorMessage ?: ""
                showAlert(msg)
            }
            Status.CERTIFICATE_FAILURE -> {
                handleViews(Status.ERROR)
                baseActivity.showCertificateFailureDialog()
            }
            else -> {
                handleViews(Status.ERROR)
                val response = resource?.data as ApiResponse<*>?
                val loginResponse = response?.body as VerifyOtpResponse?
                val msg = loginResponse?.message ?: response?.errorMessage ?: ""
                showAlert(msg)
            }
        }
    }

    /**
     * Counts days since the last sign-in and logs that count as text under "name". The stored date
     * parses to midnight while now includes the time of day, and toDays rounds down. So a previous
     * date three days back, read this afternoon, gives 3. With no stored date, today is used and
     * the count is 0. The date is saved even when fireBaseInstance is null and no event is sent.
     */
    private fun logSignInEvent() {
        val cal = Calendar.getInstance()
        val date = cal.time
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val strCurrentDate = sdf.format(date)
        val signInDate: Date? = sdf.parse(
            preferences.getValueFromPreference(Constants.SIGN_IN_DATE, strCurrentDate)
        )
        // Days since the previous sign in
        var diff = date.time - (signInDate?.time ?: date.time)
        diff = TimeUnit.MILLISECONDS.toDays(diff)
        DorveNiaApp.fireBaseInstance?.logEvent(
            "sign_in_successful",
            Bundle().apply {
                putString(
                    "name",
                    diff.toInt().toString()
                )
            }
        )
        preferences.saveValueIntoPreference(Constants.SIGN_IN_DATE, strCurrentDate)
    }

    /**
     * Picks the next screen from scanData. Any ID_DATA_WEB_STATUS other than 1 replaces the share,
     * send and display targets with a dialog that offers the identity check first. Most branches
     * call finishAffinity, which also clears the tasks below this activity; createTicket and the
     * dashboard fall-backs only finish this activity.
     */
    private fun navigateToActivity() {
        val idd_status = preferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)
        when {
            scanData.isEmpty() -> {
                startActivity(Intent(activity, DashboardActivity::class.java))
                activity?.finish()
            }
            // Checked before any "://" split, so a JSON payload that contains "://" still goes to
            // the merchant screen.
            scanData.contains("{") -> {
                if (idd_status != 1) {
                    val msg = getString(R.string.msg_share_qr_verification)
                    showIDDWErrorDialog(msg, "SCAN_QR", "LOGIN_OAUTH")
                } else {
                    val intent = Intent(activity, MerchantQRRequiredFieldsActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData)
                    startActivity(intent)
                    activity?.finishAffinity()
                }
            }
            else -> {
                val scanString = scanData.split("://").takeIf { it.size > 1 } ?: listOf(scanData, "")
                when {
                    scanString[1].startsWith("share") || scanString[1].startsWith("send") -> {
                        if (idd_status != 1) {
                            val msg = getString(R.string.msg_share_qr_verification)
                            showIDDWErrorDialog(msg, "SCAN_QR", "LOGIN_OAUTH")
                        } else {
                            val intent = Intent(activity, MerchantQRRequiredFieldsActivity::class.java)
                            intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                            intent.putExtra("QR_SCAN_DATA", scanData)
                            startActivity(intent)
                            activity?.finishAffinity()
                        }
                    }
                    scanString[1].startsWith("display") -> {
                        if (idd_status != 1) {
                            val msg = getString(R.string.verify_identity_message)
                            showIDDWErrorDialog(msg, "DIGITAL_ID", "LOGIN_OAUTH")
                        } else {
                            val intent = Intent(activity, DriverLicenseActivity::class.java)
                            intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                            intent.putExtra("QR_SCAN_DATA", scanData)
                            startActivity(intent)
                            activity?.finishAffinity()
                        }
                    }
                    scanString[1].startsWith("licenseRenewal") -> {
                        val intent = Intent(activity, DashboardActivity::class.java)
                        intent.putExtra("fromScreen", "licenseRenewal")
                        intent.putExtra("QR_SCAN_DATA", scanData)
                        startActivity(intent)
                        activity?.finishAffinity()
                    }
                    scanString[1].startsWith("createTicket") -> {
                        val intent = Intent(activity, DashboardActivity::class.java)
                        intent.putExtra("fromScreen", "createTicket")
                        intent.putExtra("QR_SCAN_DATA", scanData)
                        startActivity(intent)
                        activity?.finish()
                    }
                    else -> {
                        startActivity(Intent(activity, DashboardActivity::class.java))
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Opens the merchant screen only when the identity check ends with RESULT_OK. Any other result
     * leaves the user on this screen.
     */
    private fun onMerchantShareResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = Intent(activity, MerchantQRRequiredFieldsActivity::class.java)
            intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
            intent.putExtra("QR_SCAN_DATA", scanData)
            startActivity(intent)
        }
    }

    /**
     * Same as the merchant case, but opens DriverLicenseActivity for the display link.
     */
    private fun onDigitalIdResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = Intent(activity, DriverLicenseActivity::class.java)
            intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
            intent.putExtra("QR_SCAN_DATA", scanData)
            startActivity(intent)
        }
    }

    /**
     * The OK button launches FacetecActivity through the launcher chosen by from, with fromScreen
     * sent as the FROM extra. A from value other than the two handled ones only dismisses the
     * dialog.
     */
    private fun showIDDWErrorDialog(msg: String, from: String, fromScreen: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string.ok)) { di, _ ->
            when (from) {
                "SCAN_QR" -> {
                    registerMerchantShareRequest.launch(
                        Intent(
                            context,
                            FacetecActivity::class.java
                        ).apply {
                            putExtra("FROM", fromScreen)
                        }
                    )
                }
                "DIGITAL_ID" -> {
                    registerDigitalIDRequest.launch(
                        Intent(context, FacetecActivity::class.java).apply {
                            putExtra("FROM", fromScreen)
                        }
                    )
                }
            }
            di.dismiss()
            // Every call in this class passes "LOGIN_OAUTH", which keeps the activity open so the
            // registered result callbacks can still open the target screen. Cancel only
            // dismisses the dialog.
            if ("SPLASH" == fromScreen || "LOGIN" == fromScreen) {
                activity?.finishAffinity()
            }
        }
        builder.setNegativeButton(resources.getString(R.string.cancel)) { di, _ -> di.dismiss() }
        val dialog = builder.create()
        // Only taps outside are ignored; the dialog stays cancelable, so the back button can still
        // close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The only way out is OK, which dismisses the dialog after calling
     * DorveNiaApp.navigateToLogin().
     */
    private fun showMultipleDeviceAlert(msg: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string.ok)) { di, _ ->
            DorveNiaApp.navigateToLogin()
            di.dismiss()
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Only LOADING turns the spinner on; every other status turns it off.
     */
    fun handleViews(status: Status) {
        when (status) {
            Status.LOADING -> verifyLoginMfaViewModel.updateIsLoading(true)
            else -> verifyLoginMfaViewModel.updateIsLoading(false)
        }
    }

    /**
     * A plain dialog with only an OK button. An empty msg still shows it, with no message text.
     */
    fun showAlert(msg: String) {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setMessage(msg)
        builder.setPositiveButton(resources.getString(R.string.ok)) { di, _ -> di.dismiss() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
