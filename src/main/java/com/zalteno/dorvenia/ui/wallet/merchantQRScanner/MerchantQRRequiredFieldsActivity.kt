/*
 * Shows the consent screen that follows a merchant QR scan: it reads the scanned text, asks the
 * server for a request signature for the QR's destination, and lets the user choose which required
 * and optional personal fields to send back. Control runs from onCreate to the document-status
 * request, then on success initViews parses the QR (JSON with an ExtraInformation object, or a URI
 * with query parameters) and requests the signature. manageRequestSignature then fills qrHashMap,
 * extraInformation and merchantPassthruDataMap and builds the required and optional field lists.
 * On Share, requiredHashMap and the checked optional values are merged into qrHashMap, which is
 * either handed to a vehicle-registration or insurance-card list screen or posted through
 * MerchantShareViewModel. A successful post prepends a pending entry to the encrypted share
 * history kept in preferences.
 */
package com.zalteno.dorvenia.ui.wallet.merchantQRScanner

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.DialogRequiredFieldsQrScanBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DigitalDocumentStatusResponse
import com.zalteno.dorvenia.model.UserPersonalData
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantRequestSignature
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareOptionalData
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistory
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistoryModel
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity
import com.zalteno.dorvenia.viewmodel.dashboard.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import java.net.URLDecoder
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt-injected activity that also handles clicks on both buttons and receives
 * MerchantShareOptionalAdapter's callback when an optional checkbox changes.
 */
