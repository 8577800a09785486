/*
 * Lets the signed-in user request a vaccine card by entering a phone number, an email or both,
 * then downloads the returned card image and either opens the QR screen or reports a result to the
 * caller. onCreate fills read-only name and birth-date fields from decrypted stored user details,
 * sets up the toolbar and subscribes to the card response. onClick validates the contact fields
 * and asks VaccinationCardViewModel for the card. A successful response stores the patient id and
 * starts a download that reports back through downloadSuccess or downloadFailure, which end the
 * flow. The fields fromScreen, requestType, userDetails and vcResponse are shared state that
 * initViews and the response handler fill before later steps read them.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityVaccineRecordBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.disableError
import com.zalteno.dorvenia.helpers.enableError
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.wallet.insurance.DownloadInsuranceCardStatus
import com.zalteno.dorvenia.viewmodel.DownloadFileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects preferences during super.onCreate, so it must not be read before that call returns.
 */
@AndroidEntryPoint
class VaccineRecordActivity : Hilt_VaccineRecordActivity(), View.OnClickListener,DownloadInsuranceCardStatus {
    /**
     * Both view models are scoped to this activity, so a pending request and its LiveData survive
     * configuration changes.
     */
    val vaccinationCardViewModel: VaccinationCardViewModel by viewModels()
    val downloadFileViewModel: DownloadFileViewModel by viewModels()

    @Inject
    lateinit var preferences: MyPreferences
    private lateinit var binding: ActivityVaccineRecordBinding
    private var userDetails: Details? = null
    /**
     * Set only by a successful card response. downloadSuccess later reads it for saving and for
     * the QR screen.
     */
    private var vcResponse: VaccineCardResponse? = null
    /**
     * Stays empty unless the activity was opened with fromScreen "VACCINE_CARD", so the
     * "refresh_card" branches only apply in that launch mode.
     */
    private var requestType: String  = ""
    private var fromScreen = ""

    /**
     * Resolves a name inside the card folder, e.g. "vaccinationCardQR.jpg" becomes
     * filesDir/vaccineCard/vaccinationCardQR.jpg.
     */
    private fun getFileName(file: String): File {
        return File(getInternalFilePath(), file)
    }

    /**
     * Creates the folder on first use. A single mkdir is enough because filesDir is the only
     * parent.
     */
    private fun getInternalFilePath(): File {
        val downloadFolder = File(filesDir, "vaccineCard")
        if (!downloadFolder.exists()) {
            downloadFolder.mkdir()
        }
        return downloadFolder
    }

