/*
 * Shows the profile and settings menu in Compose and sends each tap to another activity, a URL, a
 * preference write or a ProfileViewModel update. onCreate reads stored flags and the device's
 * Bluetooth features into the view model, registers the LiveData observers, and then builds the
 * ProfileActions lambdas, which call back into this activity. Most taps that need the server go
 * through handleItemClick, which checks the network first and then isLoggedIn. Logout and payment
 * options are two-step: the tap starts a view-model request, and an observer from
 * observerViewModels acts on the response.
 */
package com.zalteno.dorvenia.ui.dashboard.more

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalUriHandler
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.openUrlSafe
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.more.CheckMFAActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ManagePaymentOptionsActivity
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryActivity
import com.zalteno.dorvenia.ui.notificationSettings.NotificationSettingsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel
import com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import java.net.URLEncoder
import javax.inject.Inject

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * Both view models are scoped to this activity, so their state survives configuration changes
     * and is shared between the composable and the observers.
     */
    private val mViewModel: ProfileViewModel by viewModels()
    private val loggedOutViewModel: LoggedOutViewModel by viewModels()
    @Inject
    lateinit var mPreferences: MyPreferences
    /**
     * Passed to showSessionTimeoutDialog whenever a response reports an expired session.
     */
    private val screenName = "MORE"
    /**
     * Read once in onCreate and never refreshed here; handleItemClick and the touch ID toggle
     * branch on this snapshot.
     */
    private var isLoggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // mPreferences is field-injected by Hilt during super.onCreate, so it is first read after
        // this call.
        super.onCreate(savedInstanceState)
        // Back always switches to the Wallet tab of the main screen instead of just finishing this
        // activity.
        onBackPressedDispatcher.addCallback(this) {

            goToMainScreen(MainNavigation.Wallet.value)
        }
        // Both support URLs are built once from the stored email and username; a later change to
        // those values is not reflected until the activity is recreated.
        val feedbackUrl = generateSendFeedbackUrl()
        val adaSupportUrl = generateAdaSupportUrl()
        // Two separate keys: "enableMdl" is passed to the screen as mdlEnabled, while "mDL" holds
        // the user's own toggle, which mdlToggle writes back.
        val isMdlEnabled = mPreferences.getValueFromPreference("enableMdl", false)
        // Null when the activity was started without a "card_id" extra; the null is still passed
        // to updateDeepLinkId.
        val cardId = intent?.getStringExtra("card_id")
        isLoggedIn = mPreferences.getValueFromPreference("isLoggedIn", false)
        val isMDL = mPreferences.getValueFromPreference("mDL", false)
        // Classic Bluetooth and BLE are checked separately, since a device can report one feature
        // without the other.
        val isBLEFeatureAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
        val isBluetoothAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
        mViewModel.apply {
            updateMdlState(isMDL)
            updateBluetooth(isBluetoothAvailable)
            updateBle(isBLEFeatureAvailable)
            updateDeepLinkId(cardId)
        }
        // Observers are attached before the UI exists, so a response to any tap always reaches
        // them; they stop delivering once this activity is destroyed.
        observerViewModels()
        setContent {
            // Each emission recomposes the screen, and the lambdas below capture the state from
            // the latest composition, so both toggles flip the value currently shown.
            val state by mViewModel.profileState.collectAsState()
            val dialogState by loggedOutViewModel.createAccountDialogState.collectAsState()
            val uriHandler = LocalUriHandler.current

            DorveNiaTheme {
                ProfileScreen(
                    profileState = state,
                    profileActions = ProfileActions(
                        changePasswordAction = { handleItemClick {
                            startActivity(Intent(this@ProfileActivity, ChangePasswordActivity::class.java))
                        } },
                        managePaymentOptionAction = {handleItemClick {
                            // An empty string is sent when no refresh token is stored; the
                            // newRefreshTokenResponse observer opens the payment screen.
                            val refreshToken = mPreferences.getValueFromPreference(Constants.REFRESH_TOKEN,"")
                            mViewModel.newRefreshToken(refreshToken)
                        } },
                        notificationSettingsAction = { handleItemClick {
                            val intent = Intent(activityContext, NotificationSettingsActivity::class.java)

                            startActivity(intent)
                        } },
                        toggleTouchIdAction = {
                            val isTouchIdEnabled = !state.touchIdEnabled
                            if (isLoggedIn) {
                                // The touch ID toggle skips handleItemClick, so it runs offline
                                // and clears no snackbar. Codes "1" and "2" show the same
                                // snackbar, "3" shows the not-supported dialog, and all three
                                // force the setting off. Only another code saves the new value, so
                                // the preference is never written by the three listed codes.
                                when(CommonUtils.checkBiometric(activityContext).message) {
                                    "1" -> {
                                        mViewModel.updateSnackBarMessage(getString(R.string.finger_print_no_secure_lock_alert_msg))
                                        mViewModel.updateTouchIdSetting(false)
                                    }

                                    "2" -> {
                                        mViewModel.updateSnackBarMessage(getString(R.string.finger_print_no_secure_lock_alert_msg))
                                        mViewModel.updateTouchIdSetting(false)
                                    }

                                    "3" -> {
                                        mViewModel.updateDialogType(ProfileDialogType.FingerPrintNotSupported)
                                        mViewModel.updateTouchIdSetting(false)
                                    }

                                    else -> {
                                        mViewModel.updateTouchIdSetting(isTouchIdEnabled)
                                        mPreferences.saveValueIntoPreference("isTouchIdEnabled", isTouchIdEnabled)
                                    }
                                }


                            } else {
                                // A logged-out tap opens the login prompt and leaves the switch
                                // off.
                                navigateToLoginActivity()
                                mViewModel.updateTouchIdSetting(false)
                            }
                        },
                        shareHistoryAction = { handleItemClick {
                            val intent = Intent(this@ProfileActivity, QrCodeScanHistoryActivity::class.java)

                            startActivity(intent)
                        } },
                        favoritesAction = {goToMainScreen(MainNavigation.Favorites.value)},
                        faqsActions = { uriHandler.openUrlSafe(getString(R.string.faqs_url)) },
                        customerSupportRequestAction = {uriHandler.openUrlSafe(feedbackUrl)},
                        accessibilitySupportAction = {uriHandler.openUrlSafe(adaSupportUrl)},
                        partnerProgramAction = {
                            val mobileAppFeedback = "https://docs.google.com/forms/d/e/FORM_ID/viewform"
                            uriHandler.openUrlSafe(mobileAppFeedback)
                        },
                        updateVerificationCodeMethodAction = {  handleItemClick {
                            val intent = Intent(this@ProfileActivity, CheckMFAActivity::class.java)
                            startActivity(intent)
                        } },
                        deleteMyAccountAction = {handleItemClick {
                            val intent = Intent(this@ProfileActivity, DeleteMyAccountActivity::class.java)
                            startActivity(intent)
                        } },
                        privacyPolicyAction = {
                            uriHandler.openUrlSafe("https://portal.example/privacy-policy?utm_source=mobile_app")
                        },
                        logoutAction = {handleItemClick { onLogoutClick() } },
                        initializeValues = { mViewModel.initialState(activityContext) },
                        resetSnackBarMessage = { mViewModel.updateSnackBarMessage(null) },
                        dismissCertificateFailedDialog = { mViewModel.resetDialogType()},
                        dismissFingerPrintNotSupportedDialog = { mViewModel.resetDialogType() },
                        accessibilityStatementAction = {
                            uriHandler.openUrlSafe("https://agency.example/accessibility-statement")},
                        contactUsAction = {
                            val intent = Intent(this@ProfileActivity, ContactUsActivity::class.java)
                            startActivity(intent)
                        },
                        mdlToggle = {
                            val enabled = !state.mdlEnabled

                            mPreferences.saveValueIntoPreference("mDL",  enabled)
                            mViewModel.updateMdlState( enabled)
                            mViewModel.updateShowMdl( enabled)
                        },
                        hideMdlSheet = { mViewModel.updateShowMdl(false) },
                    ),
                    bottomNavigationActions = BottomNavigationActions(
                        walletAction = { goToMainScreen(MainNavigation.Wallet.value) },
                        servicesAction = {
                            goToMainScreen(MainNavigation.Services.value)
                        },
                        searchAction = {
                            goToMainScreen(MainNavigation.Search.value)
                        },
                        notificationsAction = {
                            goToMainScreen(MainNavigation.Notification.value)
                        },
                        moreAction = {}
                    ),
                    createAccountDialogState = dialogState,
                    mdlEnabled = isMdlEnabled,
                    hideAlert = {loggedOutViewModel.updateShowAlert(false)}
                )
            }
        }
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    private fun observerViewModels() {
        // A null response falls into the else branch, so only the logging-off flag is cleared.
        mViewModel.logoutResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    onLogoutSuccess()
                }

                Status.ERROR -> {
                    // The snackbar is only updated when the response carries an error message.
                    it.data?.errorMessage?.let { message ->
                        mViewModel.updateSnackBarMessage(message)
                    }
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }

                Status.CERTIFICATE_FAILURE -> {
                    mViewModel.updateDialogType(ProfileDialogType.CertificateFailed)
                }

                else -> Unit
            }
            // Runs after every emission, whatever the status, ending the in-progress state set by
            // onLogoutClick.
            mViewModel.updateIsLoggingOff(false)
        }

        // The payment options screen is opened after every emission except a 403, including a
        // null response. Tokens are saved before the timeout dialog is shown.
        mViewModel.newRefreshTokenResponse.observe(this) {
            // The access token, expiry and refresh token are saved only when non-empty, so an
            // empty field keeps the old stored value. idToken is saved whenever it is non-null,
            // even when empty.
            it?.let { response ->
                response.accessToken?.let { token ->
                    if (token.isNullOrEmpty().not()) {
                        mPreferences.saveValueIntoPreference("accessToken", token)
                    }
                }

                response.expiresIn?.let { expiresIn ->
                    if (expiresIn.isNullOrEmpty().not()) {
                        mPreferences.saveValueIntoPreference("expires_in", expiresIn)
                    }
                }
                response.refreshToken?.let { refreshToken ->
                    if (refreshToken.isNullOrEmpty().not()) {
                        mPreferences.saveValueIntoPreference(Constants.REFRESH_TOKEN, refreshToken)
                    }
                }
                response.idToken?.let { idToken ->
                    mPreferences.saveValueIntoPreference("idToken", idToken)
                }
                if (response.httpStatus == Constants.STATUS_403) showSessionTimeoutDialog(screenName)
            }
            // Example: a response with httpStatus 403 shows only the timeout dialog; any other
            // status, or a null response (null is not equal to 403), opens
            // ManagePaymentOptionsActivity.
            if (it?.httpStatus != Constants.STATUS_403) startActivity(Intent(activityContext, ManagePaymentOptionsActivity::class.java))
        }

    }

    /**
     * Clears the stored session values and the touch ID choice, deletes the two named internal
     * folders, then opens LoginActivity. finishAffinity removes every activity of this task
     * beneath it, so back cannot return to a logged-in screen.
     */
    private fun onLogoutSuccess() {
        mPreferences.removeValueFromPreferenceLogOut()
        mPreferences.removeFromPreferences("isTouchIdEnabled")
        CommonUtils.getDeleteInternalFolders("VehicleRegistration",
            activityContext)
        CommonUtils.getDeleteInternalFolders("InsuranceCard",
            activityContext)
        startActivity(Intent(activityContext, LoginActivity::class.java))
        finishAffinity()
    }

    /**
     * The format string gets five values in order: URL-encoded email, URL-encoded name, SDK level,
     * manufacturer and model, and a version tag. For example, VERSION_NAME 3.2 and VERSION_CODE 45
     * give "v3.2b45". Only the email and name are URL-encoded.
     */
    private fun generateSendFeedbackUrl(): String {
        val androidVersion = Build.VERSION.SDK_INT.toString()
        val phoneModel = Build.MANUFACTURER + " " + Build.MODEL
        val email = mPreferences.getValueFromPreference("email", "")
        val fullName = mPreferences.getValueFromPreference("username", "")
        val navString = getString(R.string.navigation_send_feedback)
        return String.format(navString, URLEncoder.encode(email, "UTF-8"),
            URLEncoder.encode(fullName, "UTF-8"), androidVersion, phoneModel, "v${BuildConfig.VERSION_NAME}b${BuildConfig.VERSION_CODE}")
    }

    private fun generateAdaSupportUrl(): String {
        val androidVersion = Build.VERSION.SDK_INT
        val androidOsLevel = Build.VERSION.RELEASE
        val versions = ArrayList<Field>()
        // Finds every Build.VERSION_CODES constant whose value equals the running SDK level.
        // Several constants can share one level, so all matches are collected. The fields are
        // static, so the object passed to getInt is ignored. Only the int constants are read (a test
        // host's instrumentation adds a non-int field to the class).
        Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }.forEach {
            if (it.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
                versions.add(it)
            }
        }
        // Reflection returns fields in no guaranteed order, so with several matches the chosen
        // name depends on that order. If no constant matches, as on a level newer than the
        // compiled constants, the name is empty, giving text such as "Android (14) SDK - 34".
        val androidOs = versions.map { it.name }.lastOrNull() ?: ""
        val phoneModel = Build.MANUFACTURER + " " + Build.MODEL
        val email = mPreferences.getValueFromPreference("email", "")
        val fullName = mPreferences.getValueFromPreference("username", "")
        val navString = getString(R.string.ada_accessibility_support)
        return String.format(navString, URLEncoder.encode(email, "UTF-8"),
            URLEncoder.encode(fullName, "UTF-8"), "Android $androidOs($androidOsLevel) SDK - $androidVersion", phoneModel, "v${BuildConfig.VERSION_NAME}b${BuildConfig.VERSION_CODE}")
    }

    /**
     * The old snackbar is cleared before any check. Connectivity is tested before login, so an
     * offline, logged-out user sees the no-internet message rather than the login prompt.
     */
    private fun handleItemClick(loggedInAction: () -> Unit) {
        mViewModel.updateSnackBarMessage(null)
        if (CommonUtils.isNetworkConnected(this)) {
            if (isLoggedIn) {
                loggedInAction()
            } else {
                navigateToLoginActivity()
            }
        } else {
            mViewModel.updateSnackBarMessage( getString(R.string.no_internet))
        }

    }

    /**
     * Clears the pending URL and the deep-link flag before showing the create-account alert that
     * the screen reads from createAccountDialogState.
     */
    private fun navigateToLoginActivity() {
        loggedOutViewModel.apply {
            updateUrl("")
            updateIsFromDl(false)
            updateShowAlert(true)
        }
    }

     /**
      * Sets the logging-off flag, which the logoutResponse observer clears when a response
      * arrives.
      */
     fun onLogoutClick() {
         mViewModel.updateIsLoggingOff(true)
         CommonUtils.showLog("FIREBASE","log firebase event cde_certificate_removed with logout ")
         val cdeCertificate = mPreferences.getValueFromPreference(
             "cdeLicenseResponse",
             ""
         )
         // The certificate is removed and the event logged before the logout request is sent, so
         // this happens whatever the server's answer. The event is skipped when
         // getFireBaseInstance returns null.
         if (cdeCertificate.isNotBlank()) {
             mPreferences.removeEducatorCertificate()
             DorveNiaApp.getFireBaseInstance()?.logEvent(
                 "cde_certificate_removed", Bundle().apply {
                     putString("name", "logout")
                 }
             )
         }
         // The result arrives through logoutResponse; on SUCCESS the observer calls
         // onLogoutSuccess.
         mViewModel.logout()

    }
}