@AndroidEntryPoint
class MerchantQRRequiredFieldsActivity : Hilt_MerchantQRRequiredFieldsActivity(), View.OnClickListener,
    MerchantShareCheckedListeners {

    private lateinit var binding: DialogRequiredFieldsQrScanBinding

    /**
     * Holds the encrypted share-history JSON under merchant_shared_history, read by
     * getMerchantShareHistory and rewritten by saveMerchantShareHistory.
     */
    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Raw scanned text from the intent; initViews treats it as JSON when it contains '{' and as a
     * URI otherwise.
     */
    private var qrString = ""
    private var digitalDocumentStatusResponse: DigitalDocumentStatusResponse? = null
    /**
     * Set only on the URI path of initViews; formQrHashMap copies it and message into
     * merchantPassthruDataMap, so on the JSON path both go out as empty strings.
     */
    private var controlCode = ""
    private var message = ""
    /**
     * Both availability flags stay false until the document-status response succeeds, and
     * initViews runs only after that, so the dialogs and removals that read them see the server's
     * counts.
     */
    private var areVehicleRegistrationsAvailable = false
    private var areInsuranceCardsAvailable = false
    /**
     * Sent as the Sender value, in ExtraInformation and wherever a required or optional field is
     * named sender.
     */
    private var userId: Int? = null
    private var userPersonalData: UserPersonalData? = null
    private val documentStatusViewModel: WalletViewModel by viewModels()
    /**
     * Optional field names split from the signature's Optional value; feeds
     * getMerchantShareOptionalList.
     */
    private var optional: List<String>? = emptyList()
   /**
    * Collects the signature's MerchantPassthruData entries plus ControlCode and Message, and is
    * placed whole under qrHashMap's MerchantPassthruData key.
    */
   private val merchantPassthruDataMap = HashMap<String, Any>()
   /**
    * ExtraInformation entries of a JSON-form QR; initViews reads only Destination from it.
    */
   private var exactInformation = HashMap<String, Any>()
    /**
     * Backing list for the optional-fields adapter; on Share, only items whose isChecked is true
     * are sent.
     */
    private var optionalList = arrayListOf<MerchantShareOptionalData>()
    private var merchantShareAdapter: MerchantShareOptionalAdapter? = null
    private var merchantSharedHistoryList = arrayListOf<MerchantSharedHistory>()
    private var merchantSharedHistoryModel: MerchantSharedHistoryModel? = null
    /**
     * History entry built on Share and committed to the list only when merchantShareResponse
     * reports SUCCESS.
     */
    private var pendingSharedHistory: MerchantSharedHistory? = null
    /**
     * Optional field list with '+' removed; the switch listener shows the optional section only
     * when this is non-empty.
     */
    private var optionalString: String? = null
    /**
     * ExtraInformation from the signature response, extended by formQrHashMap with device details,
     * sender id and request time, then sent as qrHashMap's ExtraInformation value.
     */
    private var extraInformation: HashMap<String, Any?> = HashMap()
    private var requiredString: String? = null
    private var required: List<String>? = emptyList()
    /**
     * Comma-separated labels matched to the optional names by position.
     */
    private var optionalDescription = ""
    private var requiredDescription = ""
    /**
     * Rebuilt from the checked optional items each time Share is tapped.
     */
    private var optionalHashMap: HashMap<String, Any?> = HashMap()
    /**
     * Required field name, as the merchant spelled it after trimming, mapped to the user's value
     * for it.
     */
    private val requiredHashMap = HashMap<String, Any?>()
    /**
     * Device description placed under AdditionalInfo inside ExtraInformation.
     */
    private var deviceDetailsHashMap: HashMap<String, Any?> = HashMap()
    /**
     * Request body for the share: starts with every plain top-level signature key, then gains
     * profile values, the nested maps, the required and optional field values and the final
     * Optional string.
     */
    private val qrHashMap = HashMap<String, Any?>()
    private val screenName = "MERCHANT_SHARE"
    /**
     * Read from the intent and sent in the signature request, the device details and the share
     * body.
     */
    private var isAlpha = false
    private val merchantShareViewModel: MerchantShareViewModel by viewModels()
    private val gson = Gson()

    /**
     * Order matters: observers are registered before the status request is made, and getIntentData
     * and initDeviceDetails run before any response can reach initViews, which reads qrString, or
     * formQrHashMap, which copies deviceDetailsHashMap including is_alpha.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogRequiredFieldsQrScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        initialiseViewModel()
        getIntentData()
        initialiseClickListeners()
        initDeviceDetails()
        getDigitalDocumentStatus()
        // Loads saved history now so a later successful share adds to it instead of replacing it.
        getMerchantShareHistory()

    }

    /**
     * The result arrives through the observer in initialiseViewModel; only its SUCCESS branch goes
     * on to parse the QR.
     */
    private fun getDigitalDocumentStatus() {
        documentStatusViewModel.getDigitalDocumentStatus()
    }

    /**
     * Splash-screen launches carry the text URL-encoded under QR_SCAN_DATA, so it is decoded;
     * every other launch reads QR_STRING as is.
     */
    private fun getIntentData() {
        isAlpha = intent.getBooleanExtra("IS_ALPHA", false)
        val fromScreen = intent.getStringExtra("fromScreen")
        qrString = if (fromScreen != null && fromScreen.isNotEmpty() &&
            fromScreen == "SPLASH_ACTIVITY"
        ) {
            try {
                URLDecoder.decode(intent.getStringExtra("QR_SCAN_DATA"), "UTF-8")
            } catch (e: IllegalArgumentException) {
                intent.getStringExtra("QR_SCAN_DATA").toString()
            }
        } else
            intent.getStringExtra("QR_STRING").toString()
    }

    /**
     * The stored value is encrypted Gson JSON of MerchantSharedHistoryModel.
     */
    private fun getMerchantShareHistory() {
        val historyEncryptedString =
            preferences.getValueFromPreference("merchant_shared_history", "")
        val decrpte = EncryptorUtil.decrypt(historyEncryptedString, "ENCRYPTION_KEY_PLACEHOLDER")
        // With nothing stored, merchantSharedHistoryList keeps its empty default.
        if (historyEncryptedString.isNotEmpty()) {
            merchantSharedHistoryModel =
                Gson().fromJson(decrpte, MerchantSharedHistoryModel::class.java)
            if (merchantSharedHistoryModel != null) {
                merchantSharedHistoryList = merchantSharedHistoryModel?.merchantSharedHistoryList!!
            }

        }

    }

    /**
     * Pairs each optional name with the description at the same index; Optional "Email,Phone" with
     * OptionalDescription "Your email" gives (Email, "Your email", false) and (Phone, "", false),
     * since missing descriptions become blank.
     */
    private fun getMerchantShareOptionalList(optional: List<String>?): ArrayList<MerchantShareOptionalData> {
        val optionalDescriptionList = optionalDescription.split(",")
        val merchantShareOptionalDataList: ArrayList<MerchantShareOptionalData> =
            arrayListOf()
        optional?.forEachIndexed { index, item ->
            val merchantShareOptionalData =
                MerchantShareOptionalData(item, optionalDescriptionList.getOrNull(index)?.trim() ?: "", false)
            merchantShareOptionalDataList.add(merchantShareOptionalData)
        }
        return merchantShareOptionalDataList
    }

    /**
     * Builds the device map sent as AdditionalInfo; isAlpha must already be read, which is why
     * onCreate calls getIntentData first.
     */
    private fun initDeviceDetails() {
        val sdkInt = Build.VERSION.SDK_INT
        val osRelease = Build.VERSION.RELEASE
        val fields: Array<Field> = Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }.toTypedArray() // only the int constants (a test host adds a non-int field)
        val codeNames = ArrayList<String>()
        // Collects the name of every VERSION_CODES constant equal to the running SDK level; more
        // than one name can share a level.
        for (field in fields) {
            // For a static field the object passed to getInt is ignored, so any argument works
            // here.
            if (field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
                codeNames.add(field.name)
            }
        }

        // The last matching name wins, and version stays empty when the running level is newer
        // than every constant, giving a value such as "(release) SDK - level".
        var version = ""
        // loop to get exact codeNames value can be CUPCAKE , JELLY_BEAN etc..
        for (codename in codeNames) {
            version = codename
        }

        // appVersion below is the numeric version code, not the version name.
        val manufacturerName = Build.MANUFACTURER
        val model = Build.MODEL

        //  1) Manufacturer Name & Model
        deviceDetailsHashMap.put("deviceModel", "$manufacturerName $model")

        //  2) Platform
        deviceDetailsHashMap.put("platform", "Android")

        //  3) Os Version
        deviceDetailsHashMap.put("deviceOsVersion", "$version($osRelease) SDK - $sdkInt")

        //  4) App Version
        deviceDetailsHashMap.put("appVersion", BuildConfig.VERSION_CODE.toString())

        //  5) Is Alpha
        deviceDetailsHashMap.put("is_alpha", isAlpha)
    }

    /**
     * Only the destination comes from the scan itself; everything else shown later comes from the
     * request-signature response. Any parse, cast or number failure lands in the catch and shows
     * the invalid-QR message.
     */
    private fun initViews() {
        try {
            if (qrString.contains("{")) {
                // Text before the first '{' is dropped, so a prefix ahead of the JSON is accepted.
                var jsonString = qrString.substring(qrString.indexOf("{"))
                var jsonObject = JSONObject(jsonString)
                // Copies every entry of the top-level ExtraInformation object into
                // exactInformation.
                jsonObject.keys().forEach { key ->
                    var keyStr = key
                    val keyvalue = jsonObject[keyStr]
                    if (keyStr == "merchant") {
                        keyStr = "Merchant"
                    }
                      //QR Code
                    if (keyStr == "ExtraInformation") {
                        val extraInfoJsonObject =
                            jsonObject.optJSONObject("ExtraInformation")
                        extraInfoJsonObject.keys().forEach {
                            val extraInfoKeyStr = it
                            val extraInfoKeyValue = extraInfoJsonObject.opt(extraInfoKeyStr)
                            exactInformation[extraInfoKeyStr] = extraInfoKeyValue
                        }
                    }
                }

                if (exactInformation.containsKey("Destination")) {
                    // Destination must be a JSON integer within Int range; a quoted "12" or a
                    // larger number fails the cast and falls to the catch.
                    val destinationID = exactInformation["Destination"] as Int
                    merchantShareViewModel.getRequestSignature(
                        MerchantRequestSignature(
                            destinationID, isAlpha
                        )
                    )
                } else {
                    // Without a Destination no signature is requested, so the form never appears.
                    binding.tvError.visible()
                    binding.pbMerchantShare.gone()
                    binding.clMerchantShare.gone()
                    binding.tvError.text = getString(R.string.invalid_qr_code)
                }

            } else {
                val parsedUri: Uri = Uri.parse(qrString)
                val destinationId = parsedUri.getQueryParameter("Destination") ?: ""
                controlCode = parsedUri.getQueryParameter("ControlCode") ?: ""
                message = parsedUri.getQueryParameter("Message")
                    ?: ""
                if (destinationId.isNotEmpty()) {
                    merchantShareViewModel.getRequestSignature(
                        MerchantRequestSignature(
                            destinationId.toInt(), isAlpha
                        )
                    )
                } else {
                    binding.tvError.visible()
                    binding.pbMerchantShare.gone()
                    binding.clMerchantShare.gone()
                    binding.tvError.text = getString(R.string.invalid_qr_code)
                }
            }

        } catch (e: Exception) {
            e.toString()
            binding.tvError.visible()
            binding.pbMerchantShare.gone()
            binding.clMerchantShare.gone()
            binding.tvError.text = getString(R.string.invalid_qr_code)
        }
    }

    private fun initialiseClickListeners() {
        binding.btShare.setOnClickListener(this)
        binding.btNotNow.setOnClickListener(this)
        // Turning the switch on reveals the optional section when the merchant listed optional
        // fields, and warns through showAlertDialog when required vehicle or insurance data is
        // missing; cancelling that dialog turns the switch back off.
        binding.swRequiredInformation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!optionalString.isNullOrEmpty()) {
                    manageOptionalInformation(true)
                    // A new adapter over optionalList is created every time the switch is turned
                    // on.
                    initialiseRecyclerView()
                } else {
                    manageOptionalInformation(false)
                }

                // requiredHashMap keys keep the merchant's spelling, so these exact-case checks
                // match only this capitalisation.
                val containsVehicleData =
                    requiredHashMap.containsKey("VehicleRegistration") ||
                            requiredHashMap.containsKey("VehicleRegistrationRef") ||
                            requiredHashMap.containsKey("VehiclePlateNumber")

                val containsInsuranceData =
                    requiredHashMap.containsKey("InsuranceCard") ||
                            requiredHashMap.containsKey("InsuranceCardRef")

                // When both kinds are required, at most one message is shown, picked by what the
                // user lacks; vehicles present and no insurance gives the insurance-only message,
                // and both present shows nothing.
                if (containsVehicleData && containsInsuranceData) {
                    // VehicleRegistration, VehiclePlateNumber, InsuranceCard
                    when {
                        !areVehicleRegistrationsAvailable && !areInsuranceCardsAvailable -> {
                            showAlertDialog("You do not have vehicle registrations and insurance cards. Do you still want to share?")
                        }

                        areVehicleRegistrationsAvailable && !areInsuranceCardsAvailable -> {
                            showAlertDialog("You do not have insurance cards. Do you still want to share?")
                        }

                        !areVehicleRegistrationsAvailable && areInsuranceCardsAvailable -> {
                            showAlertDialog("You do not have vehicle registrations. Do you still want to share?")
                        }
                    }
                } else {
                    if (containsVehicleData && !containsInsuranceData) {
                        // VehicleRegistration, VehiclePlateNumber
                        if (!areVehicleRegistrationsAvailable) {
                            showAlertDialog("You do not have vehicle registrations. Do you still want to share?")
                        }
                    }
                    if (!containsVehicleData && containsInsuranceData) {
                        // InsuranceCard
                        if (!areInsuranceCardsAvailable) {
                            showAlertDialog("You do not have insurance cards. Do you still want to share?")
                        }
                    }
                }
            } else {
                // Switching off hides the optional section; the Share button then refuses to send.
                manageOptionalInformation(false)
            }
        }
    }

    /**
     * Rebuilt on each switch-on; the adapter reports checkbox changes back through checkedVRorIC.
     */
    private fun initialiseRecyclerView() {
        merchantShareAdapter =
            MerchantShareOptionalAdapter(this, optionalList, this)
        binding.rvOptionalInformation.layoutManager = LinearLayoutManager(this)
        binding.rvOptionalInformation.adapter = merchantShareAdapter
    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarShareInformation.toolbarId
        val toolBarTxt = getString(R.string.share_information_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.title = toolBarTxt
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription   = getString(R.string.content_description_back)
        // Routes the back arrow through onBackPressed so it gets the same dashboard fallback as
        // other exits.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        setToolbarTitleHeadingAccessibility(toolbar, toolBarTxt)

    }

    private fun initialiseViewModel() {
        // Buttons are re-enabled and the spinner hidden for every status, since onClick disables
        // them before calling merchantShare.
        merchantShareViewModel.merchantShareResponse.observe(this) {
            binding.btShare.isEnabled = true
            binding.btNotNow.isEnabled = true
            binding.pbMerchantShare.gone()
            when (it.status) {
                // The entry built in onClick goes in at index 0, newest first, and the whole list
                // is re-encrypted and saved.
                Status.SUCCESS -> {
                    //Save merchant History
                    pendingSharedHistory?.let { entry -> merchantSharedHistoryList.add(0, entry) }
                    // Cleared so a later success cannot add the same entry again.
                    pendingSharedHistory = null
                    saveMerchantShareHistory()
                    // The OK button of this dialog leaves the screen through onBackPressed, as on
                    // the error branch.
                    showQRAlertDialog(it.data?.body?.message ?: "")
                    val bundle = Bundle()
                    bundle.putString("share_success", "share_success")
                    DorveNiaApp.fireBaseInstance?.logEvent("share_success", bundle)
                }
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }
                Status.ERROR -> {
                    val bundle = Bundle()
                    bundle.putString("share_failure", "share_failure")
                    DorveNiaApp.fireBaseInstance?.logEvent("share_failure", bundle)
                    showQRAlertDialog(it.data?.body?.message ?: "")
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putString("share_failure", "share_failure")
                    DorveNiaApp.fireBaseInstance?.logEvent("share_failure", bundle)
                }
            }
        }
        // The document status supplies the profile values and document counts that later steps
        // read.
        documentStatusViewModel.geDigitalDocumentStatusResponse().observe(this) {
            when (it?.status) {
                Status.ERROR -> {
                    CommonUtils.showSnackBar(
                        this,
                        binding.clMerchantShareParent,
                        it.data?.errorMessage.toString()
                    )
                }
                Status.SUCCESS -> {
                    digitalDocumentStatusResponse = it.data?.body
                    userId = digitalDocumentStatusResponse!!.userId
                    userPersonalData = digitalDocumentStatusResponse!!.userData
                    // A null count counts as available and only a count equal to 0 marks none:
                    // null gives true, 0 gives false, 3 gives true.
                    areVehicleRegistrationsAvailable =
                        digitalDocumentStatusResponse!!.vehicleRegistrationCount == null ||
                                digitalDocumentStatusResponse!!.vehicleRegistrationCount?.equals(0) == false
                    areInsuranceCardsAvailable =
                        digitalDocumentStatusResponse!!.insuranceCardCount == null ||
                                digitalDocumentStatusResponse!!.insuranceCardCount?.equals(0) == false
                    // Parsing waits for this response so userPersonalData and userId are already
                    // set when formQrHashMap and the field builders read them.
                    initViews()
                }
                Status.NO_INTERNET -> {
                    CommonUtils.showLongSnackBar(
                        this, binding.clMerchantShareParent, it.data?.errorMessage.toString()
                    )
                }
                Status.NO_DATA -> {
                    CommonUtils.showSnackBar(
                        this,
                        binding.clMerchantShareParent,
                        it.data?.errorMessage.toString()
                    )
                }
                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }
                Status.CERTIFICATE_FAILURE -> {
                    // The flag keeps a second certificate failure, from this or the other
                    // observer, from stacking another dialog.
                    if (!isCertificateErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    isCertificateErrorDialogVisible = true
                }
                else -> {

                }
            }
        }

        merchantShareViewModel.requestSignatureResponse.observe(this) {
            // The error text and spinner are cleared for every status before the branch decides
            // what to show.
            binding.tvError.gone()
            binding.pbMerchantShare.gone()
            when (it.status) {
                Status.ERROR -> {
                    // The body's message is preferred, then errorMessage, then an empty string.
                    val message = it?.data?.body?.message
                            handleNoData(message ?: (it?.data?.errorMessage ?: "")
                    )
                }
                Status.SUCCESS -> {
                    // Converting the Gson tree back to an org.json JSONObject lets
                    // manageRequestSignature walk its keys and nested objects generically.
                    val requestSignatureResponse = it.data?.body?.data
                    val jsonObject1 =
                        Gson().toJsonTree(requestSignatureResponse).asJsonObject
                    manageRequestSignature(JSONObject(jsonObject1.toString()))
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog(screenName)
                }
                Status.NO_INTERNET -> {
                    val message = it?.data?.body?.message
                    handleNoData(message?:(it?.data?.errorMessage ?: "")
                    )
                }
                Status.NO_DATA -> {
                    val message = it?.data?.body?.message
                    handleNoData(message?: (it?.data?.errorMessage ?: "")
                    )
                }
                Status.CERTIFICATE_FAILURE -> {
                    if (!isCertificateErrorDialogVisible) {
                        showCertificateFailureDialog()
                    }
                    isCertificateErrorDialogVisible = true
                }
                else -> {

                }
            }
        }
    }

    /**
     * Replaces the whole form with the given message.
     */
    fun handleNoData(message: String) {
        binding.tvError.visible()
        binding.pbMerchantShare.gone()
        binding.clMerchantShare.gone()
        binding.tvError.text = message


    }

    /**
     * Splits the signature into three maps: ExtraInformation into extraInformation,
     * MerchantPassthruData into merchantPassthruDataMap, and every other top-level key (merchant
     * renamed to Merchant) into qrHashMap. It then derives the required and optional lists, checks
     * the version and shows either the consent switch or a no-data message.
     */
    fun manageRequestSignature(requestSignature: JSONObject) {
        requestSignature.keys().forEach { key ->
            var keyStr = key
            val keyvalue = requestSignature[keyStr]
            //Request Signature
            if (keyStr == "merchant")
                keyStr = "Merchant"
            if (keyStr == "ExtraInformation") {
                val extraInfoJsonObject =
                    requestSignature.optJSONObject("ExtraInformation")
                // An empty ExtraInformation object adds nothing.
                if (extraInfoJsonObject?.length()!! > 0) {
                    extraInfoJsonObject.keys().forEach {
                        val extraInfoKeyStr = it
                        val extraInfoKeyValue = extraInfoJsonObject.opt(extraInfoKeyStr)
                        extraInformation[extraInfoKeyStr] = extraInfoKeyValue
                    }
                }
            } else if (keyStr == "MerchantPassthruData") {
                val merchantExtraInfoJsonObject =
                    requestSignature.optJSONObject("MerchantPassthruData")
                if (merchantExtraInfoJsonObject?.length()!! > 0) {
                    merchantExtraInfoJsonObject.keys().forEach {
                        val merchantExtraInfoJsonObjectKey = it
                        val merchantExtraInfoJsonObjectValue = merchantExtraInfoJsonObject.opt(merchantExtraInfoJsonObjectKey)
                        merchantPassthruDataMap[merchantExtraInfoJsonObjectKey] = merchantExtraInfoJsonObjectValue
                    }
                }
            } else {
                qrHashMap[keyStr] = keyvalue
            }
        }

        // Must run after the loop: it adds to extraInformation and merchantPassthruDataMap and
        // stores both in qrHashMap, and its ControlCode and Message overwrite any same-named
        // passthru entries from the signature.
        formQrHashMap()

        if (qrHashMap.containsKey("Required")) {
            // '+' is stripped before splitting: "CIN,+Email" becomes "CIN,Email" and then [CIN,
            // Email]; spaces after commas stay and are trimmed by the builders.
            requiredString = (qrHashMap["Required"] as String).replace("+", "")
            required = requiredString?.split(",")
        }

        if (qrHashMap.containsKey("RequiredDescription")) {
            requiredDescription = qrHashMap["RequiredDescription"] as String
        }

        if (qrHashMap.containsKey("OptionalDescription")) {
            optionalDescription = qrHashMap["OptionalDescription"] as String
        }

        // Parsed after OptionalDescription so getMerchantShareOptionalList pairs names with the
        // descriptions from this response.
        if (qrHashMap.containsKey("Optional")) {
            optionalString = (qrHashMap["Optional"] as String).replace("+", "")
            optional = optionalString!!.split(",")
            optionalList = getMerchantShareOptionalList(optional)

        }

        // Runs after formQrHashMap so the destination, controlcode and qrcodename cases can copy
        // values already in qrHashMap.
        formRequiredHashMap()

        // Only QR codes of the supported version are accepted
        if (qrHashMap.containsKey("ExtraInformation")) {
            // Only these two Version strings pass; any other value, a missing Version or a
            // non-string shows the expired-QR toast and leaves the screen.
            val version = extraInformation["Version"] as? String
            if (!(version == "08/26/2020" || version == "8/26/2020")){
                val error = getString(R.string.expired_qr_code)
                CommonUtils.showToast(
                    this@MerchantQRRequiredFieldsActivity,
                    error
                )
                onBackPressed()

            }

        } else {
            val error = getString(R.string.expired_qr_code)
            CommonUtils.showToast(
                this@MerchantQRRequiredFieldsActivity,
                error
            )
            onBackPressed()
        }


        // Only a non-empty Required list shows the consent area; an Optional list alone leads to
        // the no-data message.
        if (!requiredString.isNullOrEmpty()) {
            // The switch label is the merchant's RequiredDescription.
            binding.swRequiredInformation.text = requiredDescription
            manageOptionalInformation(false)
            manageRequiredInformation(true)
            binding.clMerchantShare.visible()
            binding.pbMerchantShare.gone()
            binding.groupShareButtons.visible()
        } else {
            binding.tvError.visible()
            binding.pbMerchantShare.gone()
            binding.clMerchantShare.gone()
            binding.tvError.text = getString(R.string.no_required_optional_data)
        }

    }

    /**
     * Last4 and CIN are added to the body whatever the Required list names.
     */
    private fun formQrHashMap() {
        qrHashMap["Last4"] = userPersonalData?.last4 ?: ""
        qrHashMap["CIN"] = userPersonalData?.cin ?: ""
        extraInformation["AdditionalInfo"] = deviceDetailsHashMap

        // Sender is replaced with the user's id only when the signature already had that key.
        if (extraInformation.containsKey("Sender")) {
            extraInformation["Sender"] = userId.toString()
        }
        // Request time is stamped when the signature is processed, not when Share is tapped.
        extraInformation["RequestedDate"] = CommonUtils.getRequestedTImeFormat()
        qrHashMap["ExtraInformation"] = extraInformation

        merchantPassthruDataMap["ControlCode"] = controlCode
        merchantPassthruDataMap["Message"] = message
        qrHashMap["MerchantPassthruData"] = merchantPassthruDataMap

        qrHashMap["is_alpha"] = isAlpha

    }

    /**
     * Maps checked optional names to profile values case-insensitively, keeping the merchant's
     * trimmed spelling as the key: " Email " becomes key "Email" with the user's email. Card and
     * registration names get an empty value, and unlisted names are skipped.
     */
    private fun formOptionalHashMap(optionStringList: List<MerchantShareOptionalData>) {
        // Cleared first so items unchecked since an earlier Share tap are not carried over.
        optionalHashMap.clear()
        optionStringList.forEach { item ->
            when (item.optionalData.lowercase(Locale.getDefault()).trim()) {
                "location" -> {
                    optionalHashMap[item.optionalData.trim()] = userPersonalData?.location ?: ""
                }
                "last4" -> {
                    optionalHashMap[item.optionalData.trim()] = userPersonalData?.last4 ?: ""
                }
                "insurancecard" -> {
                    optionalHashMap[item.optionalData.trim()] = ""
                }
                "county" -> {
                    optionalHashMap[item.optionalData.trim()] = userPersonalData?.county ?: ""
                }
                "mobilenumber", "phone" -> {
                    optionalHashMap[item.optionalData.trim()] =
                        userPersonalData?.mobileNumber ?: ""
                }
                "cin", "cid" -> {
                    optionalHashMap[item.optionalData.trim()] = userPersonalData?.cin ?: ""
                }
                "sender" -> {
                    optionalHashMap[item.optionalData.trim()] = userId.toString()
                }
                "controlcode", "destination", "qrcodename" -> {
                    optionalHashMap[item.optionalData.trim()] =
                        qrHashMap[item.optionalData.trim()] ?: ""
                }
                "vehicleregistration" -> {
                    optionalHashMap[item.optionalData.trim()] = ""
                }
                "vehicleregistrationref" -> {
                    optionalHashMap[item.optionalData.trim()] = ""
                }
                "vehicleplatenumber" -> {
                    optionalHashMap[item.optionalData.trim()] = ""
                }
                "insurancecardref" -> {
                    optionalHashMap[item.optionalData.trim()] = ""
                }
                "email", "emailaddress" -> {
                    optionalHashMap[item.optionalData.trim()] =
                        userPersonalData?.email ?: ""
                }
            }
        }
    }

    /**
     * Same mapping as formOptionalHashMap, except that InsuranceCard, VehicleRegistration and
     * VehiclePlateNumber take the profile's values here while the two Ref names stay blank.
     */
    private fun formRequiredHashMap() {
        required?.forEach { item ->
            when (item.lowercase(Locale.getDefault()).trim()) {
                "location" -> {
                    requiredHashMap[item.trim()] = userPersonalData?.location ?: ""
                }
                "last4" -> {
                    requiredHashMap[item.trim()] = userPersonalData?.last4 ?: ""
                }
                "insurancecard" -> {
                    requiredHashMap[item.trim()] = userPersonalData?.insuranceCard ?: ""
                }
                "vehicleregistration" -> {
                    requiredHashMap[item.trim()] = userPersonalData?.vehicleRegistration ?: ""
                }
                "county" -> {
                    requiredHashMap[item.trim()] = userPersonalData?.county ?: ""
                }
                "mobilenumber", "phone" -> {
                    requiredHashMap[item.trim()] =
                        userPersonalData?.mobileNumber ?: ""
                }
                "cin", "cid" -> {
                    requiredHashMap[item.trim()] = userPersonalData?.cin ?: ""
                }
                "vehicleplatenumber" -> {
                    requiredHashMap[item.trim()] =
                        userPersonalData?.vehiclePlateNumber ?: ""
                }
                "destination",
                "controlcode",
                "qrcodename"
                    -> {
                    requiredHashMap[item.trim()] =
                        qrHashMap[item.trim()] ?: ""
                }
                "insurancecardref"-> {
                    requiredHashMap[item.trim()] = ""
                }
                "vehicleregistrationref" -> {
                    requiredHashMap[item.trim()] = ""
                }
                "sender" -> {
                    requiredHashMap[item.trim()] = userId.toString()
                }
                "email", "emailaddress" -> {
                    requiredHashMap[item.trim()] =
                        userPersonalData?.email ?: ""
                }
            }
        }
    }

    /**
     * Shows or hides the optional header and list together.
     */
    private fun manageOptionalInformation(shouldManageOptions: Boolean) {
        if (shouldManageOptions) {
            binding.clOptionalLayout.visible()
            binding.tvOptionalHeader.visible()
        } else {
            binding.clOptionalLayout.gone()
            binding.tvOptionalHeader.gone()
        }

    }

    private fun manageRequiredInformation(shouldManageOptions: Boolean) {
        if (shouldManageOptions) {
            binding.clRequiredLayout.visible()
            binding.tvRequiredHeader.visible()
        } else {
            binding.clRequiredLayout.gone()
            binding.tvRequiredHeader.gone()
        }
    }

    /**
     * The whole list is rewritten each time, so the stored value mirrors
     * merchantSharedHistoryList.
     */
    private fun saveMerchantShareHistory() {
        val merchantShareHistory = MerchantSharedHistoryModel(merchantSharedHistoryList)
        val jsonString = gson.toJson(merchantShareHistory)
        val encrpte = EncryptorUtil.encrypt(jsonString, "ENCRYPTION_KEY_PLACEHOLDER")
        //Save MerchantHistory
        preferences.saveValueIntoPreference("merchant_shared_history", encrpte)
    }

    /**
     * Checking a vehicle or insurance option the user has no documents for opens a dialog whose OK
     * unchecks it through the adapter. Unchecking removes the key from qrHashMap so a value merged
     * on an earlier Share tap is not sent again.
     */
    override fun checkedVRorIC(position: Int, isChecked: Boolean, item: MerchantShareOptionalData) {
        if (isChecked) {
            val trimmedValue = item.optionalData.trim()
            if ((trimmedValue == "VehicleRegistration" ||
                trimmedValue == "VehicleRegistrationRef" ||
                trimmedValue == "VehiclePlateNumber")
                && !areVehicleRegistrationsAvailable
            ) {
                showOptionalAlertDialog("You do not have vehicle registrations.",position,trimmedValue)
            }
            if ((trimmedValue == "InsuranceCard" || trimmedValue == "InsuranceCardRef") && !areInsuranceCardsAvailable
            ) {
                showOptionalAlertDialog("You do not have insurance cards.",position,trimmedValue)

            }
        } else {
            qrHashMap.remove(item.optionalData.trim())
            qrHashMap.toString()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btShare -> {
                val requiredChecked: Boolean = binding.swRequiredInformation.isChecked
                // With the required switch off nothing is sent; the optional fields cannot be
                // shared on their own.
                if (!requiredChecked) {
                    CommonUtils.showSnackBar(
                        this,
                        binding.clMerchantShareParent,
                        "Select the items you want to share with the requestor."
                    )
                    return

                } else {
                    if (requiredChecked) {
                        val containsVehicleData =
                            requiredHashMap.containsKey("VehicleRegistration") ||
                                    requiredHashMap.containsKey("VehicleRegistrationRef") ||
                                    requiredHashMap.containsKey("VehiclePlateNumber")

                        val containsInsuranceData =
                            requiredHashMap.containsKey("InsuranceCard") ||
                                    requiredHashMap.containsKey("InsuranceCardRef")

                        // Card and registration keys are dropped when the user has none, so the
                        // body keeps them only when documents exist, which also steers the routing
                        // below.
                        if (containsVehicleData) {
                            if (!areVehicleRegistrationsAvailable) {
                                requiredHashMap.remove("VehicleRegistration")
                                requiredHashMap.remove("VehicleRegistrationRef")
                                requiredHashMap.remove("VehiclePlateNumber")
                            }
                        }

                        if (containsInsuranceData) {
                            if (!areInsuranceCardsAvailable) {
                                requiredHashMap.remove("InsuranceCard")
                                requiredHashMap.remove("InsuranceCardRef")
                            }
                        }

                        qrHashMap.putAll(requiredHashMap)
                    }

                    // Skipped when the switch was never turned on, in which case qrHashMap keeps
                    // the signature's original Optional value.
                    merchantShareAdapter?.let {
                        val optionalCheckedList = it.optionalList.filter { item -> item.isChecked }
                        formOptionalHashMap(optionalCheckedList)
                        if (optionalCheckedList.isNotEmpty())
                            qrHashMap.putAll(optionalHashMap)

                        //Put Optional to array
                        var optionalString = ""
                        // Builds the list with a leading comma and then drops it: checked Email
                        // and Phone give ",Email,Phone", then "Email,Phone".
                        optionalCheckedList.forEach { item ->
                            val trimmedValue = item.optionalData.trim()
                            optionalString = "$optionalString,$trimmedValue"
                        }
                        optionalString =
                            if (optionalString.isNotEmpty()) optionalString.substring(1) else ""
                        // Replaces the merchant's Optional list with only what the user checked,
                        // empty when nothing is checked.
                        qrHashMap["Optional"] = optionalString
                    }


                }

                // History text is Required, then ", ", then the checked Optional: "CIN,Email" and
                // "Phone" give "CIN,Email, Phone". Required here is the raw signature value, '+'
                // included.
                var finalPreferenceList = if (qrHashMap.containsKey("Optional")) {
                    val optional = qrHashMap["Optional"] as String
                    if (optional.isNotEmpty()) {
                        val required = qrHashMap["Required"] as String
                        "$required, ${qrHashMap["Optional"] as String}"
                    } else {
                        qrHashMap["Required"] as String
                    }

                } else {
                    qrHashMap["Required"] as String
                }
                val merchantName =
                    if (extraInformation.containsKey("MerchantName")) extraInformation["MerchantName"] as String else ""
                // The entry is added to the front of the list, and the list written to
                // preferences, only when the share succeeds.
                pendingSharedHistory =
                    MerchantSharedHistory(
                        merchantName,
                        Calendar.getInstance().timeInMillis,
                        finalPreferenceList
                    )

                // These keys can come from the required map after the removals above or from
                // checked optional items.
                val containsVR =
                    qrHashMap.containsKey("VehicleRegistration") || qrHashMap.containsKey(
                        "VehiclePlateNumber"
                    )
                            || qrHashMap.containsKey("VehicleRegistrationRef")
                val containsIns = qrHashMap.containsKey("InsuranceCard") ||
                        qrHashMap.containsKey("InsuranceCardRef")


                // When vehicle keys are present, with or without insurance, the vehicle list
                // screen opens, with contains_ic telling it whether insurance is also needed;
                // insurance alone opens the insurance list. These branches hand over qrHashMap and
                // post nothing from this screen.
                if (containsIns && containsVR) {
                    val intent = Intent(this, VehicleRegistrationListActivity::class.java)
                        .apply {
                            putExtra("contains_ic", containsIns)
                            putExtra(
                                "merchant_share_request",
                                qrHashMap
                            )
                            putExtra("fromScreen", 4444)
                        }
                    startActivity(intent)
                } else if (containsVR && !containsIns) {
                    val intent = Intent(this, VehicleRegistrationListActivity::class.java)
                        .apply {
                            putExtra("contains_ic", containsIns)
                            putExtra(
                                "merchant_share_request",
                                qrHashMap
                            )
                            putExtra("fromScreen", 4444)
                        }
                    startActivity(intent)
                } else if (!containsVR && containsIns) {
                    val intent =
                        Intent(this, InsuranceCardsVehicleListActivity::class.java)
                            .apply {
                                putExtra("contains_ic", containsIns)
                                putExtra(
                                    "merchant_share_request",
                                    qrHashMap
                                )
                                putExtra("fromScreen", 4444)
                            }
                    startActivity(intent)
                } else {
                    // Direct post: both buttons stay disabled until merchantShareResponse
                    // re-enables them.
                    binding.pbMerchantShare.visible()
                    binding.btShare.isEnabled = false
                    binding.btNotNow.isEnabled = false
                    merchantShareViewModel.merchantShare(qrHashMap)
                }

            }
            // OK in the following dialog leaves the screen without sharing; Cancel keeps the form.
            binding.btNotNow -> {
                val merchantName =
                    if (extraInformation.containsKey("MerchantName")) extraInformation["MerchantName"] as String else ""
                showNotNowAlertDialog(
                    getString(R.string.msg_merchant_share_not_now).format(merchantName)
                )
            }
        }
    }

    //Alert Dialog With Vehicle cards
    private fun showAlertDialog(msg: String) {
        // OK keeps the switch on; Cancel turns it off, which re-runs the switch listener and hides
        // the optional section.
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.ok,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            .setNegativeButton(
                R.string.cancel,
            ) { dialog, _ ->
                binding.swRequiredInformation.isChecked = false
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()

    }

    //Alert Dialog For Optional Checkbox
    private fun showOptionalAlertDialog(msg: String,position:Int, item: String) {
        // The dialog has only OK, so the option is always unchecked afterwards; position must
        // match the adapter's item index.
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                qrHashMap.remove(item)
                merchantShareAdapter!!.updateItem(position,false)
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()

    }

    /**
     * Used for both share success and error; OK always leaves the screen.
     */
    private fun showQRAlertDialog(msg: String) {
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.ok
            ) { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
            .setCancelable(false)
            .create()
            .show()

    }

    //Alert Dialog Show Information
    private fun showInformationDialog() {
        // Help view opened from the info menu item.
        val view = layoutInflater.inflate(R.layout.merchant_information_help_message, null)
        val alert = AlertDialog.Builder(this)
            .setPositiveButton(
                R.string.ok,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            .setCancelable(false)
            .create()
        alert.setView(view)
        alert.show()
    }

    private fun showNotNowAlertDialog(msg: String) {
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
            .setNegativeButton(
                R.string.cancel,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            .setCancelable(false)
            .create().show()

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super runs first; when this screen is the root of its task, the dashboard is started
        // with CLEAR_TOP so leaving does not drop the user out of the app.
        super.onBackPressed()
        if (isTaskRoot) {
            val intent = Intent(this, DashboardActivity::class.java).apply {
                this.putExtra("fromScreen", "MERCHANT_SHARE")
                this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent, null)
        } else {
            finish()
        }
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_shortcuts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The profile-information item is repurposed as an info button whose selection opens
        // showInformationDialog.
        menu?.findItem(R.id.menuProfileInformation)?.isVisible = true
        menu?.findItem(R.id.menuProfileInformation)?.title =
            getString(R.string.share_information_info_icon_description)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar home item goes through onBackPressed like every other exit from this screen.
        if (id == android.R.id.home) {
            // back button pressed
            onBackPressed()
        } else if (id == R.id.menuFaqs) {
            val intent = Intent(this@MerchantQRRequiredFieldsActivity, ContactUsActivity::class.java)
            startActivity(intent)
        } else if (id == R.id.menuProfileInformation) {
            showInformationDialog()
        }
        return super.onOptionsItemSelected(item)
    }
}
