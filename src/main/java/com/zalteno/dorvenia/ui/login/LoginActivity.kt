/*
 * Runs the entry screen that offers sign-in, registration, skip and verifier options, and resumes
 * a stored session through a biometric prompt. On creation it reads an optional scanned QR string
 * from the intent, attaches LiveData observers, may log out, and requests background images and
 * OAuth settings, whose responses are written into preferences. A successful biometric check
 * routes the user by the shape of that QR string to the dashboard, a merchant-share screen, a
 * license display or dashboard sub-flows, gated by a stored ID-data status. A Compose overlay
 * shares the showVerifierSheet flow with the click handler to show system alerts and the verifier
 * bottom sheet.
 */
package com.zalteno.dorvenia.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityLoginBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.model.ScheduleItem
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity
import com.zalteno.dorvenia.ui.core.alert.AlertRepository
import com.zalteno.dorvenia.ui.core.alert.SystemAlert
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.VerifierBottomSheet
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import com.zalteno.dorvenia.viewmodel.login.LoginViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hilt injects mPreferences during super.onCreate, so every use of it after that call in onCreate
 * sees a ready instance.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener {

    private lateinit var binding: ActivityLoginBinding

    private lateinit var mContext: Context

    @Inject
    lateinit var mPreferences: MyPreferences

    /**
     * Raw QR or link text taken from the QR_SCAN_DATA extra; empty when none was given, which
     * sends a successful biometric login straight to the dashboard. It is forwarded unchanged to
     * the next screen.
     */
    private var scanData: String = ""
    /**
     * The verify button sets this to true and either sheet callback sets it back to false; the
     * Compose tree collects it to add or remove the verifier sheet.
     */
    internal val showVerifierSheet = MutableStateFlow(false)


    private val mViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        scanData = intent.getStringExtra("QR_SCAN_DATA") ?: ""
        // Observers are attached before the requests below are fired.
        observerViewModels()
        // Logs out only when the caller set the callLogout extra to true.
        callLogout()
        initialiseClickListeners()
        setupComposeView()
        // Shows the biometric prompt only if touch ID is enabled and all four stored tokens are
        // non-blank; onResume repeats the same check.
        validateFingerPrint()
        callGetImageApi()
        mViewModel.getOauthLoginDetails()
    }

    private fun callGetImageApi() {
        mViewModel.getBackgroundImages()
    }

    private fun callLogout() {
        if (intent.getBooleanExtra("callLogout", false)) {
            mViewModel.logout()
        }
    }

    private fun initialiseClickListeners() {
        binding.btnLoginLoginId.setOnClickListener(this)
        binding.btnLoginRegisterId.setOnClickListener(this)
        binding.tvLoginSkipId.setOnClickListener(this)
        binding.verifyBtn.setOnClickListener(this)
    }

    /**
     * Only the runtime class of the passed instance is used, to build the explicit Intent.
     */
    private fun navigateToActivity(activity: AppCompatActivity) {
        val intent = Intent(this, activity::class.java)
        startActivity(intent)
    }

    private fun navigateToBarCodeScanningActivity() {
        val intent = Intent(this, CreateAccountBarCodeScanningActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToCameraAccessActivity() {
        val intent = Intent(this, CameraAccessActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToProminentDisclosureActivity() {
        val intent = Intent(this, ProminentDisclosureActivity::class.java)
        startActivity(intent)
    }

    private fun observerViewModels() {
        mViewModel.backgroundImagesResponse.observe(this) {
            // The system-down flag is reset to false on every background image response, whatever
            // its status.
            myPreferences.saveValueIntoPreference("is_system_down", false)
            when (it?.status) {
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                else -> {
                    // Stores the chat URL under this key, or a blank string when the body is
                    // missing; the OAuth observer writes the same key, so whichever response
                    // arrives last wins.
                    myPreferences.saveValueIntoPreference(
                        "https://dpn2qkvqph2kn.cloudfront.net/", it?.data?.body?.chatUrl ?: ""
                    )

                }
            }
            // Runs for every status, including certificate failure; a null list leaves the stored
            // schedule untouched.
            saveScheduleData(it?.data?.body?.scheduleData)


        }

        mViewModel.logoutResponse.observe(this) {
            // Logout preferences are cleared on any result before the status is checked, so a
            // failed call still signs the user out locally.
            mPreferences.removeValueFromPreferenceLogOut()
            when (it?.status) {
                Status.SUCCESS -> {
                    mPreferences.removeValueFromPreferenceLogOut()
                }

                Status.AUTH_TOKEN_ERROR -> {
                    // An expired token during logout shows the session timeout dialog for the
                    // LOGIN screen.
                    showSessionTimeoutDialog("LOGIN")
                }

                else -> {

                }
            }
        }

        mViewModel.oAuthLoginDetailsResponse.observe(this) {

            // Only an HTTP 200 result stores the OAuth settings; any other status keeps the values
            // saved earlier.
            if (it.http_status == 200) {
                myPreferences.saveValueIntoPreference(
                    "environmentID", it.data.eid
                )
                myPreferences.saveValueIntoPreference(
                    "applicationID", it.data.aid
                )
                myPreferences.saveValueIntoPreference(
                    "oauthAuthoriseURL", it.data.url
                )
                myPreferences.saveValueIntoPreference(
                    "enablePinning", it.data.certificate_pinning_flag
                )
                myPreferences.saveValueIntoPreference(
                    "enableMdl", it.data.mDL_feature_flag
                )
                myPreferences.saveValueIntoPreference(
                    "https://dpn2qkvqph2kn.cloudfront.net/", it.data.chat_url
                )
            }

        }

    }

    /**
     * Keeps only the first item whose service_id is 1 and saves it as JSON under scheduleData. For
     * service ids [2, 1, 1] the second item is saved; an empty list or one with no id 1 saves
     * nothing.
     */
    private fun saveScheduleData(scheduleData: ArrayList<ScheduleItem>?) {
        scheduleData?.let {
            if (scheduleData.isNotEmpty()) {
                val voterList = arrayListOf<ScheduleItem>()
                // map is used only for its side effect of filling voterList.
                scheduleData.map { if (it.service_id == 1) voterList.add(it) }
                if (voterList.isNotEmpty()) {
                    val gson = Gson().toJson(voterList[0])
                    myPreferences.saveValueIntoPreference("scheduleData", gson)
                }

            }
        }
    }

    private fun setupComposeView() {
        // The !! throws if the inflated layout has no view with this id.
        findViewById<ComposeView>(R.id.systemAlertComposeView)!!.apply {
            visibility = View.VISIBLE
            setContent {
                DorveNiaTheme {
                    // Recomposes whenever the shared alert repository publishes a new active
                    // alert, and draws it when it is non-null.
                    val alert by AlertRepository.activeAlert.collectAsStateWithLifecycle()
                    CommonUtils.showLog("===Login Activity", "Alert: $alert")
                    alert?.let {
                        SystemAlert(screenName = "home", item = it)
                    }
                    val isShowSheet by showVerifierSheet.collectAsStateWithLifecycle()
                    if (isShowSheet) {
                        val sheetState = rememberModalBottomSheetState()
                        // Choosing the verifier hides the sheet, runs skipForNowAction, and only
                        // then opens IdVerifierActivity from the callback passed to
                        // requestCameraPermission.
                        VerifierBottomSheet(navToVerifier = {
                            showVerifierSheet.value = false
                            skipForNowAction()

                            requestCameraPermission {
                                CommonUtils.logFirebaseEvent("open_verifier", "name" to "home")

                                val intent = Intent(
                                    this@LoginActivity, IdVerifierActivity::class.java
                                )
                                startActivity(intent, null)
                            }
                        }, onDismiss = {
                            showVerifierSheet.value = false
                        }, sheetState = sheetState
                        )
                    }
                }
            }
        }
    }



    /**
     * Shared by every prompt built in showBiometricPrompt.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        // The library also reports cancellation and the negative button through this method, so
        // those cases show the same snackbar.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            Snackbar.make(
                binding.coordinatorLoginId,
                getString(R.string.finger_print_not_authorized),
                Snackbar.LENGTH_SHORT
            ).show()
        }

        // Called for each rejected attempt while the prompt stays open.
        override fun onAuthenticationFailed() {
            Snackbar.make(
                binding.coordinatorLoginId,
                getString(R.string.finger_print_not_authorized),
                Snackbar.LENGTH_SHORT
            ).show()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // The user is marked logged in before routing, even on paths that only show an error
            // dialog and stay here.
            myPreferences.saveValueIntoPreference("isLoggedIn", true)
            // Status 1 unlocks the merchant-share and license screens; any other value, including
            // the default 0, shows a dialog instead.
            val idDataStatus =
                myPreferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)
            if (scanData.isEmpty()) {
                val intent = Intent(this@LoginActivity, DashboardActivity::class.java)
                intent.putExtra("fromBiometric", true)
                startActivity(intent)
                return finish()
            }

            // A string containing "{" is treated as a merchant payload, for example {"a":1} goes
            // to MerchantQRRequiredFieldsActivity when the status is 1.
            if (scanData?.contains("{") == true) {
                if (idDataStatus == 1) {
                    val intent = Intent(
                        this@LoginActivity, MerchantQRRequiredFieldsActivity::class.java
                    )
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData)
                    startActivity(intent)
                    finish()
                } else {
                    val msg = getString(R.string.msg_share_qr_verification)
                    CommonUtils.showIDDWErrorDialog(
                        this@LoginActivity, msg = msg, "SCAN_QR", "LOGIN"
                    )
                }
            } else {
                val split = scanData?.split("://")?.takeIf { it.size > 1 }
                if (split?.get(1)?.startsWith("share") == true || split?.get(1)
                        ?.startsWith("send") == true
                ) {
                    if (idDataStatus == 1) {
                        val intent = Intent(
                            this@LoginActivity, MerchantQRRequiredFieldsActivity::class.java
                        )
                        intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                        intent.putExtra("QR_SCAN_DATA", scanData)
                        startActivity(intent)
                        finish()
                    } else {
                        val msg = getString(R.string.msg_share_qr_verification)
                        CommonUtils.showIDDWErrorDialog(
                            this@LoginActivity, msg = msg, "SCAN_QR", "LOGIN"

                        )
                    }
                } else if (split?.get(1)?.startsWith("display") == true) {
                    if (idDataStatus == 1) {
                        val intent = Intent(
                            this@LoginActivity, DriverLicenseActivity::class.java
                        )
                        intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                        intent.putExtra("QR_SCAN_DATA", scanData)
                        startActivity(intent)
                        finish()
                    } else {
                        val msg = getString(R.string.verify_identity_message)
                        CommonUtils.showIDDWErrorDialog(
                            this@LoginActivity, msg = msg, "DIGITAL_ID", "LOGIN"
                        )
                    }
                } else if (split?.get(1)?.startsWith("createTicket") == true) {
                    val intent = Intent(
                        this@LoginActivity, DashboardActivity::class.java
                    )
                    intent.putExtra("fromScreen", "createTicket")
                    intent.putExtra("QR_SCAN_DATA", scanData.toString())
                    startActivity(intent)
                    finish()
                } else if (split?.get(1)?.startsWith("licenseRenewal") == true) {
                    val intent = Intent(
                        this@LoginActivity, DashboardActivity::class.java
                    )
                    intent.putExtra("fromScreen", "licenseRenewal")
                    intent.putExtra("QR_SCAN_DATA", scanData)
                    startActivity(intent)
                    finish()
                } else {
                    // A link the app does not route opens the dashboard, as no link does.
                    val intent = Intent(this@LoginActivity, DashboardActivity::class.java)
                    intent.putExtra("fromBiometric", true)
                    startActivity(intent)
                    finish()
                }
            }

        }
    }

    private fun showBiometricPrompt() {
        // BIOMETRIC_STRONG alone does not allow device credentials, so the library requires the
        // negative button text set here.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.sign_in))
            .setSubtitle(getString(R.string.finger_print_msg))
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            ).setNegativeButtonText(getString(R.string.use_password))
            .setConfirmationRequired(true)
            .build()

        // Callbacks run on the main executor, so the callback may touch views and start activities
        // directly.
        val biometricPrompt = BiometricPrompt(
            this, ContextCompat.getMainExecutor(this), authCallback
        )
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Clears the demo and logged-in flags, then re-saves the push token and system-down values
     * with the values just read.
     */
    internal fun skipForNowAction() {
        loggedInDemoUser = false
        mPreferences.saveValueIntoPreference("isDemoUser", false)
        mPreferences.saveValueIntoPreference("isLoggedIn", false)
        val systemDownStatus = mPreferences.getValueFromPreference("is_system_down", false)
        val systemDownMessage = mPreferences.getValueFromPreference("system_down_message", "")
        val pushToken = mPreferences.getValueFromPreference("push_token", "")
        mPreferences.saveValueIntoPreference("push_token", pushToken)
        mPreferences.saveValueIntoPreference("is_system_down", systemDownStatus)
        mPreferences.saveValueIntoPreference("system_down_message", systemDownMessage)
    }

    private fun validateFingerPrint() {

        val isFingerPrint = mPreferences.getHasTouchIdEnabled()
        val token = mPreferences.getValueFromPreference("Token", "")
        val refToken = mPreferences.getValueFromPreference(Constants.REFRESH_TOKEN, "")
        val accessToken = mPreferences.getValueFromPreference("accessToken", "")
        val idToken = mPreferences.getValueFromPreference("idToken", "")
        // All five conditions must hold; a single blank token skips the prompt and leaves the user
        // on this screen.
        if (isFingerPrint && token.isNotBlank() && refToken.isNotBlank() && accessToken.isNotBlank() && idToken.isNotBlank()) {
            // The prompt is shown only when the device check reports valid biometrics.
            val biometric = CommonUtils.checkBiometric(mContext)
            if (biometric.isValid()) {
                showBiometricPrompt()
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; each starts the matching screen with the saved scan data
     * but does not finish this activity, unlike the biometric path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_DIGITAL_ID -> {
                    val intent = Intent(this, DriverLicenseActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData.toString())
                    startActivity(intent)
                }

                Constants.REQUEST_MERCHNAT_SHARE -> {
                    val intent = Intent(this, MerchantQRRequiredFieldsActivity::class.java)
                    intent.putExtra("fromScreen", "SPLASH_ACTIVITY")
                    intent.putExtra("QR_SCAN_DATA", scanData.toString())
                    startActivity(intent)
                }
            }
        }

    }

    override fun onClick(view: View?) {
        // Any visible snackbar is dismissed before handling the tap.
        CommonUtils.dismissSnackBar()
        when (view) {
            binding.btnLoginLoginId -> {
                // Opens LoginPageActivity with the scan data only when a network connection is
                // present; otherwise a no-internet snackbar is shown.
                if (CommonUtils.isNetworkConnected(this@LoginActivity)) {
                    val intent = Intent(this, LoginPageActivity::class.java)
                    intent.putExtra("QR_SCAN_DATA", scanData)
                    startActivity(intent, null)
                } else {
                    CommonUtils.showSnackBar(
                        this@LoginActivity,
                        binding.coordinatorLoginId,
                        getString(R.string.no_internet)
                    )
                }

            }

            binding.btnLoginRegisterId -> {

                loggedInDemoUser = false
                mPreferences.saveValueIntoPreference("isDemoUser", false)
                mPreferences.saveValueIntoPreference("isLoggedIn", false)
                val hasAgreedToDisclosure =
                    mPreferences.getValueFromPreference("has_agreed_to_disclosure", false)
                val cameraPermission = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED



                // The checks run in order: disclosure consent first, then camera permission, and
                // only when both hold does the barcode scanner open.
                if (!hasAgreedToDisclosure) navigateToProminentDisclosureActivity()
                else if (!cameraPermission) navigateToCameraAccessActivity()
                else navigateToBarCodeScanningActivity()

            }

            // Only flips the flag; the Compose tree reacts by showing the sheet.
            binding.verifyBtn -> {
                showVerifierSheet.value = true
            }

            binding.tvLoginSkipId -> {
                // Skipping clears the login state, logs an event, and replaces this screen with
                // the dashboard.
                skipForNowAction()
                CommonUtils.logFirebaseEvent("skip_for_now")
                navigateToActivity(DashboardActivity())
                finish()
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Re-checking on resume brings the prompt back after the user returns from another screen
        // while the conditions still hold.
        validateFingerPrint()
    }

}
