/*
 * Shows the user's vaccination card screen with name, photo, vaccination status, a cached QR
 * image, a collapsible notice and a feedback link. Stored data comes from encrypted JSON
 * preferences, which are decrypted and parsed with Gson in initViews. The QR image is read from a
 * vaccineCard folder in internal storage. The view button either opens the cached card or asks
 * VaccinationCardViewModel for a new one; the observer saves the returned key and hands the URL to
 * DownloadFileViewModel, which reports back through downloadSuccess or downloadFailure. Menu items
 * share the QR image or delete the cached card.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Base64
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityVaccinatinCardQrBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setAccessibilityRole
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.wallet.insurance.DownloadInsuranceCardStatus
import com.zalteno.dorvenia.viewmodel.DownloadFileViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

/**
 * Handles clicks for its own views and acts as the DownloadInsuranceCardStatus callback passed to
 * DownloadFileViewModel, so download results arrive in this activity.
 */
@AndroidEntryPoint
class VaccinationCardQRActivity : Hilt_VaccinationCardQRActivity(), View.OnClickListener, DownloadInsuranceCardStatus {

    lateinit var binding: ActivityVaccinatinCardQrBinding
    private var userDetails: Details? = null
    private var vaccineRequest: VaccineCardRequest? = null
    /**
     * Measured natural height of the notice message. It is 0 until the first layout pass and is
     * the target height when the notice expands.
     */
    var height: Int = 0
    /**
     * True while the notice is expanded; animLayout flips it on each call.
     */
    private var isNoticeVisible = false
    private lateinit var vaccineCardPdfRequest: VaccineCardPDFRequest
    /**
     * Card response from the latest successful network request, kept until downloadSuccess saves
     * and forwards it; vaccineCardResponse is instead the one read from preferences.
     */
    private var vcResponse: VaccineCardResponse? = null
    private var vaccineCardResponse: VaccineCardResponse? = null
    /**
     * Set when a non-empty QR file exists; onPrepareOptionsMenu uses it to show the delete and
     * download items.
     */
    private var isCardVisible = false
    /**
     * Once true, the view button always requests a new card instead of opening the cached one.
     */
    private var isFromRefresh = false
    /**
     * These menu item references are only set once onPrepareOptionsMenu runs, so earlier writes
     * through them have no effect.
     */
    private var deleteItem: MenuItem? = null
    private var refreshItem: MenuItem? = null
    private var downloadItem: MenuItem? = null
    private var from: String = ""

    @Inject
    lateinit var preferences: MyPreferences

    val vaccinationCardViewModel: VaccinationCardViewModel by viewModels()
    val downloadFileViewModel: DownloadFileViewModel by viewModels()

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the activity reaches STARTED.
     */
    val registerRefreshVaccineCard: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRefreshVaccineCardResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaccinatinCardQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: initViews fills the fields that the observer and the click handlers read
        // later.
        initialiseToolbar()
        initViews()
        initialiseGetVaccineCardObserver()
        initClickListeners()

        // Measure the notice once laid out, then collapse it
        binding.lblVaccinationQrNoticeMsgId.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A height of 1 is the collapsed size set by animLayout, so 0 or 1 means the
                // natural height is not known yet. The listener stays until a real height is
                // measured and is then removed, so later layouts don't trigger the toggle again.
                if (height <= 1) {
                    height = binding.lblVaccinationQrNoticeMsgId.height
                    // isNoticeVisible is still false here, so this first call takes the expanding
                    // branch: it pins the message to the measured height and marks the notice as
                    // open.
                    animLayout()
                    binding.lblVaccinationQrNoticeMsgId.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        binding.tvVaccinationQrNoticeLinkId.text = getString(
            R.string.vaccination_card_link,
            "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform"
        )
    }