    /**
     * Reads the encrypted JSON stored under "user_details" and decrypts it with the same key the
     * save methods below encrypt with. Gson then maps the result onto Details.
     */
    private fun getUserDetails(): Details? {
        return Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("user_details", ""),"ENCRYPTION_KEY_PLACEHOLDER"
            ),
            Details::class.java
        )
    }

    /**
     * Combines stored profile fields with the current form values, so each call reflects what is
     * on screen at that moment. The inputs are locked while a request runs, so the repeated calls
     * in downloadSuccess see the same values that were submitted.
     */
    private fun getVaccineCardObject(): VaccineCardRequest {
        // Uses the first address whose type is "RES"; with none, city falls back to an empty
        // string.
        val addresses = userDetails?.address?.addresses?.firstOrNull { it.addressType.equals("RES") }
        val cin = userDetails?.customer?.coloradoCustomerIdentifier ?: ""
        val lastName = userDetails?.customer?.lastName ?: ""
        val firstName = userDetails?.customer?.firstName ?: ""
        val middleInitial = userDetails?.customer?.middleName ?: ""
        // Birth date is taken from the label, so it is in the format produced by changeBDFormat in
        // initViews rather than the raw stored value.
        val birthDate = binding.incVaccineCardRecord.tvBirthdate.text.toString()
        val city = addresses?.city ?: ""
        val phone = binding.incVaccineCardRecord.etVRPhoneNumber.text.toString()
        // Keep only digits and dots of the phone number
        val cleanedPhone = phone.replace("[^\\d.]".toRegex(), "")
        val email = binding.incVaccineCardRecord.etVREmail.text.toString()
        // Empty on the first request. After a successful response, the id saved in
        // onVaccineCardResult is sent on later requests.
        val vaccinePatientId = preferences.getValueFromPreference("vaccine_patient_id", "")
        val testType = "COVID-19"
        return  VaccineCardRequest(
            cin,
            firstName,
            lastName,
            middleInitial,
            birthDate,
            city,
            cleanedPhone,
            email,
            vaccinePatientId,
            testType,
        )
    }

    /**
     * Passing false locks the submit button and both inputs while a request is in flight. Passing
     * true unlocks them after any outcome.
     */
    fun disableViews(isEnabled: Boolean){
        binding.btVaccineRecordSubmit.isEnabled =isEnabled
        binding.incVaccineCardRecord.etVRPhoneNumber.isEnabled = isEnabled
        binding.incVaccineCardRecord.etVREmail.isEnabled = isEnabled
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // fromScreen later picks the toolbar title and whether downloadSuccess opens the QR screen
        // or just returns a result.
        fromScreen = intent.getStringExtra("fromScreen") ?: ""
        if(fromScreen == "VACCINE_CARD"){
            requestType = intent.getStringExtra("requestType") ?: ""
        }
        userDetails = getUserDetails()
        when (userDetails?.customer?.gender) {
            "F", "M", "f", "m" -> Unit
            else -> userDetails?.customer?.gender
        }

        var mName = userDetails?.customer?.middleName
        // A blank middle name is shown as "-" only on screen. The request still sends the raw
        // middle name, or an empty string.
        if (mName.isNullOrEmpty()) {
            mName = "-"
        }
        binding.incVaccineCardRecord.tvFirstName.text = userDetails?.customer?.firstName
        binding.incVaccineCardRecord.tvMiddleName.text = mName
        binding.incVaccineCardRecord.tvLastName.text = userDetails?.customer?.lastName.toString()
        binding.incVaccineCardRecord.tvBirthdate.text =
            CommonUtils.changeBDFormat(userDetails?.customer?.dateOfBirth ?: "")
    }

    private fun initialiseGetVaccineCardObserver() {
        vaccinationCardViewModel.vaccineCardResponse.observe(
            this@VaccineRecordActivity
        ) {
            onVaccineCardResult(it)
        }
    }

    /**
     * On SUCCESS the progress bar stays up and the inputs stay locked until the download callback
     * fires. Every other status unlocks the form and either offers the cached card (refresh flow)
     * or shows an error that closes the screen. The error text prefers the body's message, then
     * the response's errorMessage, then an empty string.
     */
    private fun onVaccineCardResult(resource: Resource<*>?) {
        when (resource?.status) {
            Status.SUCCESS -> {
                // Expects data to be an ApiResponse (or null) whose body is a VaccineCardResponse;
                // any other type makes these casts throw.
                val response = resource?.data as ApiResponse<*>?
                vcResponse = response?.body as VaccineCardResponse?
                val vaccinePatientIdFromResponse = vcResponse?.patient_id ?: ""
                // Saved before the download starts, so the save methods in downloadSuccess already
                // read this new id.
                preferences.saveValueIntoPreference("vaccine_patient_id", vaccinePatientIdFromResponse)
                val vaccineCardURL = vcResponse?.url ?: ""
                // This activity is passed as the DownloadInsuranceCardStatus listener, so the
                // outcome arrives in downloadSuccess or downloadFailure.
                downloadFileViewModel.downloadFileFromServer(
                    vaccineCardURL,
                    getFileName("vaccinationCardQR.jpg"),
                    this,
                )
            }
            Status.NO_DATA -> {

                gone(binding.rlProgressBar)
                disableViews(true)
                if(requestType.equals("refresh_card")){
                    showCacheAlert()
                }else
                {
                    val errorMsg = (resource?.data as ApiResponse<*>?)?.body as VaccineCardResponse?
                    val errorMessage = (resource?.data as ApiResponse<*>?)?.errorMessage

                    showAlert(
                        errorMsg?.message ?: errorMessage ?: "",
                        Status.ERROR
                    )
                }


                CommonUtils.logFirebaseEvent("CIIS_failure")

            }
            // A certificate failure gets its own dialog from the base flow instead of the refresh
            // or error alerts.
            Status.CERTIFICATE_FAILURE -> {

                CommonUtils.logFirebaseEvent("CIIS_failure")


                gone(binding.rlProgressBar)
                disableViews(true)
                showCertificateFailureDialog()
            }
            else -> {

                CommonUtils.logFirebaseEvent("CIIS_failure")

                gone(binding.rlProgressBar)
                disableViews(true)
                if(requestType.equals("refresh_card")){
                    showCacheAlert()
                }else
                {
                    val errorMsg = (resource?.data as ApiResponse<*>?)?.body as VaccineCardResponse?
                    val errorMessage = (resource?.data as ApiResponse<*>?)?.errorMessage


                    showAlert(
                        errorMsg?.message ?: errorMessage ?:  "",
                        Status.ERROR
                    )
                }
            }
        }
    }

    /**
     * The title depends on fromScreen, so initViews must have run first. The !! throws if the
     * layout has no toolbarVaccineRecord.
     */
    private fun initialiseToolbar() {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbarVaccineRecord)!!
        setSupportActionBar(toolbar)
        // Determine the title based on the condition
        val title = if (fromScreen == "VACCINE_INSTRUCTION") {
            getString(R.string.access_myVaccine_title)
        } else {
            getString(R.string.update_myVaccine_title)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar's default title is hidden; the text is set on the toolbar itself, and the
        // toolbar is marked as a heading for accessibility.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Set the title using the determined title variable
        setTitle(title)
        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription =getString(R.string.content_description_back)
        // The back arrow goes through onBackPressed, so the refresh flow still reports
        // RESULT_CANCELED.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuFaqs) {
            Intent(this, ContactUsActivity::class.java).run {
                startActivity(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reuses the submitted request's identity fields and adds the residential address and gender.
     * The JSON is encrypted and stored under "getVaccineCardPdfRequest"; the !! throws if
     * encryption yields null.
     */
    private fun saveVaccineCardPDFRequest(vaccineCardRequest: VaccineCardRequest) {
        val addresses = userDetails?.address?.addresses?.firstOrNull { it.addressType.equals("RES") }
        val cin = vaccineCardRequest.cin
        val lastName = vaccineCardRequest.lastName
        val firstName = vaccineCardRequest.firstName
        val middleInitial = vaccineCardRequest.middleInitial
        val birthDate = vaccineCardRequest.birthDate

        val street = addresses?.street ?: ""
        val street2 = addresses?.street2 ?: ""
        val addressCity = addresses?.city ?: ""
        val state = addresses?.state ?: ""
        val postalCode = addresses?.zip ?: ""
        // Any missing part is left empty instead of being printed as the text "null".
        val address = "$street $street2 $addressCity, $state $postalCode"

        val city = addresses?.city ?: ""
        val phone = vaccineCardRequest.phone
        val email = vaccineCardRequest.email
        val vaccinePatientId = preferences.getValueFromPreference("vaccine_patient_id", "")
        val gender = userDetails?.customer?.gender ?: ""

        val request = VaccineCardPDFRequest(
            cin,
            city ,
            firstName ,
            lastName ,
            middleInitial ,
            birthDate ,
            gender,
            phone ,
            email ,
            vaccinePatientId ,
            address
        )

        val encryptedGetVaccineCardPdfRequest =  EncryptorUtil.encrypt(
            Gson().toJson(request),
            "ENCRYPTION_KEY_PLACEHOLDER"
        )

        preferences.saveValueIntoPreference("getVaccineCardPdfRequest", encryptedGetVaccineCardPdfRequest!!)
    }
    /**
     * Stores the encrypted request JSON under "vaccine_card_request", using the same key
     * getUserDetails decrypts with.
     */
    private fun saveVaccineCardRequest(vaccineCardRequest: VaccineCardRequest) {
        val encryptedVaccineCardRequest =  EncryptorUtil.encrypt(
            Gson().toJson(vaccineCardRequest),
            "ENCRYPTION_KEY_PLACEHOLDER"
        )
        preferences.saveValueIntoPreference("vaccine_card_request", encryptedVaccineCardRequest!!)
    }

    /**
     * Stores the encrypted JSON of the last successful response under "getVaccineCardResponse".
     */
    private fun saveVaccineCardResponse() {
        val encryptedVaccineCardResponse =  EncryptorUtil.encrypt(
            Gson().toJson(vcResponse),
            "ENCRYPTION_KEY_PLACEHOLDER"
        )
        preferences.saveValueIntoPreference("getVaccineCardResponse", encryptedVaccineCardResponse!!)
    }

    /**
     * Only the submit button is wired to this listener. Both validators run up front, but a result
     * is only used for a non-empty field. Errors on a field that was not checked are cleared so
     * stale messages disappear.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btVaccineRecordSubmit -> {
                KeyboardUtils.hideSoftInput(this)
                val email = binding.incVaccineCardRecord.etVREmail.text.toString().trim()
                val phoneNumber = binding.incVaccineCardRecord.etVRPhoneNumber.text.toString().trim()

                // Keep only digits and dots of the phone number
                val cleanedPhoneNumber = phoneNumber.replace("[^\\d.]".toRegex(), "")
                val phoneValidationResult = CommonUtils.validateMobileNumber(cleanedPhoneNumber, this)
                val emailValidationResult = CommonUtils.validateEmail(email, this)
                // Check if both email and phone number are empty
                if (email.isEmpty() && cleanedPhoneNumber.isEmpty()) {
                    showAlert(
                        "Please enter either phone number or email.",
                        Status.VALIDATION_FAILED
                    )
                }
                // Check if email is empty but phone number is not
                else if (email.isEmpty() && cleanedPhoneNumber.isNotEmpty()) {
                    if (phoneValidationResult.isValid) {
                        visible(binding.rlProgressBar)
                        disableViews(false)
                        disableError(binding.incVaccineCardRecord.tilVRPhoneNumber)
                        disableError(binding.incVaccineCardRecord.tilVREmail)
                        vaccinationCardViewModel.getVaccineCardRequest(getVaccineCardObject())
                    } else {
                        disableError(binding.incVaccineCardRecord.tilVREmail)
                        enableError(
                            binding.incVaccineCardRecord.tilVRPhoneNumber,
                            phoneValidationResult.message
                        )
                    }
                }
                // Check if email is not empty but phone number is empty
                else if (email.isNotEmpty() && cleanedPhoneNumber.isEmpty()) {
                    if (emailValidationResult.isValid) {
                        visible(binding.rlProgressBar)
                        disableViews(false)
                        disableError(binding.incVaccineCardRecord.tilVRPhoneNumber)
                        disableError(binding.incVaccineCardRecord.tilVREmail)
                        vaccinationCardViewModel.getVaccineCardRequest(getVaccineCardObject())
                    } else {
                        disableError(binding.incVaccineCardRecord.tilVRPhoneNumber)
                        enableError(
                            binding.incVaccineCardRecord.tilVREmail,
                            emailValidationResult.message
                        )
                    }
                }
                // If both email and phone number are provided
                else {
                    // Both fields must pass. On failure, each field's error is set or cleared on
                    // its own, e.g. a valid email with an invalid phone shows only the phone
                    // error.
                    if (emailValidationResult.isValid && phoneValidationResult.isValid) {
                        visible(binding.rlProgressBar)
                        disableViews(false)
                        disableError(binding.incVaccineCardRecord.tilVRPhoneNumber)
                        disableError(binding.incVaccineCardRecord.tilVREmail)
                        vaccinationCardViewModel.getVaccineCardRequest(getVaccineCardObject())
                    } else {
                        if (!phoneValidationResult.isValid) {
                            enableError(
                                binding.incVaccineCardRecord.tilVRPhoneNumber,
                                phoneValidationResult.message
                            )
                        } else {
                            disableError(binding.incVaccineCardRecord.tilVRPhoneNumber)
                        }
                        if (!emailValidationResult.isValid) {
                            enableError(
                                binding.incVaccineCardRecord.tilVREmail,
                                emailValidationResult.message
                            )
                        } else {
                            disableError(binding.incVaccineCardRecord.tilVREmail)
                        }
                    }
                }
            }
        }
    }

    /**
     * binding must exist before initViews, and initViews must run before initialiseToolbar, which
     * reads fromScreen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVaccineRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        initialiseToolbar()
        initialiseGetVaccineCardObserver()

        // Formats input as a US number while typing, which is why callers strip non-digits before
        // validating or sending.
        binding.incVaccineCardRecord.etVRPhoneNumber.addTextChangedListener(
            PhoneNumberFormattingTextWatcher("US")
        )

        binding.btVaccineRecordSubmit.setOnClickListener(this)
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    /**
     * In the refresh flow, the caller receives RESULT_CANCELED so it can keep what it already
     * shows.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (requestType.equals("refresh_card")) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The shared menu resource includes a save item that this screen hides.
        menu?.findItem(R.id.item_notification_save_id)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * Linkify turns web addresses, emails and phone numbers in the message into links. The dialog
     * cannot be cancelled, so OK is the only way out. With Status.ERROR, OK also closes this
     * activity; other statuses only dismiss the dialog.
     */
    fun showAlert(msg: String, status: Status) {
        val spannable = SpannableString(msg)
        Linkify.addLinks(spannable, Linkify.ALL)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(spannable)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            if (status == Status.ERROR) {
                finish()
            }
        }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)  // Disable the back button
        alertDialog.show()
        // The message view exists only after show(), so links become clickable only if this runs
        // after it.
        val tv = alertDialog.findViewById<TextView>(android.R.id.message)
        tv?.movementMethod =
            LinkMovementMethod.getInstance() // Set the LinkMovementMethod to make the link clickable
    }

    /**
     * OK returns RESULT_CANCELED and closes, matching the message's promise to show the existing
     * card. Cancel only dismisses, leaving the re-enabled form for another try.
     */
    private fun showCacheAlert() {
        val builder = AlertDialog.Builder(this)
        val message = "We couldn't find a vaccine. Click OK to display your existing vaccine."
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false) // Disable the back button
        alertDialog.show()
    }

    /**
     * The downloaded file argument is not read here. The request, the PDF request and the response
     * are saved before navigating, and the activity always finishes afterwards.
     */
    override fun downloadSuccess(insuranceCardFile: File) {

        gone(binding.rlProgressBar)
        disableViews(true)
        CommonUtils.logFirebaseEvent("CIIS_success")
        //saving required data to the preference
        saveVaccineCardRequest(getVaccineCardObject())
        saveVaccineCardPDFRequest(getVaccineCardObject())
        saveVaccineCardResponse()
        // From the instruction screen, the QR screen opens directly with the card data as extras.
        // Any other caller only gets RESULT_OK.
        if(fromScreen == "VACCINE_INSTRUCTION"){
            Intent(this, VaccinationCardQRActivity::class.java).apply {
                putExtra("fromScreen","VACCINE_RECORD")
                putExtra("user_details",userDetails)
                putExtra("vaccine_card_request",getVaccineCardObject())
                putExtra("vaccinationData", vcResponse)
            }.run {
                startActivity(this)
            }
        }else{
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    /**
     * Uses Status.ERROR, so pressing OK closes the screen. The argument is not used.
     */
    override fun downloadFailure(vehicle: String) {
        gone(binding.rlProgressBar)
        disableViews(true)
        showAlert("Unable to Display Vaccine Card",Status.ERROR)
    }
}
