/*
 * Shows a stored digital driver license as three swipeable card pages: an edit-front page, a front
 * page and a back page. The license is read from an encrypted preference cache and refreshed from
 * the server through WalletViewModel. onCreate registers the listeners and two LiveData observers
 * before any load starts. loadOfflineData decrypts the cached JSON and, when online, calls
 * checkDLStatus, whose observer may call getDigitalIdDetails. A fresh details response goes
 * through saveDigitalIdDetails (images written on a worker thread), then saveDigitalIdResponse
 * re-encrypts and stores it, then displayDigitalId rebuilds the pager. The pager is built only
 * when digitalIdResponse has details and availableViewPagerHeight is positive.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityDriverLicenseBinding
import com.zalteno.dorvenia.databinding.AffinityBottomSheetDialogBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.RateThisApp
import com.zalteno.dorvenia.helpers.executeAsyncTask
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.inVisible
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DLStatusRequest
import com.zalteno.dorvenia.model.DLStatusResponse
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.ParsedCWTClaims
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.adapter.DigitalCardViewPagerAdapter
import com.zalteno.dorvenia.ui.wallet.affinityLogo.AffinityLogoSelectionAdapter
import com.zalteno.dorvenia.ui.wallet.editDigitalId.EditDigitalIdActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.DigitalIDViewTabs
import com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel
import com.tortefen.mobile.sdk.rs.Cwt
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills preferences during super.onCreate, before onCreate's body reads it. The activity is
 * also the one click listener that initListeners attaches to the buttons.
 */
@AndroidEntryPoint
class DriverLicenseActivity : Hilt_DriverLicenseActivity(), View.OnClickListener {
    lateinit var binding: ActivityDriverLicenseBinding
    private lateinit var bottomSheetBinding: AffinityBottomSheetDialogBinding
    lateinit var toolbar: Toolbar
    @Inject
    lateinit var preferences: MyPreferences
    lateinit var mContext: Context
    /**
     * Stays -1 until onCreate sets it. Only the value 1 lets the edit and refresh menu actions
     * run, and checkDigitalIDStatus reads the stored flag with a default of 0.
     */
    private var digitalIdStatus = -1
    private var errorMessage = ""
    private var refreshItem: MenuItem? = null
    private var deleteItem: MenuItem? = null
    private var editDigitalId: MenuItem? = null
    var currentViewPagerPosition: Int = -1
    /**
     * Rebuilt on every setDrivingLicense call; it always ends with three pages, in the order edit
     * front, front, back.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * onCreate records the system brightness setting here before it forces the window to full
     * brightness.
     */
    var defaultScreenBrightness: Int = -1

    lateinit var affinityDialog : BottomSheetDialog
    /**
     * Set true by the logo adapter callback and reset by getAffinityLogoStoredValues, so each edit
     * logs exactly one selected or removed event.
     */
    private var didEditAffinityLogo = false
    /**
     * descriptionList, imageList and queuedList are parallel: position i in each refers to the
     * same logo, and the stored flag string maps onto the same positions.
     */
    private var descriptionList: MutableList<String> = ArrayList()
    private var imageList: MutableList<Int> = ArrayList()
    private var queuedList: MutableList<Boolean> = ArrayList()
    /**
     * Positions whose flag is true. When it is empty, no logo is drawn and page 2 offers the
     * add-logo button.
     */
    private var selectedIndexes: MutableList<Int> = ArrayList()
    /**
     * Starts as a detached instance and is replaced in setDrivingLicense. ivDlBackAffinityLogoView
     * is called with ?., so logo updates made before its view exists do nothing.
     */
    private var dlBackFragment: CardBackFragment = CardBackFragment()

    //set this variable true for the affinity logo feature
    private val affinityLogoEnabled = true

    // Screen name passed to the session timeout dialog.
    private val screenName = "DRIVER_LICENSE"

    // Launched state for Verify ID modal
    var showSheet = mutableStateOf(false)

    //height int
    var height = 0

    /**
     * View model
     */
    val viewModel: WalletViewModel by viewModels()

    // Encrypted digital ID.
    private lateinit var encrypted: String


    /**
     * Set by the refresh menu item and cleared on every details response. While it is set, the
     * status observer passes false to getDigitalIdDetails.
     */
    private var didRefresh = false

    /**
     * Digital ID Details Response
     */
    var digitalIdResponse: DigitalIdResponse = DigitalIdResponse()

