/*
 * Hosts the wallet screen, which turns two document-status responses into a list of MyDocument
 * cards that WalletViewModel passes to the Compose content. Login and identity-verification flags
 * come from MyPreferences. Cached responses are decrypted so the cards can be drawn at once, and
 * the LiveData observers then replace them with fresh server data, store encrypted copies and
 * rebuild the list. A tap comes back through onDocumentClick, which opens a destination screen,
 * shows an alert, or sets the verify-identity flag and records `from`. The UI then calls
 * getFaceTecCallback, whose result launchers finish the chosen flow. Observers are registered in
 * onCreate before the data requests start, and itemPosition must be set before a verification
 * result arrives.
 */
package com.zalteno.dorvenia.ui.dashboard.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.data.usecases.SessionSetupUseCase
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.CustomScannerActivity
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.DigitalDocumentStatusResponse
import com.zalteno.dorvenia.model.DigitalDocumentStatusS3Response
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.ExpiryDetails
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.model.MyDocument
import com.zalteno.dorvenia.model.ParkWildlifeLicense
import com.zalteno.dorvenia.model.WalletCardType
import com.zalteno.dorvenia.model.getAnnouncementDuration
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.core.snackbar.SocSnackbarDuration
import com.zalteno.dorvenia.ui.dashboard.BiometricBottomSheetResponse
import com.zalteno.dorvenia.ui.theme.md_theme_light_primary
import com.zalteno.dorvenia.ui.theme.md_theme_light_tertiary
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicenseInstructionsActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlesActivity
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import com.zalteno.dorvenia.ui.wallet.mdl.MdlActivity
import com.zalteno.dorvenia.ui.wallet.mdl.VerificationType
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity
import com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicensesListActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardInstructionActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardQRActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity
import com.zalteno.dorvenia.viewmodel.LoggedOutViewModel
import com.zalteno.dorvenia.viewmodel.dashboard.ServicesViewModel
import com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel
import com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt-injected activity: preferences and sessionSetupUseCase are injected before onCreate uses
 * them, and the view models come from the viewModels() delegates, so they survive configuration
 * changes. The internal members are the ones the Compose content reaches through the activity
 * reference it receives.
 */
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity() {

    /**
     * Supplies the dropdown and expiry-details requests; the results come back through the two
     * initialise observers.
     */
    private val servicesViewModel: ServicesViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Internal so the Compose content can read the login-alert state that navigateToLoginActivity
     * sets.
     */
    internal val loggedOutViewModel: LoggedOutViewModel by viewModels()
    /**
     * Copy of the "isLoggedIn" preference, set in onCreate and again after a successful session
     * setup. It decides whether expiry details are requested, whether the EULA modal shows, and
     * which branch onDocumentClick takes.
     */
    private var isLoggedIn: Boolean = false
    /**
     * Latest non-S3 status response. It is first read from the encrypted cache in initViews and
     * replaced on each SUCCESS from the status observer; every card built by loadData holds
     * whatever value it had at build time.
     */
    private var digitalDocumentStatusResponse: DigitalDocumentStatusResponse? = null
    /**
     * Latest S3 status response. Its flags decide which optional cards loadData adds, and onResume
     * reads its first announcement.
     */
    private var digitalDocumentStatusS3Response: DigitalDocumentStatusS3Response? = null
    /**
     * Rebuilt in place by every loadData call and then handed to the view model; the result
     * launchers search it by card id.
     */
    private var documentsList = ArrayList<MyDocument>()
    /**
     * Holds the id of the last tapped card, not a list index; the digital ID and CPW launchers use
     * it to find the card again once verification returns.
     */
    private var itemPosition = -1
    /**
     * Internal so the Compose content can observe the state this activity pushes, such as
     * documents, dialogs and the snackbar.
     */
    internal val viewModel: WalletViewModel by viewModels()
    /**
     * Built once by initialiseQRScanner in onCreate; startQRScan reads it, so no scan may start
     * before that call.
     */
    private lateinit var options: ScanOptions
    /**
     * Set by card 0 and cleared by card 1, and the reverse for the alpha flag below, so at most
     * one is true after a tap. The scan result reads them to choose the IS_ALPHA extra.
     */
    private var isMerchantShareClicked = false
    private var isMerchantShareAlphaClicked = false

    /**
     * Used only when the activity is opened with the fromBiometric extra, to set up the session
     * before any data loads.
     */
    @Inject lateinit var sessionSetupUseCase: SessionSetupUseCase

    /**
     * Passed to the session-timeout dialog and sent as the FROM extra to FacetecActivity.
     */
    val screenName = "WALLET"

    /**
     * Records which flow asked for identity verification ("SCAN_QR", "DIGITAL_ID",
     * "VEHICLE_REGISTRATION", "PARKS_AND_WILDLIFE"). These are the same strings getFaceTecCallback
     * branches on.
     */
    internal var from = ""

    override fun hasFontLocked(): Boolean = false

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires; the same applies to the other launchers below.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result ->
        if (result.contents != null) {
            // Percent-decodes the scanned text, for example "a%20b" becomes "a b" and "+" becomes
            // a space. A malformed escape such as a trailing "50%" throws
            // IllegalArgumentException, and then the raw text is passed on unchanged.
            val scannedQrData: String = try {
                URLDecoder.decode(result.contents.toString(), "UTF-8")
            } catch (e: IllegalArgumentException) {
                result.contents.toString()
            }
            val toQrDetailsScreen = Intent(this, MerchantQRRequiredFieldsActivity::class.java)
            toQrDetailsScreen.putExtra("QR_STRING", scannedQrData)
            // The alpha flag is checked first. If neither flag is set, for example after a scan
            // not started from cards 0 or 1, no IS_ALPHA extra is added.
            if (isMerchantShareAlphaClicked) {
                toQrDetailsScreen.putExtra("IS_ALPHA", true)
            } else if (isMerchantShareClicked) {
                toQrDetailsScreen.putExtra("IS_ALPHA", false)
            }
            startActivity(toQrDetailsScreen)
        }
    }
    /**
     * Result of FacetecActivity for the vehicle-registration flow. Each verification launcher
     * hides the verify-identity modal whatever the result, and continues only on RESULT_OK.
     */
    private val registerVehicleRegistrationRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.updateVerifyIdentityModel(false)
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(Intent(this, VehicleRegistrationListActivity::class.java))
        }
    }

    /**
     * Result of the vaccine-card verification flow; on RESULT_OK it goes through goToVaccineCard,
     * which picks the instruction or the QR screen.
     */
    private val registerVaccineCardRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.updateVerifyIdentityModel(false)
        if (result.resultCode == Activity.RESULT_OK) {
            goToVaccineCard()
        }
    }

    /**
     * Looks up the tapped card again by the id saved in itemPosition. If loadData rebuilt the list
     * meanwhile and that card is gone, nothing opens.
     */
    private val registerDigitalIDRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.updateVerifyIdentityModel(false)
        if (result.resultCode == Activity.RESULT_OK) {
            val document = documentsList.firstOrNull { it.id == itemPosition } // Find the clicked item by its id
            if (document != null) {
                goToDlPage(document) // Pass the document object
            }
        }
    }

    /**
     * After verification the QR scanner opens. The merchant flags set by the earlier tap still
     * decide the IS_ALPHA extra.
     */
    private val registerMerchantShareRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.updateVerifyIdentityModel(false)
        if (result.resultCode == Activity.RESULT_OK) {
            startQRScan()
        }
    }

    /**
     * getFaceTecCallback's fallback branch lands here. goToCPWPage is called even when the card is
     * not found, and then it receives a null license.
     */
    private val registerCPWRequest = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.updateVerifyIdentityModel(false)
        if (result.resultCode == Activity.RESULT_OK) {
            val document = documentsList.firstOrNull { it.id == itemPosition } // Find the clicked item by its id
            goToCPWPage(document?.documentS3Data?.parkWildlifeLicense)
        }
    }

    private var multipleDeviceAlertDialog: AlertDialog? = null

    /**
     * Set once any certificate-failure result reaches the expiry or dropdown observer; nothing
     * here resets it, so those observers show that dialog at most once per activity instance.
     */
    private var isErrorDialogVisible = false

    /**
     * Source of the login, verification, EULA, biometric and cache values read throughout the
     * activity.
     */
    @Inject
    lateinit var preferences: MyPreferences

    companion object {
        /**
         * Lives in the companion, so it is shared by every WalletActivity instance in the process.
         * The "appLaunches" counter therefore grows by at most one per process, even if the screen
         * is recreated or reopened.
         */
        private var hasCountedLaunch = false
    }

    /**
     * Sets up back handling, the flags, the scanner, the observers and the data load before the
     * Compose content is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back sends the whole task to the background instead of finishing the wallet, so
        // returning to the app shows this screen again.
        onBackPressedDispatcher.addCallback(this) {
            moveTaskToBack(true)
        }
        // The login and verification flags are read before any data load, because initViews and
        // the cards depend on them.
        isLoggedIn = preferences.getValueFromPreference("isLoggedIn", false)
        viewModel.updateIsLoggedIn(isLoggedIn)
        val verified = preferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0) == 1
        viewModel.updateIdentityVerificationStatus(verified)
        // The scanner options must exist before any card tap can call startQRScan.
        initialiseQRScanner()
        // Status observers are attached before the requests in loadWalletData are fired.
        observeViewModel()
        // When opened after biometric login, the session is set up first and wallet data loads
        // only if that setup succeeds.
        if (intent.getBooleanExtra("fromBiometric", false)) {
            validateSessionThenLoadData()
        } else {
            loadWalletData()
        }
        initialiseExpiryDetailsObserver()
        initialiseGetDropDownsResponseObserver()
        initialiseUpdateEulaResponseObserver()

        // The content receives the activity itself, which gives it the internal members:
        // viewModel, loggedOutViewModel, from, onDocumentClick and getFaceTecCallback.
        setContent {
            WalletActivityContent(activity = this)
        }
    }

    /**
     * Re-evaluated on every resume because the biometric, EULA and announcement preferences may
     * have changed while another screen was on top.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateShowBiometric(displayBiometricEnrollment())

        // "isEluaAgreed" is set to 1 by the EULA observer on success; until then a logged-in user
        // sees the modal on each resume.
        val hasSignedEula = preferences.getValueFromPreference("isEluaAgreed", 0) == 1
        if (!hasSignedEula && isLoggedIn) {
            viewModel.updateShowEulaModal(true)
        }

        // Uses the announcement from the last S3 response, which is null before the first load. On
        // resume it is shown again only when its duration is Indefinite and the user has not
        // dismissed it.
        val announcement = digitalDocumentStatusS3Response?.announcementData?.firstOrNull()
        if (announcement != null) {
            val announcementDismissed = preferences.getValueFromPreference("announcementDismissed", false)
            val duration = announcement.getAnnouncementDuration()
            if (duration == SocSnackbarDuration.Indefinite && !announcementDismissed) {
                viewModel.updateAnnouncements(announcement)
            }
        }
    }

    /**
     * Returns true only when all five conditions hold: logged in, biometrics not yet enabled, no
     * stored NotNow answer, a device that passes checkBiometric, and ID_DATA_WEB_STATUS equal to
     * 1. For example, a stored NotNow answer alone makes it false.
     */
    private fun displayBiometricEnrollment(): Boolean {
        val deviceSupportsBiometrics = CommonUtils.checkBiometric(this).isValid
        val isUserLoggedIn = preferences.getValueFromPreference("isLoggedIn", false)
        val isBiometricOff = !preferences.getHasTouchIdEnabled()
        val storedBiometricResponse = preferences.getBiometricBottomSheetResponse()
        val hasDigitalId = preferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0) == 1
        CommonUtils.showLog("compose-debug", "isUserLoggedIn=$isUserLoggedIn\nisBiometricOff=$isBiometricOff\nbiometricAvailableAndSetupOnDevice=$deviceSupportsBiometrics\nstoredBiometricResponse=$storedBiometricResponse\nhasDigitalId=$hasDigitalId")

        return isUserLoggedIn && isBiometricOff && storedBiometricResponse != BiometricBottomSheetResponse.NotNow && deviceSupportsBiometrics && hasDigitalId
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
     */
    private fun validateSessionThenLoadData() {
        lifecycleScope.launch {
            val result = sessionSetupUseCase.execute()
            when (result) {
                is SessionSetupUseCase.Result.Success -> {
                    // The flags are read again after setup instead of reusing onCreate's values,
                    // so the wallet reflects whatever the preferences hold once setup has
                    // finished.
                    isLoggedIn = preferences.getValueFromPreference("isLoggedIn", false)
                    viewModel.updateIsLoggedIn(isLoggedIn)
                    val verified = preferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0) == 1
                    viewModel.updateIdentityVerificationStatus(verified)
                    loadWalletData()
                }
                is SessionSetupUseCase.Result.Error -> {
                    // Dialogs are shown only while the activity is at least STARTED. If the error
                    // arrives while it is stopped, it is dropped and nothing retries.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        showSessionTimeoutDialog(screenName)
                    }
                }
                is SessionSetupUseCase.Result.CertificateFailure -> {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        showCertificateFailureDialog()
                    }
                }
            }
        }
    }

    /**
     * Shows the cards from the cache and fires the requests first, then starts the background
     * license sync.
     */
    private fun loadWalletData() {
        initViews()
        syncDLDataInBackground()
    }

    /**
     * Fire-and-forget: the sync result is not awaited here, and the coroutine is cancelled along
     * with lifecycleScope.
     */
    private fun syncDLDataInBackground() {
        lifecycleScope.launch {
            viewModel.triggerDLSyncInBackground()
        }
    }

    /**
     * Dropdowns are always requested, but expiry details only for logged-in users. Also runs again
     * after every EULA update result.
     */
    private fun initViews() {
        servicesViewModel.getDropDowns()
        if (isLoggedIn) {
            servicesViewModel.getExpiryDetails()
        }

        // The caches are decrypted before the requests go out, so loadData can draw cards straight
        // away. With nothing cached both are null, and only the cards that are always present
        // appear.
        digitalDocumentStatusResponse = getDigitalIdStatus()
        digitalDocumentStatusS3Response = getDigitalIdStatusS3()

        // These responses arrive through the observers set up in observeViewModel, which store
        // them and call loadData again.
        viewModel.getDigitalDocumentStatus()
        viewModel.getDigitalDocumentStatusS3()

        loadData()

    }

    /**
     * Rebuilds the cards in display order. Each id is the key onDocumentClick switches on, so an
     * id changed here must change there too. Digital ID (3), vehicle registrations (4) and
     * insurance (8) are always added; the others need both mDL flags, a merchant flag, or an S3
     * status field equal to 1.
     */
    private fun loadData() {
        documentsList.clear()
        val merchant = digitalDocumentStatusS3Response?.merchant == 1
        val merchantAlpha = digitalDocumentStatusS3Response?.merchantAlpha == 1
        // With both merchant cards present, the first one gets a 16.dp spacer and the alpha card
        // 40.dp; with only the first card, it gets 40.dp.
        val merchantPadding = if (merchant && merchantAlpha) 16.dp else 40.dp

        // mDL reader card, shown only when both mDL flags are set
        val mDLLicenseStatus: Boolean = preferences.getValueFromPreference("mDL", false)
        val enableMDL: Boolean = preferences.getValueFromPreference("enableMdl", false)
        // Both preferences must be true; if either is missing, the default false hides the card.
        if (mDLLicenseStatus && enableMDL) {
            val mdlButtonName = getString(R.string.mDL_reader_card_title)
            documentsList.add(
                MyDocument(
                    documentName = mdlButtonName,
                    iconImage = R.drawable.scan_qr_code_icon,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = -1,
                    walletCardType = WalletCardType.Compact,
                    spacer = 16.dp,
                    infoIconAction = { viewModel.updateShowMdlInstructions(true) },
                    color = md_theme_light_tertiary
                )
            )
        }

        if (merchant) {
            val documentName = getString(R.string.share_my_information_scan_qr_code)
            documentsList.add(
                MyDocument(
                    documentName = documentName,
                    iconImage = R.drawable.scan_qr_code_icon,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 0,
                    walletCardType = WalletCardType.Compact,
                    spacer = merchantPadding
                )
            )
        }
        if (merchantAlpha) {
            val documentName = getString(R.string.scan_qr_alpha)
            documentsList.add(
                MyDocument(
                    documentName = documentName,
                    iconImage = R.drawable.scan_qr_code_icon,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 1,
                    walletCardType = WalletCardType.Compact,
                    spacer = 40.dp
                )
            )
        }

        // Always present, even with no cached or fresh responses; whether a tap does anything
        // depends on the checks in onDocumentClick.
        documentsList.add(
            MyDocument(
                documentName = getString(R.string.sample_driver_license),
                iconImage = R.drawable.digital_id_icon,
                documentData = digitalDocumentStatusResponse,
                documentS3Data = digitalDocumentStatusS3Response,
                id = 3,
                titlePrimaryColor = true,
                infoIconAction = { viewModel.updateShowDigitalIdHelp(true) },
                color = md_theme_light_primary
            )
        )

        if (digitalDocumentStatusS3Response?.vaccineCardStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.my_vaccine_record),
                    iconImage = R.drawable.syringe,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 5,
                )
            )
        }

        // Always present. Taps are still limited by the schedule data and
        // vehicleRegistrationStatus checks in onDocumentClick.
        documentsList.add(
            MyDocument(
                documentName = getString(R.string.vehicle_registrations),
                iconImage = R.drawable.vehicle_registration_icon,
                documentData = digitalDocumentStatusResponse,
                documentS3Data = digitalDocumentStatusS3Response,
                id = 4,
            )
        )
        if (digitalDocumentStatusS3Response?.eTitleStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.e_title_wallet_card_title),
                    iconImage = R.drawable.wallet_logo_e_title,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 10,
                )
            )
        }

        // Always listed, but a tap opens the insurance screen only when insuranceCard is 1.
        documentsList.add(
            MyDocument(
                documentName = getString(R.string.insurance_card),
                iconImage = R.drawable.insurance_card_icon,
                documentData = digitalDocumentStatusResponse,
                documentS3Data = digitalDocumentStatusS3Response,
                id = 8,
            )
        )

        // The nested license must exist and have status 1; a null parkWildlifeLicense hides the
        // card.
        if (digitalDocumentStatusS3Response?.parkWildlifeLicense?.pwLicenseStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.parks_wildlife_passes),
                    iconImage = R.drawable.parks_wildlife_icon,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 6,
                )
            )
        }

        if (digitalDocumentStatusS3Response?.cdeStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.cde_title_wallet_card_title),
                    iconImage = R.drawable.wallet_logo_cde,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 12,
                )
            )
        }

        if (digitalDocumentStatusS3Response?.eDocumentStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.edocuments_ecards),
                    iconImage = R.drawable.wallet_logo_mycards_mydocs,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 7,
                )
            )
        }

        if (digitalDocumentStatusS3Response?.sbgLicenseStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.sbg_wallet_card_title),
                    iconImage = R.drawable.wallet_logo_sbg,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 9
                )
            )
        }
        if (digitalDocumentStatusS3Response?.cdaStatus == 1) {
            documentsList.add(
                MyDocument(
                    documentName = getString(R.string.cda_licenses_wallet_card_title),
                    iconImage = R.drawable.wallet_logo_cda,
                    documentData = digitalDocumentStatusResponse,
                    documentS3Data = digitalDocumentStatusS3Response,
                    id = 11
                )
            )
        }

        // Called each time a status response succeeds or an offline fallback runs, so the view
        // model receives the list many times over a session.
        viewModel.updateDocumentList(documentsList)
    }

    /**
     * Constants.EXPIRY_DATES_CALLED is set on every emission, including errors.
     */
    private fun initialiseExpiryDetailsObserver() {
        servicesViewModel.getExpiryDetailsResponse().observe(this) { result ->
            Constants.EXPIRY_DATES_CALLED = true
            when (result?.status) {
                Status.SUCCESS -> {
                    // A missing body or field becomes an empty string before checkExpiryDate is
                    // applied to it.
                    var vr_expire_date = ((result?.data as? ApiResponse<*>)?.body as? ExpiryDetails)?.vr_expire_date
                        ?: ""
                    var dl_expire_date = ""
                    dl_expire_date =
                        ((result?.data as? ApiResponse<*>)?.body as? ExpiryDetails)?.dl_expire_date
                            ?: ""
                    val vehicleName =
                        ((result?.data as? ApiResponse<*>)?.body as? ExpiryDetails)?.vehicle_name
                            ?: ""

                    val vrExpire = CommonUtils.checkExpiryDate(vr_expire_date)
                    val dlExpire = CommonUtils.checkExpiryDate(dl_expire_date)
                    // Picks one message from the two checks: both true gives the combined message,
                    // only one gives its own message, and neither gives no alert. For example,
                    // dlExpire true with vrExpire false shows only the license message.
                    if (dlExpire && vrExpire) {
                        if (multipleDeviceAlertDialog == null || multipleDeviceAlertDialog?.isShowing == false) {
                            showDLExpiryAlert("Your Driver License/ID is expiring on $dl_expire_date and your vehicle registration for license plate $vehicleName is expiring on $vr_expire_date. Please renew from the Services tab.")
                        }
                    } else if (!dlExpire && vrExpire) {
                        if (multipleDeviceAlertDialog == null || multipleDeviceAlertDialog?.isShowing == false) {
                            showDLExpiryAlert("Your registration for license plate $vehicleName expires on $vr_expire_date. Please renew from the Services tab.")
                        }
                    } else if (dlExpire && !vrExpire) {

                        if (multipleDeviceAlertDialog == null || multipleDeviceAlertDialog?.isShowing == false) {
                            showDLExpiryAlert("Your Driver License/ID is expiring on $dl_expire_date. Please renew from the Services tab.")
                        }
                    }

                }

                // Shares isErrorDialogVisible with the dropdown observer, so together they show at
                // most one certificate-failure dialog.
                Status.CERTIFICATE_FAILURE -> {

                    if (!isErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    isErrorDialogVisible = true

                }

                Status.ERROR, Status.NO_INTERNET -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")

                }
                // An expired token sends the user to the shared session-timeout dialog, labelled
                // with this screen's name.
                Status.AUTH_TOKEN_ERROR -> {

                    showSessionTimeoutDialog(screenName)

                }
                else -> {

                }
            }
        }
    }

    /**
     * On success, stores the current time as UTC text under "lastSyncDate" and then saves the
     * encrypted dropdowns.
     */
    private fun initialiseGetDropDownsResponseObserver() {
        servicesViewModel.getDropDownResponse().observe(this) { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    val currentTime = Calendar.getInstance().timeInMillis
                    CommonUtils.showLog("Date", "Current date : $currentTime")
                    val formattedDate: String =
                        CommonUtils.getUTCDatetimeFromDateTime(currentTime)
                    CommonUtils.showLog("Date", "Current formatted date get dropdowns: ${formattedDate}")
                    preferences.saveValueIntoPreference("lastSyncDate", formattedDate)
                    CommonUtils.showLog("Date", "Current formatted date get dropdowns: ${preferences.getValueFromPreference("lastSyncDate", "")}")
                    // The unchecked casts require a SUCCESS result to carry an ApiResponse whose
                    // body is GetDropDowns; any other shape throws.
                    saveGetDropDowns((result?.data as ApiResponse<*>).body as GetDropDowns)
                }

                Status.CERTIFICATE_FAILURE -> {
                    if (!isErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    isErrorDialogVisible = true

                }


                else -> {

                }
            }
        }
    }

    /**
     * Success stores "isEluaAgreed" as 1, which stops onResume from showing the modal. Any other
     * status shows the DefaultResponse message, otherwise errorMessage, otherwise an empty toast.
     */
    private fun initialiseUpdateEulaResponseObserver() {
        viewModel.updateEulaStatusResponse.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    preferences.saveValueIntoPreference("isEluaAgreed", 1)
                }

                else -> {
                    val message: String =
                        ((result.data as? ApiResponse<*>)?.body as? DefaultResponse)?.message
                            ?: (result.data as? ApiResponse<*>)?.errorMessage ?: ""
                    CommonUtils.showToast(this, message)
                }
            }
            // Runs after every result, success or not, and requests the dropdowns and statuses
            // again.
            initViews()
        }
    }

    /**
     * Accepts all barcode formats and uses camera id 0 with orientation unlocked,
     * CustomScannerActivity as the capture screen, no beep, and the barcode image kept.
     */
    private fun initialiseQRScanner() {
        options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
        options.setPrompt(getString(R.string.scanner_qr_msg))
        options.setCameraId(0) // Use a specific camera of the device
        options.setOrientationLocked(false)
        options.setCaptureActivity(CustomScannerActivity::class.java)
        options.setBeepEnabled(false)
        options.setBarcodeImageEnabled(true)
    }

    /**
     * Stores the tapped id first so the verification launchers can find this card later. A stored
     * ID_DATA_WEB_STATUS of 1 counts as verified and goes straight to the destination. Otherwise a
     * logged-in user with a saved profile image gets the verify modal with `from` set, and
     * everyone else gets the caching-error alert.
     */
    internal fun onDocumentClick(item: MyDocument) {
        itemPosition = item.id

        val numberOfNullValuesDI =
            preferences.getValueFromPreference("ID_DATA_WEB_STATUS", 0)

        if (isLoggedIn) {
            val profilePic = preferences.getValueFromPreference("USER_IMAGE", "")

            // Logs a "digital_wallet_selected" event with the card name, only when the analytics
            // instance is not null.
            DorveNiaApp.fireBaseInstance?.run {
                val bundle = bundleOf(
                    "name" to item.documentName
                )
                this.logEvent("digital_wallet_selected",bundle)
            }
            when (item.id) {
                -1 -> {
                    // mDL
                    enableReaderPermissions()
                    return navToMdlReaderFlow()
                }
                // The merchant card needs a connection. It marks which merchant card was tapped so
                // the scan result can set IS_ALPHA, and unverified users go through the verify
                // modal, with no profile-image check.
                0 -> {
                    if (CommonUtils.isNetworkConnected(this)) {
                        isMerchantShareClicked = true
                        isMerchantShareAlphaClicked = false

                        if (numberOfNullValuesDI == 1) {
                            startQRScan()
                        } else {
                            viewModel.updateVerifyIdentityModel(true)
                            from = "SCAN_QR"
                        }

                    } else {
                        CommonUtils.showOfflineAlert(this)
                    }
                }

                // Same as card 0 with the flags swapped, so the scan result sends IS_ALPHA true.
                1 -> {
                    if (CommonUtils.isNetworkConnected(this)) {
                        isMerchantShareAlphaClicked = true
                        isMerchantShareClicked = false

                        if (numberOfNullValuesDI == 1) {
                            startQRScan()
                        } else {
                            viewModel.updateVerifyIdentityModel(true)
                            from = "SCAN_QR"
                        }

                    } else {
                        CommonUtils.showOfflineAlert(this)
                    }
                }

                // Opens only when digitalIdStatus is 1 and dlRevokeStatus is exactly "0";
                // otherwise the tap does nothing, with no message.
                3 -> {
                    if (item.documentS3Data?.digitalIdStatus == 1
                        && item.documentData?.dlRevokeStatus != null
                        && item.documentData?.dlRevokeStatus.contentEquals("0")
                    ) {
                        if (numberOfNullValuesDI == 1) {
                            goToDlPage(item)
                        } else if (isLoggedIn && profilePic.isNotEmpty()) {
                            viewModel.updateVerifyIdentityModel(true)
                            from = "DIGITAL_ID"
                        } else {
                            val title =
                                getString(R.string.digital_id_caching_error_title)
                            val msg =
                                getString(R.string.digital_id_caching_error_msg)
                            showAcunatErrorAlert(msg, title)
                        }

                    }
                }

                // The first schedule entry with wallet type id 2 is checked. When
                // checkScheduleData accepts it, the system-down message is shown, filled with that
                // entry's end time and formatted end date, and the tap stops there.
                4 -> {

                    val scheduleDataList =
                        item.documentS3Data?.scheduleData?.filter { it.digital_wallet_type_id == 2 }

                    if (!scheduleDataList.isNullOrEmpty() && CommonUtils.checkScheduleData(
                            scheduleDataList[0]
                        )
                    ) {
                        var msg = ""
                        msg = getString(R.string.msg_system_down)
                        showAcunatErrorAlert(
                            String.format(
                                msg,
                                scheduleDataList[0].schedule_end_time,
                                scheduleDataList[0].formated_end_date
                            ),
                            null
                        )
                        return
                    }

                    // A status of -1, or any value other than 1, leaves the tap with no effect.
                    if (item.documentS3Data?.vehicleRegistrationStatus == -1) {
                        return
                    } else if (item.documentS3Data?.vehicleRegistrationStatus == 1) {
                        if (numberOfNullValuesDI == 1) {
                            startActivity(
                                Intent(
                                    this,
                                    VehicleRegistrationListActivity::class.java
                                )
                            )
                        } else if (isLoggedIn && profilePic.isNotEmpty()) {
                            viewModel.updateVerifyIdentityModel(true)
                            from = "VEHICLE_REGISTRATION"

                        } else {
                            val title =
                                getString(R.string.digital_id_caching_error_title)
                            val msg =
                                getString(R.string.digital_id_caching_error_msg)
                            showAcunatErrorAlert(msg, title)
                        }
                    }
                }

                // No verification step here: a logged-in user with a profile image goes straight
                // to goToVaccineCard, and everyone else gets the caching-error alert.
                5 -> {  // vaccine card
                    if (item.documentS3Data?.vaccineCardStatus == 1) {
                        if (isLoggedIn && profilePic.isNotEmpty()) {
                            goToVaccineCard()
                        } else {
                            val title =
                                getString(R.string.digital_id_caching_error_title)
                            val msg =
                                getString(R.string.digital_id_caching_error_msg)
                            showAcunatErrorAlert(msg, title)
                        }
                    }
                }

                // No status check here; the license may be null and is passed on as it is.
                6 -> {
                    val parkWildLifeDetails =
                        item.documentS3Data?.parkWildlifeLicense
                    if (numberOfNullValuesDI == 1) {
                        goToCPWPage(parkWildLifeDetails)
                    } else if (isLoggedIn && profilePic.isNotEmpty()) {
                        viewModel.updateVerifyIdentityModel(true)
                        from = "PARKS_AND_WILDLIFE"

                    } else {
                        val title =
                            getString(R.string.digital_id_caching_error_title)
                        val msg =
                            getString(R.string.digital_id_caching_error_msg)
                        showAcunatErrorAlert(msg, title)
                    }
                }

                7 -> {
                    if (item.documentS3Data?.eDocumentStatus == 1) {
                        startActivity(Intent(this, EdocumentsListActivity::class.java))
                    }
                }

                8 -> {
                    if (item.documentS3Data?.insuranceCard == 1) {
                        startActivity(
                            Intent(
                                this,
                                InsuranceCardsVehicleListActivity::class.java
                            )
                        )
                    }
                }

                9 -> {
                    if (item.documentS3Data?.sbgLicenseStatus == 1) {
                        startActivity(
                            Intent(
                                this,
                                SbgLicensesListActivity::class.java
                            )
                        )
                    }
                }

                // Same schedule gate as card 4 but for wallet type id 13, followed by the
                // eTitleStatus check.
                10 -> {
                    val scheduleDataList =
                        item.documentS3Data?.scheduleData?.filter { it.digital_wallet_type_id == 13 }

                    if (!scheduleDataList.isNullOrEmpty() && CommonUtils.checkScheduleData(
                            scheduleDataList[0]
                        )
                    ) {
                        var msg = ""
                        msg = getString(R.string.msg_system_down)
                        showAcunatErrorAlert(
                            String.format(
                                msg,
                                scheduleDataList[0].schedule_end_time,
                                scheduleDataList[0].formated_end_date
                            ),
                            null
                        )
                        return
                    }

                    if (item.documentS3Data?.eTitleStatus == 1) {
                        startActivity(
                            Intent(
                                this,
                                VehicleTitlesActivity::class.java
                            )
                        )
                    }
                }
                11 -> {
                    if (item.documentS3Data?.cdaStatus == 1) {
                        startActivity(
                            Intent(
                                this,
                                PesticideLicenseActivity::class.java
                            )
                        )
                    }
                }
                // Needs cdeStatus 1; goToCdeLicense then picks the PDF or the instructions screen
                // from the stored license.
                12 -> {
                    if (item.documentS3Data?.cdeStatus == 1) {
                        goToCdeLicense()
                    }
                }
            }
        } else {
            // A logged-out user can still use the mDL reader; every other card raises the login
            // alert instead.
            if(item.id == -1) {
                // mDL
                enableReaderPermissions()
                return navToMdlReaderFlow()
            } else {
                navigateToLoginActivity()
            }

        }
    }

    /**
     * Supplies two reader options that differ only in the VerificationType sent to MdlActivity,
     * then asks the UI to show the reader list.
     */
    private fun navToMdlReaderFlow() {
        viewModel.updateMdlItems(
            listOf(
                MdlItem(
                    name = getString(R.string.verify_over_21),
                    onClick = {
                        val mdlIntent =
                            Intent(this, MdlActivity::class.java).apply {
                                putExtra(
                                    "VerificationType",
                                    VerificationType.Over21.int
                                )
                            }

                        startActivity(mdlIntent)
                    }
                ),
                MdlItem(
                    name = getString(R.string.verify_over_18),
                    onClick = {
                        val mdlIntent =
                            Intent(this, MdlActivity::class.java).apply {
                                putExtra(
                                    "VerificationType",
                                    VerificationType.Over18.int
                                )
                            }

                        startActivity(mdlIntent)
                    }
                )
            )
        )
        viewModel.updateShowMdlReader(true)
    }

    /**
     * Does not start an activity itself; it sets loggedOutViewModel state with an empty url and
     * isFromDl false, so the Compose content shows the login alert.
     */
    private fun navigateToLoginActivity() {

        loggedOutViewModel.updateIsFromDl(false)
        loggedOutViewModel.updateUrl("")
        loggedOutViewModel.updateShowAlert(true)
    }

    /**
     * Sends the user data from the non-S3 response along with the given license, which may be
     * null, and marks the caller as "Wallet".
     */
    private fun goToCPWPage(parkWildLifeDetails: ParkWildlifeLicense?) {
        val parksAndWildlifeDetails = Intent(this, ParksAndWildLifeActivity::class.java)
        parksAndWildlifeDetails.putExtra("fromScreen", "Wallet")
        parksAndWildlifeDetails.putExtra(
            "user_personal_data",
            digitalDocumentStatusResponse?.userData
        )
        parksAndWildlifeDetails.putExtra("parks_and_wildlife_response", parkWildLifeDetails)
        startActivity(parksAndWildlifeDetails)
    }

    /**
     * A blank stored value opens the instructions. A value that decrypts to non-null opens the PDF
     * screen, and a value that fails to decrypt falls through to the instructions. The decrypted
     * text is only checked, never passed on.
     */
    private fun goToCdeLicense() {
        val cdeLicenseResponse = preferences.getValueFromPreference("cdeLicenseResponse", "")
        if (cdeLicenseResponse.isNullOrBlank()) {
            startActivity(Intent(this, CDELicenseInstructionsActivity::class.java))
            return
        }

        val decryptedBase64PdfData = EncryptorUtil.decrypt(cdeLicenseResponse, "ENCRYPTION_KEY_PLACEHOLDER")
        if (decryptedBase64PdfData != null && cdeLicenseResponse.isNotEmpty()) {
            startActivity(Intent(this, CDELicensePdfActivity::class.java))
            return
        }

        startActivity(Intent(this, CDELicenseInstructionsActivity::class.java))
    }

    /**
     * checkIdExpiration gives 1 for an expiry date still in the future and 0 otherwise, sent as
     * DIGITAL_ID_EXPIRED. The DriverLicenseActivity instance is used only for its class.
     */
    private fun goToDlPage(item: MyDocument) {
        val daysDifference = checkIdExpiration(item.documentData?.dlExpireDate)
        navigateToActivity(
            activity = DriverLicenseActivity(),
            digitalIdDisclaimer = digitalDocumentStatusS3Response?.digitalIdDisclaimer,
            realStarId = digitalDocumentStatusS3Response?.realIdStar,
            expired = daysDifference
        )
    }

    /**
     * With no stored vaccine card response, the instructions screen opens with vaccineInfo;
     * otherwise the QR screen opens directly.
     */
    private fun goToVaccineCard() {
        if (preferences.getValueFromPreference("getVaccineCardResponse", "")
                .isNullOrEmpty()
        ) {
            val vaccinationCardInfo = Intent(this, VaccinationCardInstructionActivity::class.java)
            vaccinationCardInfo.putExtra(
                "vaccinationCardInfo",
                digitalDocumentStatusResponse?.vaccineInfo
            )
            startActivity(vaccinationCardInfo)
        } else {
            val viewVaccinationCard = Intent(this, VaccinationCardQRActivity::class.java)
            startActivity(viewVaccinationCard)
        }
    }

    /**
     * Serialises with Gson, encrypts, and stores under "DocumentStatus", which getDigitalIdStatus
     * reverses with the same key. Gson turns a null response into the text "null", which also
     * reads back as null.
     */
    private fun saveDigitalIdStatus(response: DigitalDocumentStatusResponse?) {
        // Create a Gson instance
        val gson = Gson()
        // Convert the object to a JSON string
        var digitalIdStatus = gson.toJson(response)
        digitalIdStatus =
            EncryptorUtil.encrypt(
                digitalIdStatus!!,
                "YOUR_ENCRYPTION_KEY"
            )
        preferences.saveValueIntoPreference("DocumentStatus", digitalIdStatus!!)
    }

    /**
     * A failed decryption or an empty stored value returns null, so callers must handle a missing
     * cache.
     */
    private fun getDigitalIdStatus(): DigitalDocumentStatusResponse? {
        var digitalIdStatus: String? = preferences.getValueFromPreference("DocumentStatus", "")
        digitalIdStatus = EncryptorUtil.decrypt(digitalIdStatus, "YOUR_ENCRYPTION_KEY")
        val gson = Gson()
        if (digitalIdStatus != null && digitalIdStatus.length > 0) {
            return gson.fromJson(digitalIdStatus, DigitalDocumentStatusResponse::class.java)
        }
        return null
    }

    /**
     * Mirrors saveDigitalIdStatus for the S3 response, stored under "DocumentStatusS3".
     */
    private fun saveDigitalIdStatusS3(response: DigitalDocumentStatusS3Response?) {
        // Create a Gson instance
        val gson = Gson()
        // Convert the object to a JSON string
        var digitalIdStatus = gson.toJson(response)
        digitalIdStatus =
            EncryptorUtil.encrypt(
                digitalIdStatus!!,
                "YOUR_ENCRYPTION_KEY"
            )
        preferences.saveValueIntoPreference(
            "DocumentStatusS3",
            digitalIdStatus!!
        )
    }

    /**
     * Reverses saveDigitalIdStatusS3 and returns null when the key is empty or decryption fails.
     */
    private fun getDigitalIdStatusS3(): DigitalDocumentStatusS3Response? {
        var digitalIdStatus: String? = preferences.getValueFromPreference("DocumentStatusS3", "")
        digitalIdStatus = EncryptorUtil.decrypt(digitalIdStatus, "YOUR_ENCRYPTION_KEY")
        val gson = Gson()
        if (digitalIdStatus != null && digitalIdStatus.length > 0) {
            return gson.fromJson(digitalIdStatus, DigitalDocumentStatusS3Response::class.java)
        }
        return null
    }

    /**
     * Stores the encrypted dropdowns under "getDropDowns" and logs the encrypted text.
     */
    private fun saveGetDropDowns(response: GetDropDowns?) {
        // Create a Gson instance
        val gson = Gson()
        // Convert the object to a JSON string
        var json = gson.toJson(response)
        json = EncryptorUtil.encrypt(
            json!!,
            "YOUR_ENCRYPTION_KEY"
        )
        CommonUtils.showLog("internal", "encrypted : ${json}")
        preferences.saveValueIntoPreference(
            "getDropDowns",
            json!!
        )
    }

    /**
     * The optional title is a plain TextView with 60 px of left and top padding and 18 sp text. A
     * touch outside does not close the dialog; only OK or back does.
     */
    private fun showAcunatErrorAlert(msg: String, title: String?) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialog, which -> dialog.dismiss() }
        if (title != null) {
            val textView = TextView(this)
            textView.text = title
            textView.setPadding(60, 60, 0, 0)
            textView.textSize = 18f
            alertDialogBuilder.setCustomTitle(textView)
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Builds a new dialog on every call, so repeated expiry results stack separate alerts.
     */
    private fun showDLExpiryAlert(msg: String) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(
            resources.getString(R.string.ok)
        ) { dialog, which -> dialog.dismiss() }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


    /**
     * Parses the date as MM/dd/yyyy at midnight in the device time zone and compares it with now.
     * For example, "12/31/2099" gives 1, while today's date parses to a midnight already passed
     * and gives 0.
     */
    private fun checkIdExpiration(dateString: String?): Int {

        var calendar = Calendar.getInstance()
        val currentDate = calendar.timeInMillis

        @SuppressLint("SimpleDateFormat") val formatter = SimpleDateFormat("MM/dd/yyyy")
        val expirationDate = formatter.parse(dateString!!)!!.time
        return if (expirationDate > currentDate) {
            1
        } else {
            0
        }
    }

    /**
     * Reuses the options built in initialiseQRScanner; the result arrives in barcodeLauncher.
     */
    private fun startQRScan() {
        barcodeLauncher.launch(options)
    }

    // Launches FaceTec verification for the given flow
    internal fun getFaceTecCallback(from: String, fromScreen: String) {
        // Each flow has its own launcher, so the right continuation runs on return. Any other
        // value, including "PARKS_AND_WILDLIFE" or an empty string, uses registerCPWRequest.
        if (from == "SCAN_QR") {
            registerMerchantShareRequest.launch(
                Intent(this, FacetecActivity::class.java).also {
                    it.putExtra("FROM", screenName)
                }
            )

        } else if (from == "DIGITAL_ID") {
            registerDigitalIDRequest.launch(
                Intent(this, FacetecActivity::class.java).also {
                    it.putExtra("FROM", screenName)
                }
            )
        } else if (from == "VEHICLE_REGISTRATION") {
            registerVehicleRegistrationRequest.launch(
                Intent(this, FacetecActivity::class.java).also {
                    it.putExtra("FROM", screenName)
                }
            )
        } else if (from == "VACCINE_CARD") {
            registerVaccineCardRequest.launch(
                Intent(this, FacetecActivity::class.java).also {
                    it.putExtra("FROM", screenName)
                }
            )
        } else {
            registerCPWRequest.launch(
                Intent(this, FacetecActivity::class.java).also {
                    it.putExtra("FROM", screenName)
                }
            )
        }
        // For these callers, finishAffinity then finishes this activity and those below it in the
        // task that share its affinity, after the launch has been requested.
        if (fromScreen == "SPLASH" || fromScreen == "LOGIN" || fromScreen == "LOGIN_OAUTH") {
            finishAffinity()
        }
    }

    /**
     * Each extra is added only when its value is non-null, so the target must handle a missing
     * key.
     */
    private fun navigateToActivity(
        activity: AppCompatActivity,
        digitalIdDisclaimer: Int?,
        realStarId: Int?,
        expired: Int?
    ) {
        val intent = Intent(this, activity::class.java).apply {
            putExtra("FROM", "WALLET")
            digitalIdDisclaimer?.let {
                putExtra("DIGITAL_ID_DISCLAIMER", it)
            }
            realStarId?.let {
                putExtra("REAL_STAR_ID", it)
            }
            expired?.let {
                putExtra("DIGITAL_ID_EXPIRED", it)
            }
        }
        startActivity(intent)
    }

    /**
     * Registers the status, digital-ID-details and S3 observers; each of them can rebuild the
     * cards.
     */
    private fun observeViewModel() {
        // The loading flag is cleared up front; the S3 observer clears it again on each emission.
        viewModel.updateIsLoading(false)
        viewModel.geDigitalDocumentStatusResponse().observe(this) { result ->
            when (result?.status) {
                // Stores the response and rebuilds the cards, then copies fields into preferences.
                // ID_DATA_WEB_STATUS saved here is what later taps and displayBiometricEnrollment
                // read, and a missing status is stored as 0, which counts as unverified.
                Status.SUCCESS -> {
                    digitalDocumentStatusResponse =
                        (result.data as ApiResponse<*>).body as DigitalDocumentStatusResponse
                    // The encrypted copy is saved before loadData, so the cache matches the cards
                    // now shown.
                    saveDigitalIdStatus(digitalDocumentStatusResponse)
                    loadData()
                    val patientId = digitalDocumentStatusResponse?.patientId ?: ""
                    preferences.saveValueIntoPreference("vaccine_patient_id", patientId)
                    val status = digitalDocumentStatusResponse?.idDataWebStatus ?: 0
                    preferences.saveValueIntoPreference("ID_DATA_WEB_STATUS", status)
                    viewModel.updateIdentityVerificationStatus(status == 1)
                    val mobileNumber = digitalDocumentStatusResponse?.userData?.mobileNumber ?: ""
                    preferences.saveValueIntoPreference("phone_number", mobileNumber)
                    val email = digitalDocumentStatusResponse?.userData?.email ?: ""
                    preferences.saveValueIntoPreference("email", email)
                    val cin = digitalDocumentStatusResponse?.userData?.cin ?: ""
                    preferences.saveValueIntoPreference("getDlNumber", cin)
                    var last4: String? = null
                    // last4 is encrypted before storing. A missing or empty value leaves any
                    // earlier "last4SSN" entry as it was.
                    if (digitalDocumentStatusResponse?.userData?.last4 != null && digitalDocumentStatusResponse?.userData?.last4!!.isNotEmpty()) {
                        last4 = digitalDocumentStatusResponse?.userData?.last4 ?: ""
                        last4 = EncryptorUtil.encrypt(
                            last4,
                            "ENCRYPTION_KEY_PLACEHOLDER"
                        )
                    }
                    if (last4 != null) {
                        preferences.saveValueIntoPreference( "last4SSN", last4)
                    }
                }
                // Uses its own visibility flag, separate from isErrorDialogVisible, so this
                // observer family and the service observers can each show the dialog once.
                Status.CERTIFICATE_FAILURE -> {
                    if (!isCertificateErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    isCertificateErrorDialogVisible = true
                }
                Status.ERROR -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")
                }
                // Offline: shows the message, then rebuilds the cards from the cached response.
                Status.NO_INTERNET -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")
                    digitalDocumentStatusResponse = getDigitalIdStatus()
                    loadData()
                }
                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }
                Status.NO_DATA -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")
                }
                else -> {}
            }
        }
        // The flag is read only when the wrapper, the ApiResponse and the DigitalIdResponse body
        // are all present. The result is stored under "ID_DOC_UPDATE_STATUS", and the event is
        // logged only when it is true.
        viewModel.digitalIdDetailsResponse.observe(this) { apiResponse ->
            val response = apiResponse?.data as ApiResponse<*>?
            val digitalIdResponse = response?.body as DigitalIdResponse?

            val flag =
                if (apiResponse != null && response != null && digitalIdResponse != null) digitalIdResponse.idDocUpdateFlag else null

            CommonUtils.showLog("===WalletActivity", "idDocUpdateFlag : $flag")
            // A missing flag counts as false
            val docRequiredValue = flag ?: false
            preferences.saveValueIntoPreference(
                "ID_DOC_UPDATE_STATUS",
                docRequiredValue
            )

            // Notify ComposeView
            viewModel.updateShowDocUpdateModel(docRequiredValue)

            if (docRequiredValue) {
                CommonUtils.logFirebaseEvent("ID_Doc_update_display")
            }
        }
        // Hides the loading state on every emission, whatever the status.
        viewModel.geDigitalDocumentStatusS3Response().observe(this) { result ->
            viewModel.updateIsLoading(false)
            when (result?.status) {
                Status.SUCCESS -> {
                    digitalDocumentStatusS3Response =
                        (result.data as ApiResponse<*>).body as DigitalDocumentStatusS3Response

                    // Shows the first announcement when its id is new, or when enough launches
                    // have passed. For example, with lastShownLaunchCount 4 and displayFrequency
                    // 3, it reappears once appLaunches reaches 7. A new id also clears
                    // "announcementDismissed".
                    val announcement = digitalDocumentStatusS3Response!!.announcementData?.firstOrNull()
                    if (announcement != null) {
                        var appLaunches = preferences.getValueFromPreference("appLaunches", 0)
                        // The launch counter grows once per process, however many times this
                        // observer fires.
                        if (!hasCountedLaunch) {
                            appLaunches += 1
                            preferences.saveValueIntoPreference("appLaunches", appLaunches)
                            hasCountedLaunch = true
                        }
                        val lastId = preferences.getValueFromPreference("lastAnnouncementId", -1)
                        val lastShown = preferences.getValueFromPreference("lastShownLaunchCount", 0)

                        if (announcement.id != lastId) {
                            preferences.saveValueIntoPreference("announcementDismissed", false)
                            preferences.saveValueIntoPreference("lastAnnouncementId", announcement.id)
                            preferences.saveValueIntoPreference("lastShownLaunchCount", appLaunches)
                            viewModel.updateAnnouncements(announcement)
                        } else {
                            if (appLaunches >= lastShown + announcement.displayFrequency) {
                                preferences.saveValueIntoPreference("lastAnnouncementId", announcement.id)
                                preferences.saveValueIntoPreference("lastShownLaunchCount", appLaunches)
                                viewModel.updateAnnouncements(announcement)
                            }
                        }
                    } else {
                        // With no announcement, the stored id is reset to -1 and the count to 0,
                        // so the next announcement to arrive is treated as new.
                        preferences.saveValueIntoPreference("lastAnnouncementId", -1)
                        preferences.saveValueIntoPreference("lastShownLaunchCount", 0)
                    }

                    // Caches the response before rebuilding the cards, and stores digitalIdStatus,
                    // or -1 when it is missing.
                    saveDigitalIdStatusS3(digitalDocumentStatusS3Response)
                    loadData()
                    preferences.saveValueIntoPreference(
                        "digital_id_status",
                        digitalDocumentStatusS3Response?.digitalIdStatus ?: -1
                    )
                }
                Status.CERTIFICATE_FAILURE -> {
                    if (!isCertificateErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    isCertificateErrorDialogVisible = true
                }
                Status.ERROR -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")
                }
                // Offline: shows the message and rebuilds the cards after reloading the cached
                // non-S3 response; digitalDocumentStatusS3Response keeps its previous value.
                Status.NO_INTERNET -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")
                    digitalDocumentStatusResponse = getDigitalIdStatus()
                    loadData()
                }
                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }
                Status.NO_DATA -> {
                    val response = result?.data as ApiResponse<*>?
                    viewModel.updateSnackBarMessage("${response?.errorMessage}")
                }
                else -> {}
            }
        }
    }
}