    private fun initClickListeners() {
        binding.lblVaccinationQrNoticeId.setOnClickListener(this)
        binding.btViewImmunizationCard.setOnClickListener(this)
        binding.tvRefreshVaccineRecord.setOnClickListener(this)
        binding.ivRefreshVaccineRecordInfo.setOnClickListener(this)
        binding.tvVaccinationQrNoticeLinkId.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        from = intent.getStringExtra("fromScreen") ?: ""
        // Each getter decrypts a preference value and parses it. Running initViews again after a
        // refresh picks up whatever those preferences hold at that point.
        userDetails = getUserDetails()
        vaccineRequest = getVaccineCardRequest()
        vaccineCardPdfRequest = getVaccineCardPdfRequest()
        vaccineCardResponse = getVaccineCardResponse()

        val firstName = userDetails?.customer?.firstName
        val lastName = userDetails?.customer?.lastName
        // A missing name part shows as the text "null", because string templates print null values
        // that way.
        binding.tvUserName.text = "${firstName} ${lastName}"

        val photoImage: String? = userDetails?.images?.photoImage
        // The photo is a Base64 string. It is decoded only when non-empty, so an absent photo
        // leaves the layout's default image.
        if (!photoImage.isNullOrEmpty()) {
            binding.ivVaxCardUserImage.setImageBitmap(
                getBitmapImage(userDetails?.images?.photoImage ?: "")
            )
        }

        // Status 0 selects the not-vaccinated icon and colour, and 1 selects the partial ones. Any
        // other value, including a missing response or status, falls to the fully vaccinated icon
        // with the primary colour.
        when (vaccineCardResponse?.vaccination_status) {
            0 -> {
                binding.tvVaxCardStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_not_vaccinated),
                    null,
                    null,
                    null
                )
                binding.tvVaxCardStatus.setTextColor(getColor(R.color.colorNotVaccinated))
            }
            1 -> {
                binding.tvVaxCardStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_partially_vaacinated),
                    null,
                    null,
                    null
                )
                binding.tvVaxCardStatus.setTextColor(getColor(R.color.colorPartiallyVaccinated))
            }
            else -> {
                binding.tvVaxCardStatus.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.ic_fully_vaccinated),
                    null,
                    null,
                    null
                )
                binding.tvVaxCardStatus.setTextColor(getColor(R.color.colorPrimary))
            }
        }
        binding.tvVaxCardStatus.text = vaccineCardResponse?.vaccination_text ?: ""

        val cardFile = getFileName("vaccinationCardQR.jpg")

        // An empty file counts as no card, so a zero-length download leaves the menu items hidden.
        if (cardFile.exists() && cardFile.length() > 0) {
            isCardVisible = true
            // These writes only reach the menu when the items are already held, as after a
            // refresh. On first creation, onPrepareOptionsMenu applies isCardVisible instead.
            deleteItem?.isVisible = true
            refreshItem?.isVisible = isCardVisible
            downloadItem?.isVisible = isCardVisible
        }

        // Glide is given the file even when it does not exist; in that case the QR view shows no
        // image.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).load(cardFile)
        requestBuilder.into(binding.ivVaxCardQR)

        // Linkify turns the URL in the formatted text into a clickable span, and
        // LinkMovementMethod lets taps on that span open the link.
        Linkify.addLinks(binding.tvVaccinationQrNoticeLinkId, Linkify.WEB_URLS)
        binding.tvVaccinationQrNoticeLinkId.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVaccinationQrNoticeLinkId.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Starts with the button shown and the progress layout hidden.
        disableViews(true)
    }

    /**
     * Decodes with Base64.DEFAULT, which accepts line breaks in the input, then builds a bitmap
     * from the whole byte array.
     */
    private fun getBitmapImage(image: String): Bitmap {
        val imageAsByteArray: ByteArray = Base64.decode(image, Base64.DEFAULT)
        val decodedByte: Bitmap =
            BitmapFactory.decodeByteArray(imageAsByteArray, 0, imageAsByteArray.size)

        return decodedByte
    }

    /**
     * Reads the encrypted JSON stored under "user_details", decrypts it and maps it with Gson. The
     * three getters below follow the same pattern, each with its own preference key and target
     * class.
     */
    private fun getUserDetails(): Details? {
        return Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("user_details", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), Details::class.java
        )
    }

    private fun getVaccineCardRequest(): VaccineCardRequest {
        return Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("vaccine_card_request", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), VaccineCardRequest::class.java
        )
    }

    private fun getVaccineCardPdfRequest(): VaccineCardPDFRequest {
        return Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("getVaccineCardPdfRequest", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), VaccineCardPDFRequest::class.java
        )
    }

    private fun getVaccineCardResponse(): VaccineCardResponse? {
        return Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("getVaccineCardResponse", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), VaccineCardResponse::class.java
        )
    }

    /**
     * Toggles the notice between expanded and collapsed. beginDelayedTransition must run before
     * applyTo so that the constraint change is animated.
     */
    private fun animLayout() {
        TransitionManager.beginDelayedTransition(binding.contentLayout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)
        // The collapsed height is 1 because ConstraintSet treats 0 as MATCH_CONSTRAINT, which
        // would let the view stretch instead of shrinking.
        if (isNoticeVisible) {
            isNoticeVisible = false
            // Collapse the notice message to a single pixel
            constraintSet.constrainHeight(
                R.id.lbl_vaccination_qr_notice_msg_id, 1
            )
            binding.lblVaccinationQrNoticeId.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_notice,
                0,
                R.drawable.ic_open,
                0
            )
            // When collapsed, the label announces an expand action, and the message and link are
            // removed from the accessibility tree so screen readers skip them.
            binding.lblVaccinationQrNoticeId.setAccessibilityRole(
                getString(R.string.button_role), listOf(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_EXPAND
                )
            )
            binding.tvVaccinationQrNoticeMsgId.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvVaccinationQrNoticeLinkId.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.tvVaccinationQrNoticeLinkId.gone()
        } else {
            isNoticeVisible = true
            // Restores the height measured in onCreate.
            constraintSet.constrainHeight(R.id.lbl_vaccination_qr_notice_msg_id, height)
            binding.lblVaccinationQrNoticeId.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_notice,
                0,
                R.drawable.ic_collapse,
                0
            )
            // When expanded, the label offers a collapse action instead, and the message and link
            // are exposed to accessibility services again.
            binding.lblVaccinationQrNoticeId.setAccessibilityRole(
                getString(R.string.button_role), listOf(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_COLLAPSE
                )
            )
            binding.tvVaccinationQrNoticeMsgId.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvVaccinationQrNoticeLinkId.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.tvVaccinationQrNoticeLinkId.visible()
        }
        constraintSet.applyTo(binding.contentLayout)
    }

    override fun onClick(v: View?) {
        // Views are compared by identity against the binding, so a click from a view without a
        // matching branch is ignored.
        when (v) {
            binding.lblVaccinationQrNoticeId -> animLayout()
            binding.btViewImmunizationCard -> {
                // After a refresh, the request loaded by initViews is sent; otherwise the request
                // is read fresh from preferences just before sending.
                if (isFromRefresh) {
                    if (CommonUtils.isNetworkConnected(this)) {
                        // Hides the button and shows progress until the observer or a download
                        // callback calls disableViews(true).
                        disableViews(false)
                        vaccinationCardViewModel.getVaccineCardPdfRequest(vaccineCardPdfRequest)
                    } else {
                        disableViews(true)
                        CommonUtils.showToast(this, getString(R.string.no_internet))
                    }
                } else {
                    val vvCardName: String = preferences.getValueFromPreference("vaccineCardName", "")
                    // A non-empty stored card name means a card was already fetched, so its screen
                    // opens without a network call.
                    if (vvCardName.length > 0) {
                        val intent = Intent(this, VaccinationCardActivity::class.java)
                        intent.putExtra("user_details", userDetails)
                        startActivity(intent)
                    } else {
                        if (CommonUtils.isNetworkConnected(this)) {
                            disableViews(false)
                            vaccinationCardViewModel.getVaccineCardPdfRequest(
                                getVaccineCardPdfRequest()
                            )
                        } else {
                            disableViews(true)
                            CommonUtils.showToast(this, getString(R.string.no_internet))
                        }
                    }
                }
            }
            binding.tvRefreshVaccineRecord -> {
                val intent = Intent(this, VaccineRecordActivity::class.java)
                intent.putExtra("fromScreen", "VACCINE_CARD")
                intent.putExtra("user_details", userDetails)
                intent.putExtra("requestType", "refresh_card")
                // The refresh screen's result comes back through onRefreshVaccineCardResult.
                registerRefreshVaccineCard.launch(intent)
            }
            binding.ivRefreshVaccineRecordInfo -> {
                CommonUtils.showFileSizeAlert(this, getString(R.string.msg_refresh_vaccine_card))
            }
            binding.tvVaccinationQrNoticeLinkId -> {
                val url = "https://docs.google.com/forms/d/e/EXAMPLE_FORM_ID/viewform"
                val webpage: Uri = Uri.parse(url)
                val webIntent = Intent(Intent.ACTION_VIEW, webpage)
                // If no app can open the link, the ActivityNotFoundException is caught and the tap
                // does nothing.
                try {
                    startActivity(webIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app available to open the link
                }
            }
        }
    }

    /**
     * Only RESULT_OK reloads the views and sets isFromRefresh; a cancelled refresh leaves the
     * screen and the button's behaviour unchanged.
     */
    private fun onRefreshVaccineCardResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            initViews()
            isFromRefresh = true
        }
    }

    private fun initialiseGetVaccineCardObserver() {
        // Each emission carries a status and an ApiResponse whose body is cast to
        // VaccineCardResponse. A null data or body gives a null response rather than a crash.
        vaccinationCardViewModel.vaccineCardPdfResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val vaccineCardResponse = (it.data as ApiResponse?)?.body as VaccineCardResponse?
                    vcResponse = vaccineCardResponse

                    val vcKey = vaccineCardResponse?.key ?: ""
                    // Saving the key marks a card as cached. From then on, failures go to
                    // showCacheAlert and the button opens the card directly.
                    preferences.saveValueIntoPreference("vaccineCardName", vcKey)

                    val patientId = vaccineCardResponse?.patient_id ?: ""
                    preferences.saveValueIntoPreference("vaccine_patient_id", patientId)

                    // The key doubles as the file name inside the vaccineCard folder, and this
                    // activity receives the download result.
                    downloadFileViewModel.downloadFileFromServer(
                        vaccineCardResponse?.url ?: "",
                        getFileName(vaccineCardResponse?.key ?: ""), this
                    )
                }
                Status.NO_DATA -> {
                    disableViews(true)
                    val vvCardName: String = preferences.getValueFromPreference("vaccineCardName", "")
                    // With a cached card, the user is offered that card instead of the error text.
                    if (vvCardName.length > 0) {
                        showCacheAlert()
                    } else {
                        // The message prefers the body's message, then the response's
                        // errorMessage, then an empty string. For example, a body with no message
                        // and an errorMessage of "timeout" shows "timeout".
                        val vaccineCardResponse = (it.data as ApiResponse?)?.body as VaccineCardResponse?
                        val alertMessage = vaccineCardResponse?.message
                            ?: (it.data as ApiResponse?)?.errorMessage ?: ""
                        showAlert(alertMessage)
                    }
                    CommonUtils.logFirebaseEvent("CIIS_failure")
                }
                // Unlike the other failure branches, this one logs no event.
                Status.VALIDATION_FAILED -> {
                    disableViews(true)
                    val vvCardName: String = preferences.getValueFromPreference("vaccineCardName", "")
                    if (vvCardName.length > 0) {
                        showCacheAlert()
                    } else {
                        showAlert("Validation error")
                    }
                }
                // Certificate failures skip the cached-card check and always show the certificate
                // dialog.
                Status.CERTIFICATE_FAILURE -> {
                    CommonUtils.logFirebaseEvent("CIIS_failure")
                    disableViews(true)
                    showCertificateFailureDialog()
                }
                else -> {
                    // Any other status is treated as a failure, with the same cache-first handling
                    // as NO_DATA.
                    CommonUtils.logFirebaseEvent("CIIS_failure")
                    disableViews(true)
                    val vvCardName: String = preferences.getValueFromPreference("vaccineCardName", "")
                    if (vvCardName.length > 0) {
                        showCacheAlert()
                    } else {
                        val response = (it.data as ApiResponse?)?.body as VaccineCardResponse?
                        val message: String = response?.message
                            ?: (it.data as ApiResponse?)?.errorMessage ?: ""
                        showAlert(message)
                    }
                }
            }
        }
    }

    private fun initialiseToolbar() {
        // The !! throws at startup if the layout lacks this toolbar id.
        val myToolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar_vaccination_qr_id)!!
        setSupportActionBar(myToolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
            // Title display is turned off on the action bar; the title is set on the toolbar
            // itself and marked as a heading for accessibility.
            it.setDisplayShowTitleEnabled(false)
        }
        val title = getString(R.string.smart_health_card_title)
        myToolbar.title = title
        myToolbar.setToolbarTitleHeadingAccessibility(title)
        myToolbar.setNavigationIcon(R.drawable.ic_back)
        myToolbar.navigationContentDescription = getString(R.string.content_description_back)
        // Navigation goes through onBackPressed, so the up arrow also returns to the dashboard.
        myToolbar.setNavigationOnClickListener {
            onToolbarBackClicked(it)
        }
    }

    private fun onToolbarBackClicked(view: View) {
        onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_vaccine_card, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs before the menu is shown. It stores item references so initViews can toggle them
        // later, and it always hides the refresh entry.
        deleteItem = menu?.findItem(R.id.item_driving_license_delete_id)
        menu?.findItem(R.id.item_driving_license_refresh_id)?.setVisible(false)
        downloadItem = menu?.findItem(R.id.menuDownload)
        deleteItem?.setVisible(isCardVisible)
        refreshItem?.setVisible(isCardVisible)
        downloadItem?.setVisible(isCardVisible)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_driving_license_delete_id -> deleteItemAlert()
            R.id.menuDownload -> downloadVaccCard()
            R.id.menuFaqs -> {
                val intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
            }
        }
        // The super result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun downloadVaccCard() {
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(
            this,
            "com.zalteno.dorvenia.provider",
            getFileName("vaccinationCardQR.jpg")
        )

        val intent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The read grant lets the receiving app open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, contentUri)
            type = "image/*"
        }
        startActivity(intent)
    }

    /**
     * Asks for confirmation, then deletes the vaccineCard folder and the stored response, PDF
     * response and card name, and leaves through onBackPressed to the dashboard.
     */
    private fun deleteItemAlert() {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setTitle(R.string.msg_delete_vaccine_card)
        dialogBuilder.setPositiveButton(
            R.string.remove_button_title,
        ) { di: DialogInterface, i: Int ->
            CommonUtils.getDeleteInternalFolders("vaccineCard", activityContext)
            preferences.removeFishingLicenseFromPreferences("getVaccineCardResponse")
            preferences.removeFishingLicenseFromPreferences("getVaccineCard_PdfResponse")
            // With the card name removed, the view button requests a new card instead of opening a
            // cached one.
            preferences.removeFishingLicenseFromPreferences("vaccineCardName")

            di.dismiss()
            onBackPressed()
        }
        dialogBuilder.setNegativeButton(
            getString(R.string.cancel)
        ) { di: DialogInterface, i: Int -> deleteItemAlertDismiss(di, i) }
        val deleteDialog = dialogBuilder.create()
        // Touching outside does not dismiss the dialog; only its buttons close it.
        deleteDialog.setCanceledOnTouchOutside(false)
        deleteDialog.show()
    }

    private fun deleteItemAlertDismiss(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Every file this screen reads or writes resolves inside the vaccineCard folder.
     */
    private fun getFileName(file: String): File {
        return File(getInternalFilePath(), file)
    }

    private fun getInternalFilePath(): File {
        // Created with mkdir on first use; filesDir already exists, so one level is enough.
        val dir = File(this.filesDir, "vaccineCard")
        if (!dir.exists()) {
            dir.mkdir()
        }
        return dir
    }

    fun showAlert(msg: String) {
        val s = SpannableString(msg)
        // Linkify.ALL turns web addresses, email addresses and phone numbers in server messages
        // into spans.
        Linkify.addLinks(s, Linkify.ALL)

        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setMessage(s)
        dialogBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog: DialogInterface, i: Int -> showAlertDismiss(dialog, i) }

        val alert = dialogBuilder.create()
        alert.setCanceledOnTouchOutside(false)
        alert.setCancelable(false)
        alert.show()
        // The message TextView exists only after show, so the movement method that makes those
        // spans tappable is set afterwards.
        val infoMessage = alert.findViewById<View>(android.R.id.message) as TextView?
        infoMessage?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showAlertDismiss(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Shown when a request fails but a card name is cached. OK opens the stored card with the user
     * details and the stored request; Cancel only closes the dialog.
     */
    private fun showCacheAlert() {
        val dialogBuilder = MaterialAlertDialogBuilder(this)
        dialogBuilder.setMessage("We couldn't find a vaccine. Click OK to display your existing vaccine.")
        dialogBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { di: DialogInterface, i: Int ->
            val intent = Intent(this, VaccinationCardActivity::class.java)
            intent.putExtra("user_details", userDetails)
            intent.putExtra("vaccine_card_request", vaccineRequest)
            startActivity(intent)
            di.dismiss()
        }
        dialogBuilder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog: DialogInterface, i: Int -> showCacheAlertDismiss(dialog, i) }

        val alert = dialogBuilder.create()
        alert.setCanceledOnTouchOutside(false)
        alert.setCancelable(false)
        alert.show()
    }

    private fun showCacheAlertDismiss(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * Passing true shows the button and hides progress; passing false does the reverse while a
     * request runs.
     */
    private fun disableViews(isShow: Boolean) {

        if (!isShow) {
            binding.btViewImmunizationCard.gone()
            binding.llVaccinationProgressLayout.visible()
        } else {
            binding.btViewImmunizationCard.visible()
            binding.llVaccinationProgressLayout.gone()
        }
    }

    /**
     * Restores the button and logs success. It then saves vcResponse encrypted under
     * "getVaccineCard_PdfResponse", the entry that deleteItemAlert clears, and opens the card
     * screen with that response.
     */
    override fun downloadSuccess(insuranceCardFile: File) {
        disableViews(true)
        CommonUtils.logFirebaseEvent("CIIS_success")
        saveVaccineCardPdfResponse(vcResponse)
        val intent = Intent(this, VaccinationCardActivity::class.java)
        intent.putExtra("fromScreen", "VACCINE_RECORD")
        intent.putExtra("vaccinationData", vcResponse)
        startActivity(intent)
    }

    private fun saveVaccineCardPdfResponse(vcResponse: VaccineCardResponse?) {
        val vaccineCardPdfResponse = EncryptorUtil.encrypt(Gson().toJson(vcResponse), "ENCRYPTION_KEY_PLACEHOLDER")
        // The !! throws if encryption returns null.
        preferences.saveValueIntoPreference("getVaccineCard_PdfResponse", vaccineCardPdfResponse!!)
    }

    /**
     * Every download failure shows the same fixed message, and the button returns so the user can
     * try again.
     */
    override fun downloadFailure(vehicle: String) {
        disableViews(true)
        showAlert("Unable to Display Vaccine Card")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super finishes this activity first. The dashboard is then started with CLEAR_TOP, which
        // clears any activities above an existing dashboard in the task.
        super.onBackPressed()
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun hasFontLocked() = false
}