    // Edit digital ID screen; the card is displayed again when it returns OK
    private val registerEditDigitalId =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            registerEditDigitalIdResult(result)
        }

    /**
     * displayDigitalId does nothing while this is 0 or less. A load that finishes earlier only
     * fills digitalIdResponse and leaves the pager unbuilt.
     */
    var availableViewPagerHeight = 0
    /**
     * Read from SHOW_EDITED_CARD in onCreate and again when the edit screen returns OK. It is
     * handed to whichever edit-front fragment setDrivingLicense creates.
     */
    private var showEditedCard = false

    /***
     * handler and runnable used to update the time for live view text and indicator.
     */
    var handler: Handler? = null
    private var updateTime: Runnable? = null

    /**
     * Only a stored status of 1 continues to loadDigitalIdData. Any other value, including the
     * default 0 when nothing is stored, ends on the no-data layout.
     */
    private fun checkDigitalIDStatus() {
        showProgress(true)
        digitalIdStatus = preferences.getValueFromPreference("digital_id_status", 0)
        if (digitalIdStatus == 1) {
            loadDigitalIdData(availableViewPagerHeight)
        } else {
            showProgress(false)
            handleNoData(true)
            // Must run after handleNoData(true), which writes errorMessage into this same view;
            // otherwise the fixed text would be overwritten.
            binding.layoutDriverLicenseNoDataId.tvNoDocumentFoundMsgOneId.text = "Coming Soon!"
        }
    }

    private fun deleteDrivingLicense() {
        // Only resets the UI to the empty-license state. Nothing in this call path removes cached
        // preferences or files.
        setEmptyData()
        handleMenuItems(false)
    }

    /***
     * display the digital id details
     */
    fun displayDigitalId() {
        // Example: an edit screen that returns OK before the container height is known lands here
        // with a height of 0, so nothing is rebuilt.
        if (digitalIdResponse.details != null && availableViewPagerHeight > 0) {
            setDrivingLicense(availableViewPagerHeight)
        }
    }

    /***
     * Get the selected affinity logos from preferences. They are stored as a string of '1' (selected) and
     * '0' (not selected), e.g. "0110", from which the selected indexes are collected, e.g. [1,2].
     */
    fun getAffinityLogoStoredValues() {
        // With nothing stored yet, this saves the current queuedList, which loadAffinityLogos
        // fills with sixteen false flags.
        var values = preferences.getValueFromPreference("selected_affinity_logo", "")
        if(values.isEmpty()) {
            preferences.saveValueIntoPreference("selected_affinity_logo",queuedList)
        }
        else {
            // Example: a stored "0110" becomes [false, true, true, false], selectedIndexes becomes
            // [1, 2], and index 1 shows the Kayak icon.
            queuedList = values.map { it == '1' }.toMutableList()
        }
        selectedIndexes.clear()
        for ((index, i) in queuedList.withIndex()) {
            if (i) {
                selectedIndexes.add(index)
            }
        }
        // Only the first selected index is drawn, even when several flags are set.
        if (selectedIndexes.isNotEmpty()) {
            dlBackFragment.ivDlBackAffinityLogoView()?.apply {
                visibility = View.VISIBLE
                isFocusable = true
                setImageResource(imageList[selectedIndexes.first()])
                ViewCompat.setStateDescription(this, context.getString(R.string.affinity_icon))
                contentDescription = descriptionList[selectedIndexes.first()]
                bringToFront()
            }
            // The analytics event is sent only right after a user edit, and the flag is cleared so
            // a later reload does not send it again.
            if (didEditAffinityLogo){
                DorveNiaApp.getFireBaseInstance()?.logEvent("affinity_logo_selected", Bundle().apply { putString("name", descriptionList[selectedIndexes.first()]) })
                didEditAffinityLogo = false
            }
        }
        else{
            // Removal after an edit swaps in a transparent drawable and announces the removal
            // through the state description. The return skips the GONE below, so the view keeps
            // its visibility.
            if (didEditAffinityLogo){
                dlBackFragment.ivDlBackAffinityLogoView()?.apply {
                    ViewCompat.setStateDescription(this, getString(R.string.affinity_icon_removed))
                    setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.full_transparent
                        )
                    )
                    isFocusable = false
                }
                CommonUtils.logFirebaseEvent("affinity_logo_removed")
                didEditAffinityLogo = false
                return
            }

            // Reached on a plain reload with no selection; the logo view is hidden rather than
            // blanked.
            dlBackFragment.ivDlBackAffinityLogoView()?.visibility = View.GONE
        }
    }
    

    /**
     * Turns epoch seconds into a date-time string in the device time zone, for log output only. A
     * value outside Instant's range throws and is caught, producing "invalid: <n>".
     */
    private fun getDateString(timestamp:Long):String{
        return try {
            val instant = Instant.ofEpochSecond(timestamp)
            val zonedDateTime = instant.atZone(ZoneId.systemDefault())
            zonedDateTime.toString()
        } catch (e: Exception) {
            "invalid: ${timestamp}"
        }
    }

    /**
     * Convert from default image to base64 string
     */
    private fun getDefaultImageBase64(drawableId: Int): String {
        // Encodes a drawable as base64 PNG, so fallback images go through the same decode path in
        // writeImageToLocal as server images.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, drawableId)
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
    }

    private fun getFileName(file: String): File {
        // Files always resolve inside the driverLicense directory, which getInternalFilePath
        // creates when it is missing.
        return File(getInternalFilePath(), file)
    }

    /**
     * Returns true if there are token claims to be verified.
     */
    private fun getHasClaims(): Boolean {
        // A nonzero stored expiration means CWT claims were saved. This decides whether the Verify
        // ID button is shown.
        return 0 != preferences.getValueFromPreference("digitalIdDetailsSignatureExpiration",0)
    }

    private fun getInternalFilePath(): File {
        // A single directory level under the app's private filesDir. The result of mkdir is not
        // checked.
        val dir = File(filesDir, "driverLicense")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }


    /**
     * handle menu icons
     */
    private fun handleMenuItems(isVisible: Boolean) {
        // Delete is hidden whatever the argument. Both items stay null until onPrepareOptionsMenu
        // runs, so earlier calls change nothing.
        editDigitalId?.isVisible = isVisible
        deleteItem?.isVisible = false
    }

    /**
     * handle the visibility of the no data layout
     */
    private fun handleNoData(isNoDataVisible: Boolean) {
        if (isNoDataVisible) {
            binding.layoutDriverLicenseNoDataId.root.visible()
            // Replaces each literal backslash-n pair in the message with a blank line. For
            // example, the typed text "A\nB" becomes two paragraphs.
            binding.layoutDriverLicenseNoDataId.tvNoDocumentFoundMsgOneId.text =
                errorMessage.replace("\\n", "\n\n")
            binding.vpDigitalId.inVisible()
            binding.liveViewRow.gone()
            binding.emptyView.gone()
            binding.tlIndicator.gone()
            binding.tvFilteredId.gone()
            binding.tvBackOfId.gone()
            binding.verifyIdBtn.gone()
            editDigitalId?.isVisible = false
            refreshItem?.isVisible = false
        } else {
            binding.vpDigitalId.visibility = View.VISIBLE
            binding.liveViewRow.visible()
            binding.emptyView.gone()
            // If claims exist then show button.
            if (getHasClaims()) {
                binding.verifyIdBtn.visible()
            } else {
                binding.verifyIdBtn.gone()
            }
            binding.tlIndicator.visible()
            binding.tvFilteredId.visible()
            binding.tvBackOfId.visible()
            editDigitalId?.isVisible = true
            refreshItem?.isVisible = true
            binding.layoutDriverLicenseNoDataId.root.gone()
        }
    }

    private fun initListeners() {
        binding.layoutDriverLicenseNoDataId.btnNoDocumentFoundId.setOnClickListener(this)
        binding.tvFilteredId.setOnClickListener(this)
        binding.tvBackOfId.setOnClickListener(this)
        binding.btnAddAffinityLogo.setOnClickListener(this)
        binding.verifyIdBtn.setOnClickListener(this)
    }

    private fun initialiseCheckDLStatusResponseObserver() {
        // Progress is hidden first for every status. A regeneration request then turns it back on
        // while new details are fetched.
        viewModel.checkDLStatusResponse.observe(this) { response ->
            showProgress(false)
            when (response?.status) {
                Status.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    val regenerateId = (response.data as? ApiResponse<DLStatusResponse>)?.body?.regenerateID
                    if (regenerateId == true) {
                        // Passes true on the automatic check and false after a manual refresh,
                        // since didRefresh is still set at this point.
                        viewModel.getDigitalIdDetails(!didRefresh)
                        showProgress(true)
                    } else {
                        showProgress(false)
                        handleNoData(false)
                        displayDigitalId()
                        handleMenuItems(true)
                    }
                }

                Status.AUTH_TOKEN_ERROR -> showSessionTimeoutDialog(screenName)
                Status.CERTIFICATE_FAILURE -> showCertificateFailureDialog()
                else -> {
                    showProgress(false)
                    handleNoData(false)
                    displayDigitalId()
                    handleMenuItems(true)
                }
            }
        }
    }

    /**
     * Counts launches and shows the rating prompt once the launch criterion of 3 is met. It runs
     * on every loadDigitalIdData call.
     */
    private fun initialiseRateApp() {
        val appRater = RateThisApp
        appRater.onCreate(this)
        // Show a dialog if criteria is satisfied
        appRater.init(
            RateThisApp.Config().apply {
                mCriteriaLaunchTimes = 3
            })
        appRater.showRateDialogIfNeeded(this)
        appRater.getLaunchCount(this).toString()
    }

    private fun initialiseToolbar() {
        toolbar = findViewById<Toolbar>(R.id.toolbar_driver_license_id)!!
        // The action bar title is turned off and the title is set on the toolbar itself.
        // Navigation goes through onBackPressed, so the task-root case there also covers the
        // toolbar arrow.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.title = getString(R.string.digital_id_title)
        toolbar.setToolbarTitleHeadingAccessibility(getString(R.string.digital_id_title))
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * affinity logo list names and images
     */
    private fun loadAffinityLogos() {
        // Clearing all three lists first keeps them the same length if this runs again. Logo order
        // must stay the same across the lists and the stored flag string.
        descriptionList.clear()
        imageList.clear()
        queuedList.clear()
        descriptionList.apply {
            add("Fishing")
            add("Kayak")
            add("Mile High 5280")
            add("Mountains")
            add("Pet Adoption")
            add("Rainbow")
            add("Recycling")
            add("Red Rocks")
            add("Breast Cancer Ribbon")
            add("Ski")
            add("Snow Flakes")
            add("State Park")
            add("Video Games")
            add("Wild Flowers")
            add("Wild Life")
            add("Wolf")
        }
        imageList.apply {
            add(R.drawable.affinity_fishing_icon_color)
            add(R.drawable.affinity_kayak_icon_color)
            add(R.drawable.affinity_mile_high_5280_icon_color)
            add(R.drawable.affinity_mountains_icon_color)
            add(R.drawable.affinity_pet_adoption_icon_color)
            add(R.drawable.affinity_rainbow_icon_color)
            add(R.drawable.affinity_recycling_icon_color)
            add(R.drawable.affinity_red_rocks_icon_color)
            add(R.drawable.affinity_ribbon_pink_breast_cancer_icon_color)
            add(R.drawable.affinity_ski_icon_color)
            add(R.drawable.affinity_snow_flake_icon_color)
            add(R.drawable.affinity_state_park_icon_color)
            add(R.drawable.affinity_video_games_icon_color)
            add(R.drawable.affinity_wild_flowers_icon_color)
            add(R.drawable.affinity_wild_life_icon_color)
            add(R.drawable.affinity_wolf_icon_color)
        }
        // Sixteen false flags, one per logo above. A stored flag string is read position by
        // position against this order.
        queuedList.apply {
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
            add(false)
        }
    }

    /***
     * Load digital id data from network or from preferences
     */
    private fun loadDigitalIdData(availableHeight: Int) {
        // The rate prompt check runs before the cached card is loaded.
        initialiseRateApp()
        loadOfflineData(availableHeight)
    }

    /**
     * Load digital id offline data
     */
    private fun loadOfflineData(availableHeight: Int) {
        // Attempt to load the most recent encrypted data string.
        encrypted = preferences.getValueFromPreference("digitalIdDetails", "")
        // Decrypt to get the digital ID string.
        val digitalIdJson = EncryptorUtil.decrypt(encrypted, "ENCRYPTION_KEY_PLACEHOLDER")

        // Convert the digital ID string into a local object.
        val localDigitalId = Gson().fromJson(digitalIdJson, DigitalIdResponse::class.java)
        if (null != localDigitalId) {
            // In this case we successfully loaded a local digital ID.
            digitalIdResponse = localDigitalId
            // Online with a cached card: the cached copy stays in digitalIdResponse while the
            // server is asked whether a new card is needed.
            if (CommonUtils.isNetworkConnected(this)) {
                showProgress(true)
                // DL number and last 4 of the SSN
                val dlNumber = preferences.getValueFromPreference("getDlNumber","")
                val encryptedLast4Ssn = preferences.getValueFromPreference("last4SSN", "")
                // SSN, decrypted
                val ssn = if (encryptedLast4Ssn.isNotEmpty()) EncryptorUtil.decrypt(encryptedLast4Ssn, "ENCRYPTION_KEY_PLACEHOLDER") else null
                viewModel.checkDLStatus(DLStatusRequest(dlNumber, ssn))
            } else {
                // Offline with a cached card: the cached card is shown directly, with no status
                // check.
                showProgress(false)
                handleNoData(false)
                displayDigitalId()
                handleMenuItems(true)
            }
        } else if (CommonUtils.isNetworkConnected(this)) {
            showProgress(true)
            // Get the digital id details from the server
            viewModel.getDigitalIdDetails()
        } else {
            // Offline without a cached card: only an alert is shown, and the progress layout shown
            // by onCreate is left as it is.
            val offlineMessage = getString(R.string.error_offline_message)
            CommonUtils.showAlert(this, offlineMessage)
        }
    }

    /**
     * observer live data events for view model
     */
    private fun observeViewModel() {
        viewModel.digitalIdDetailsResponse.observe(this) { response ->
            didRefresh = false
            when (response?.status) {
                Status.SUCCESS -> {
                    // A successful response with a body continues asynchronously through
                    // saveDigitalIdDetails, which hides the progress only once the images are
                    // saved.
                    if (response.data?.body != null) {
                        digitalIdResponse = response.data.body!!
                        saveDigitalIdDetails()
                    }
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                    showProgress(false)
                }

                Status.CERTIFICATE_FAILURE -> {
                    showProgress(false)
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    showProgress(false)
                    // With no cached card, the server's error message fills the no-data layout and
                    // a snackbar. With a cached card, that card stays and the menu is re-enabled.
                    if (encrypted.isNullOrEmpty()) {
                        errorMessage = response.data?.errorMessage!!
                        handleNoData(true)
                        handleMenuItems(false)
                        CommonUtils.showSnackBar(
                            mContext, binding.coordinatorLicenseId, response.data.errorMessage
                                ?: ""
                        )
                    } else {
                        handleMenuItems(true)
                    }
                }

                Status.NO_INTERNET -> {
                    showProgress(false)
                    // setEmptyData is used here rather than handleNoData alone, so the
                    // empty-license artwork and the add-license text are shown too.
                    if (encrypted.isNullOrEmpty()) {
                        errorMessage = getString(R.string.error_offline_message)
                        setEmptyData()
                        handleMenuItems(false)
                    } else {
                        handleMenuItems(true)
                    }
                }

                Status.NO_DATA -> {
                    showProgress(false)
                    // NO_DATA takes its message from the response body rather than from
                    // errorMessage.
                    if (encrypted.isNullOrEmpty()) {
                        errorMessage = response.data?.body?.message!!
                        handleNoData(true)
                        handleMenuItems(false)
                    } else {
                        handleMenuItems(true)
                    }
                }

                else -> {
                    showProgress(false)
                    if (encrypted.isNullOrEmpty()) {
                        handleNoData(true)
                        handleMenuItems(false)
                    } else {
                        handleMenuItems(true)
                    }
                }
            }
        }
    }

    // Result of the edit digital ID screen
    private fun registerEditDigitalIdResult(result: ActivityResult) {
        // Only an OK result re-reads the edited-card flag and rebuilds the pager;
        // setDrivingLicense keeps the current page.
        if (result.resultCode == Activity.RESULT_OK) {
            showEditedCard = preferences.getValueFromPreference("SHOW_EDITED_CARD", false)
            displayDigitalId()
        }
    }

    /**
     * Save digital ID details
     */
    private fun saveDigitalIdDetails() {
        // HEAVY OPERATION.  Start on a background thread.
        val imagePhotoBase64 = digitalIdResponse.details?.images?.photoImage
        val imageSignatureBase64 = digitalIdResponse.details?.images?.signatureImage
        lifecycleScope.executeAsyncTask(onPreExecute = {
            // ... runs in Main Thread
        }, doInBackground = {
            // ... runs in Worker(Background) Thread
            saveDigitalIdDetailsImages(
                imagePhotoBase64,
                imageSignatureBase64
            )
        }, onPostExecute = { digitalIdSaved ->
            // runs in Main Thread
            saveDigitalIdDetailsDone(digitalIdSaved)
        })
    }

    /**
     * Save digital id details
     */
    private fun saveDigitalIdDetailsDone(digitalIdSaved: Boolean) {
        // Only when both files were written are the base64 fields replaced with file paths, so the
        // stored JSON holds paths. If either write fails, nothing is saved and the pager is not
        // rebuilt along this path.
        if (digitalIdSaved) {
            digitalIdResponse.details?.images?.signatureImage =
                getFileName("driverSignature.png").path
            digitalIdResponse.details?.images?.photoImage = getFileName("driverPhoto.png").path
            saveDigitalIdResponse(digitalIdResponse)
        }
    }

    /**
     * Save digital id response
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun saveDigitalIdResponse(digitalIdResponse: DigitalIdResponse) {
        CommonUtils.showLog("ddl", "Received DDL Response")

        // Get the response, and set it.
        this.digitalIdResponse = digitalIdResponse

        // Convert the digital ID to json.
        val digitalIdJson = Gson().toJson(this.digitalIdResponse)

        // Encrypt the digital ID json.
        encrypted = EncryptorUtil.encrypt(digitalIdJson, "ENCRYPTION_KEY_PLACEHOLDER")!!
        CommonUtils.showLog("ddl", "Saving digital ID encrypted JSON. Size: " + encrypted.length)

        // Save the encrypted digital ID json.
        preferences.saveValueIntoPreference(
            "digitalIdDetails",
            encrypted
        )
        // The update time is stored as a string of epoch milliseconds.
        preferences.saveValueIntoPreference(
            "last_updated_time",
            Calendar.getInstance().timeInMillis.toString()
        )

        // Save the encrypted claims.
        this.digitalIdResponse.claims?.let {
            CommonUtils.showLog("ddl_sig", "Saving claims. Size: " + it.length)
            val encryptedClaims = EncryptorUtil.encrypt(it, "ENCRYPTION_KEY_PLACEHOLDER")
            // Save the encrypted claims.
            preferences.saveValueIntoPreference(
                "digitalIdDetailsSignature",
                encryptedClaims!!
            )

            // Extract and store the 'exp' claim on its own (unencrypted).
            val bytes = it.hexToByteArray()
            val cwt = Cwt.newFromBytes(bytes)
            val cwtParsedClaims = Gson().fromJson(cwt.claimsJson(), ParsedCWTClaims::class.java)
            // The expiration is stored unencrypted as an Int, so getHasClaims and
            // showVerifyIdModal can read it without decrypting.
            cwtParsedClaims.expiration?.toInt()?.let { exp ->
                preferences.saveValueIntoPreference(
                    "digitalIdDetailsSignatureExpiration",
                    exp
                )
            }
        }

        // Show the digital ID views.
        handleNoData(false)
        showProgress(false)
        // Show the digital ID.
        displayDigitalId()
        handleMenuItems(true)
    }

    /**
     * Get driver photo and signature and store in local
     */
    private fun saveDigitalIdDetailsImages(imagePhotoBase64: String?, imageSignatureBase64: String?): Boolean {
        // Get the images in 'base64' format from DDL response.
        var photoBase64 = imagePhotoBase64
        var signatureBase64 = imageSignatureBase64

        // Get default images (as base64) in case the images are missing or invalid.
        val defaultPhotoBase64 = getDefaultImageBase64(com.zalteno.dorvenia.R.drawable.sbg_profile_place_holder)
        val defaultSignatureBase64 = getDefaultImageBase64(R.drawable.dl_signature)

        // Chose between the base64 images to store locally.
        photoBase64 =
            if (photoBase64.isNullOrEmpty()) defaultPhotoBase64 else photoBase64
        signatureBase64 =
            if (signatureBase64.isNullOrEmpty()) defaultSignatureBase64 else signatureBase64

        // Copy the photo and signature to files.
        val photoSaved = writeImageToLocal(
            photoBase64,
            "driverPhoto.png",
            Bitmap.CompressFormat.PNG
        )
        val sigSaved = writeImageToLocal(
            signatureBase64,
            "driverSignature.png",
            Bitmap.CompressFormat.PNG
        )
        // True only when both the photo and the signature were written.
        return photoSaved && sigSaved
    }

    /**
     * Set driving license
     */
    private fun setDrivingLicense(availableHeight: Int) {
        // With no adapter yet, the pager opens on page 1, the plain front. On rebuilds the current
        // page is kept.
        var currentPage = if (binding.vpDigitalId.adapter == null) 1 else binding.vpDigitalId.currentItem
        fragmentList.clear()
        // create fragment
        val cardType = digitalIdResponse.details?.credential?.cardType
        // Example: cardType "CT" uses the standard fragments, while "X" or a null cardType uses
        // the U21 fragments.
        when (cardType in setOf("C", "F", "I", "L", "R", "CT", "FP", "FT", "LT", "RP", "RT")) {
            true -> {
                //Add CardFrontFragment
                fragmentList.add(
                    EditCardFrontFragment.newInstance(
                        digitalIdResponse,
                        showEditedCard,
                        availableHeight
                    )
                )
                fragmentList.add(CardFrontFragment.newInstance(digitalIdResponse, availableHeight))
            }
            false -> {
                //Add U21 cards fragment
                fragmentList.add(
                    U21EditCardFrontFragment.newInstance(
                        digitalIdResponse,
                        showEditedCard,
                        availableHeight
                    )
                )
                fragmentList.add(
                    U21CardFrontFragment.newInstance(
                        digitalIdResponse,
                        availableHeight
                    )
                )
            }
        }
        // Reassigned so getAffinityLogoStoredValues reaches the back page actually held by the new
        // adapter.
        dlBackFragment = CardBackFragment.newInstance(
            digitalIdResponse,
            availableHeight
        )
        fragmentList.add(dlBackFragment)
        // init adapter
        val cardAdapter =
            DigitalCardViewPagerAdapter(this, supportFragmentManager, fragmentList)
        binding.vpDigitalId.adapter = cardAdapter
        // A limit of 2 keeps all three pages alive from any position, so the back page's logo view
        // exists even while page 0 is showing.
        binding.vpDigitalId.offscreenPageLimit = 2
        binding.tlIndicator.setupWithViewPager(binding.vpDigitalId)
        // Restored after the adapter and tab setup, because the new adapter starts at page 0.
        binding.vpDigitalId.currentItem = currentPage
        binding.tlIndicator.getTabAt(DigitalIDViewTabs.DIGITAL_ID_FILTERED.tabOrder)?.contentDescription=
            getString(R.string.tab_description_id_filtered)
        binding.tlIndicator.getTabAt(DigitalIDViewTabs.DIGITAL_ID_FRONT.tabOrder)?.contentDescription=
            getString(R.string.tab_description_id_front)
        binding.tlIndicator.getTabAt(DigitalIDViewTabs.DIGITAL_ID_BACK.tabOrder)?.contentDescription=
            getString(R.string.tab_description_id_back)
        binding.tvFilteredId.visible()
        binding.tvBackOfId.visible()
        binding.tvBackOfId.text = getString(R.string.back_of_id)
        binding.tvFilteredId.text = getString(R.string.filtered_id)

        binding.vpDigitalId.addOnPageChangeListener(
            DriverLicenseActivityPageChangeListener(
                this
            )
        )
        CommonUtils.logFirebaseEvent("ID_Display")
    }

    /**
     * Set empty data to UI
     */
    private fun setEmptyData() {
        handleNoData(true)
        binding.layoutDriverLicenseNoDataId.imgNoDocumentFoundId.setImageDrawable(
            AppCompatResources.getDrawable(this, R.drawable.ic_drivers_license_empty)
        )
        binding.layoutDriverLicenseNoDataId.tvNoDocumentFoundMsgOneId.text =
            errorMessage.replace("\\n", "\n\n")
        binding.layoutDriverLicenseNoDataId.tvNoDocumentFoundMsgTwoId.text =
            getString(R.string.driving_license_empty_msg2)
        binding.layoutDriverLicenseNoDataId.btnNoDocumentFoundId.text =
            getString(R.string.add_driver_license)
    }

    /**
     * Set the screen brightness for the activity
     */
    private fun setScreenBrightness(value: Float) {
        // Sets only this window's brightness (1.0 is full) and keeps the screen on; the system
        // setting is left unchanged.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val lp = window.attributes
        lp.screenBrightness = value
        window.attributes = lp
    }

    /**
     * Setup the adapter for the affinity icon list
     */
    private fun setupAffinityLogoAdapter() {
        // The adapter gets the same list objects and the preferences. Its callback reloads the
        // stored selection, then hides the add button when a logo was chosen and shows it
        // otherwise.
        affinityDialog = BottomSheetDialog(this)
        // The logos are laid out in a grid three columns wide.
        bottomSheetBinding.rvAffinityIcons.layoutManager = GridLayoutManager(this, 3)
        bottomSheetBinding.rvAffinityIcons.adapter =
            AffinityLogoSelectionAdapter(
                descriptionList,
                imageList,
                queuedList,
                preferences
            ) { _, updatedAffinityLogo ->
                didEditAffinityLogo = true
                affinityDialog.dismiss()
                getAffinityLogoStoredValues()
                when(updatedAffinityLogo){
                    true ->  binding.btnAddAffinityLogo.gone()
                    false ->  binding.btnAddAffinityLogo.visible()
                }
            }
        bottomSheetBinding.btnClose.setOnClickListener {
            affinityDialog.dismiss()
        }
        affinityDialog.setContentView(bottomSheetBinding.root)
    }

    private fun setupLiveView() {
        //Start the animation
        val pulseDot: View = findViewById<View>(R.id.pulse_dot)!!
        // The pulse animation marks the card as live. The runnable below rewrites the timestamp,
        // for example "Live as of 3:07 PM", and reposts itself every 5000 ms.
        val animation = AnimationUtils.loadAnimation(this, R.anim.pulse)
        pulseDot.startAnimation(animation)

        //Handler to increase the time on the textview
        val timeTextView: TextView = findViewById<TextView>(R.id.tv_live_timestamp)!!
        handler = Handler(Looper.getMainLooper())
        updateTime = object : Runnable {
            override fun run() {

                //Get the current time in format
                val currentTime = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Calendar.getInstance().time)
                timeTextView.text = "Live as of $currentTime"

                //Update again every 5 seconds
                handler!!.postDelayed(this, 5000)
            }
        }

        //Schedule the first update
        handler!!.post(updateTime!!)
    }

    private fun showDeleteLicenseAlert() {
        // Tapping outside does not dismiss the dialog. Only the positive button calls
        // deleteDrivingLicense.
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.you_want_to_remove)
        builder.setPositiveButton(R.string.remove_button_title) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            deleteDrivingLicense()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    //show & hide affinity button
    private fun showOrHideAffinityButton(show: Boolean) {
        // affinityLogoEnabled overrides the show argument and hides the button in every case.
        if (affinityLogoEnabled) {
            if (show) {
                binding.btnAddAffinityLogo.visible()
            } else {
                binding.btnAddAffinityLogo.gone()
            }
        } else {
            binding.btnAddAffinityLogo.gone()
        }
    }

    /**
     * Handle the visibilities of screen
     */
    private fun showProgress(isShowProgress: Boolean) {
        // true hides the card, tabs, links and menu items behind the progress layout. false shows
        // them again, including the Verify ID button when claims exist.
        if (isShowProgress) {
            showOrHideAffinityButton(false)
            binding.layoutDriverLicenseProgressId.root.visible()
            binding.vpDigitalId.gone()
            binding.liveViewRow.gone()
            binding.verifyIdBtn.gone()
            binding.emptyView.gone()
            binding.tlIndicator.gone()
            binding.tvFilteredId.gone()
            binding.tvBackOfId.gone()
            handleMenuItems(false)
            binding.layoutDriverLicenseNoDataId.root.gone()
        } else {
            binding.layoutDriverLicenseProgressId.root.gone()
            binding.vpDigitalId.visible()
            binding.liveViewRow.visible()
            // If claims exist then show button.
            if (getHasClaims()) {
                binding.verifyIdBtn.visible()
            } else {
                binding.verifyIdBtn.gone()
            }
            binding.emptyView.gone()
            handleMenuItems(true)
            binding.tlIndicator.visible()
            binding.tvFilteredId.visible()
            binding.tvBackOfId.visible()
            binding.layoutDriverLicenseNoDataId.root.gone()
        }
    }

    private fun showVerifyIdModal() {
        //get exp from preferences
        val exp: Int = preferences.getValueFromPreference("digitalIdDetailsSignatureExpiration",0)
        //Get current epoch time
        val curr = System.currentTimeMillis() / 1000

        //Convert both to date strings to show
        CommonUtils.showLog("ddl", "exp=" + getDateString(exp.toLong()) + ", cur=" + getDateString(curr))

        if (exp.toLong() <= curr) {
            CommonUtils.showOfflineAlert(this)
        }
        else {

            // The Compose host is made visible before showSheet flips, so the sheet has somewhere
            // to appear.
            findViewById<ComposeView>(R.id.compose_bottom_sheet)!!.visibility = View.VISIBLE
            showSheet.value = true
            CommonUtils.logFirebaseEvent("verify_disclosure")
        }
    }

    /**
     * update the visibility for affinity button, when the page is changed
     */
    fun updateAffinityButtonVisibility(position: Int) {
        // Page 0 shows one link (tvBackOfId, labelled "front of id") that moves forward one page.
        // Page 1 shows both links. Page 2 shows only tvFilteredId, relabelled as front, plus the
        // add-logo button when no logo is selected.
        when (position) {
            0 -> {
                showOrHideAffinityButton(false)
                binding.tvFilteredId.gone()
                binding.tvBackOfId.visible()
                binding.tvBackOfId.text = getString(R.string.front_of_id)
            }
            1 -> {
                showOrHideAffinityButton(false)
                binding.tvFilteredId.visible()
                binding.tvBackOfId.visible()
                binding.tvBackOfId.text = getString(R.string.back_of_id)
                binding.tvFilteredId.text = getString(R.string.filtered_id)
            }
            2 -> {
                showOrHideAffinityButton(selectedIndexes.isEmpty())
                binding.tvFilteredId.visible()
                binding.tvBackOfId.gone()
                binding.tvFilteredId.text = getString(R.string.front_of_id)
            }
            else -> {

            }
        }
    }
    /**
     * Decode the base64 image and write it to a local file
     * @return true if the image was written
     */
    private fun writeImageToLocal(
        imageData: String,
        fileName: String,
        fileType: Bitmap.CompressFormat
    ): Boolean {
        var finalResult = false
        val file = getFileName(fileName)
        // Opening the FileOutputStream truncates any earlier image at this path before decoding
        // starts.
        if (!file.exists()) {
            file.createNewFile()
        }
        val fos = FileOutputStream(file)
        try {
            val decodedImage = Base64.decode(imageData, Base64.DEFAULT)
            var bitMap = BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
            // decodeByteArray returns null for bytes that are not an image, and finalResult then
            // stays false.
            if (null != bitMap) {
                bitMap.compress(fileType, 100, fos)
                fos.flush()
                finalResult = true
            }
        } catch (e: IOException) {
            finalResult = false
            e.printStackTrace()
        } finally {
            // The stream is closed in every case, including after an IOException.
            fos.close()
        }
        return finalResult
    }

    fun getScreenBrightness():Int{
        // Returns 0 when the setting cannot be read.
        return Settings.System.getInt(mContext.contentResolver,Settings.System.SCREEN_BRIGHTNESS,0)
    }
    override fun hasFontLocked(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super runs first. When this activity is the task root, the dashboard is started with
        // CLEAR_TOP so back does not leave the app empty; otherwise finish is called.
        super.onBackPressed()
        if (isTaskRoot) {
            val resultIntent = Intent(this, DashboardActivity::class.java)
            resultIntent.putExtra("fromScreen","MERCHANT_SHARE")
            resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(resultIntent, null)
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        // The two links step the pager by one page in either direction, and the ViewPager keeps
        // the index within its page range.
        when (v?.id) {
            // Hides the no-data layout and the menu items; onCreate also hides this button.
            R.id.btn_no_document_found_id -> {
                handleNoData(false)
                handleMenuItems(false)
            }

            R.id.tvBackOfId -> {
                binding.vpDigitalId.currentItem = binding.vpDigitalId.currentItem + 1
            }

            R.id.tvFilteredId -> {
                binding.vpDigitalId.currentItem = binding.vpDigitalId.currentItem - 1
            }

            R.id.btn_add_affinity_logo -> {
                affinityDialog.show()
            }
            R.id.verify_id_btn -> {
                showVerifyIdModal()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bindings are inflated before setupAffinityLogoAdapter reads bottomSheetBinding and
        // before any view is touched.
        binding = ActivityDriverLicenseBinding.inflate(layoutInflater)
        //inflate the affinity logo bottom sheet
        bottomSheetBinding = AffinityBottomSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        initialiseToolbar()
        defaultScreenBrightness = getScreenBrightness()
        setScreenBrightness(1.0F)
        showEditedCard = preferences.getValueFromPreference("SHOW_EDITED_CARD", false)
        initListeners()
        // Observers are registered before any load starts, so the first status or details response
        // is received.
        observeViewModel()
        initialiseCheckDLStatusResponseObserver()
        binding.layoutDriverLicenseNoDataId.btnNoDocumentFoundId.gone()
        showProgress(true)
        val hasFrom = intent.getStringExtra("FROM")
        val fbBundle = Bundle()
        // From services, the stored status decides whether to load. Every other entry point sets
        // status 1 and loads directly.
        if (hasFrom == "SERVICES") {
            checkDigitalIDStatus()

            // Firebase

            fbBundle.putString("digital_id_shortcut","digital_id_shortcut")
            DorveNiaApp.getFireBaseInstance()?.logEvent("digital_id_shortcut",fbBundle)
        } else {
            digitalIdStatus = 1
            // Firebase

            fbBundle.putString("digital_id_wallet","digital_id_wallet")
            DorveNiaApp.getFireBaseInstance()?.logEvent("digital_id_wallet",fbBundle)
            // availableViewPagerHeight is still 0 at this point, so this load can fill
            // digitalIdResponse but does not build the pager.
            loadDigitalIdData(availableViewPagerHeight)
        }

        binding.vpDigitalIdContainer.viewTreeObserver.addOnGlobalLayoutListener(
            DigitalIdContainerLayoutListener(
                this
            )
        )

        // Runs after the load has started, but before setupAffinityLogoAdapter, which needs the
        // filled lists.
        loadAffinityLogos()

        setupAffinityLogoAdapter()
        // Handles the Live Timestamp
        setupLiveView()

        //Setup the bottom sheet dialog Compose View
        val composeView = findViewById<ComposeView>(R.id.compose_bottom_sheet)!!
        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            VerifyDigitalIdSheetContent(
                this,
                composeView
            ).Content()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuReportErrors -> startActivity(
                Intent(
                    this,
                    ReportErrorActivity::class.java
                )
            )

            R.id.menuFaqs -> startActivity(
                Intent(
                    this,
                    ContactUsActivity::class.java
                )
            )

            R.id.item_edit_digital_id -> {
                // isVeteran is true only when militaryCode is non-null and non-empty.
                if (digitalIdStatus == 1) {
                    val intent = Intent(this, EditDigitalIdActivity::class.java)
                    intent.putExtra(
                        "isVeteran",
                        if (digitalIdResponse.details?.credential?.militaryCode != null && digitalIdResponse.details?.credential?.militaryCode!!.isNotEmpty()) true else false
                    )
                    registerEditDigitalId.launch(intent)
                }
            }

            R.id.item_driving_license_refresh_id -> {
                // A refresh shows the progress layout directly rather than through showProgress,
                // so the card stays in place; the status observer then decides whether to fetch.
                if (digitalIdStatus == 1) {
                    if (CommonUtils.isNetworkConnected(this)) {
                        didRefresh = true
                        binding.layoutDriverLicenseProgressId.root.visible()
                        // DL number and last 4 of the SSN
                        val dlNumber = preferences.getValueFromPreference("getDlNumber","")
                        val encryptedLast4Ssn = preferences.getValueFromPreference("last4SSN", "")
                        // SSN, decrypted
                        val ssn = if (encryptedLast4Ssn.isNotEmpty()) EncryptorUtil.decrypt(encryptedLast4Ssn, "ENCRYPTION_KEY_PLACEHOLDER") else null
                        viewModel.checkDLStatus(DLStatusRequest(dlNumber, ssn))
                    } else {
                        CommonUtils.showSnackBar(
                            mContext,
                            binding.coordinatorLicenseId,
                            getString(R.string.no_internet)
                        )
                    }
                }
            }

            R.id.item_driving_license_delete_id -> {
                showDeleteLicenseAlert()
            }
        }
        // Returns super's result even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // These cached items are what handleMenuItems and handleNoData toggle, and they are
        // refreshed each time the menu is prepared.
        refreshItem = menu?.findItem(R.id.item_driving_license_refresh_id)
        deleteItem = menu?.findItem(R.id.item_driving_license_delete_id)
        editDigitalId = menu?.findItem(R.id.item_edit_digital_id)
        return super.onPrepareOptionsMenu(menu)
    }
}
