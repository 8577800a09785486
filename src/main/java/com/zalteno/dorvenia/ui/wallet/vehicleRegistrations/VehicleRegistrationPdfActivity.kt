/*
 * Shows the vehicle registration PDF for a vehicle passed in the launching intent. It reuses a
 * copy cached under the app's files directory, and otherwise requests the document record and
 * downloads the file. In onCreate, the intent extras are read and the observers attached before
 * the file lookup, which may start a request; the merchant share history is then loaded and the
 * Compose screen is bound to the view model's state. A successful document response starts
 * downloadFileFromServer, and the download reports back through the DownloadStatus callbacks,
 * which set the displayed file. When opened for a merchant share, onShareClick fills the request
 * with the PDF in Base64, its key and the plate number, then either forwards it to insurance card
 * selection or sends it, and each successful share is prepended to the encrypted history kept in
 * preferences.
 */
package com.zalteno.dorvenia.ui.wallet.vehicleRegistrations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.VRDocument
import com.zalteno.dorvenia.model.Vehicle
import com.zalteno.dorvenia.model.VehicleInfo
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.BottomNavigationActions
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.MainNavigation
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareResponse
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistory
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistoryModel
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel
import com.zalteno.dorvenia.viewmodel.wallet.VehicleRegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Base64
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class VehicleRegistrationPdfActivity:Hilt_VehicleRegistrationPdfActivity() , DownloadStatus {

    /**
     * Holds the state collected by Compose; the loading flag, snackbar text, dialog message, title
     * and displayed file are all changed through it.
     */
    private val viewModel: VehicleRegistrationViewModel by viewModels()
    private val merchantShareViewModel: MerchantShareViewModel by viewModels()

    @Inject
    lateinit var mPreferences: MyPreferences
    /**
     * Vehicle parcelled in under "VehicleInfo"; when it is null no document request is made and
     * the cached file name becomes "null.pdf".
     */
    private var vehicleCompose: Vehicle? = null
    /**
     * Assigned only once a cached or downloaded PDF exists; onShareClick reads it when the request
     * contains "VehicleRegistration".
     */
    private lateinit var vrFile: File
    /**
     * Reference key of the PDF, first taken from the vehicle's vrKeyId and then replaced by
     * vr_pdf_key from a successful document response (empty when missing).
     */
    private var vrFileKey: String = ""
    lateinit var context: Context
    /**
     * Launch source read from "fromScreen"; the share extras are read only when it equals 4444,
     * and it is also passed to the screen.
     */
    private var from = 0
    private var containsIC: Boolean = false
    /**
     * Share payload supplied by the caller; onShareClick fills in only keys that are already
     * present, so the caller decides which fields are sent.
     */
    private var merchantShareRequest: HashMap<String, Any?> = HashMap()
    /**
     * Newest-first share history, loaded from preferences and prepended to after each successful
     * share.
     */
    private var merchantSharedHistoryList: ArrayList<MerchantSharedHistory> = ArrayList()
    private var merchantSharedHistoryModel : MerchantSharedHistoryModel? = null
    private val gson = Gson()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // from is captured by setContent and the observers must exist before getVRPdfFileCompose
        // may call refreshVehicle, so these steps stay in this order.
        initViews()
        initialiseObserver()
        getVRPdfFileCompose()
        getMerchantShareHistory()
        setContent {
            val state: VehicleRegPdfState by viewModel.vehicleRegPdfState.collectAsState()
            DorveNiaTheme {
                VehicleRegistrationPdfScreen(
                    state,
                    VehicleRegPdfActions(
                        onRefreshClick = { refreshVehicle() },
                        onFaqClick = { openContactUs() },
                        onShareClick = { onShareClick() },
                        navBack = { finish() },
                        resetSnackBarMessage = { viewModel.updatePdfSnackBarMessage(null) },
                        dismissDialog = { viewModel.updateDialogMsgPdf(null) },
                        onConfirmDialog = { openDashboardScreen() },
                        onPdfLoadError = { msg: String -> viewModel.updateDialogMsgPdf(msg) }
                    ),
                    BottomNavigationActions(
                        walletAction = { goToMainScreen(MainNavigation.Wallet.value) },
                        servicesAction = { goToMainScreen(MainNavigation.Services.value) },
                        searchAction = { goToMainScreen(MainNavigation.Search.value) },
                        notificationsAction = { goToMainScreen(MainNavigation.Notification.value) },
                        moreAction = { goToMainScreen(MainNavigation.More.value) }
                    ),
                    from
                )
            }
        }
    }

    /**
     * Reads the whole file into memory and returns standard Base64 text with padding and no line
     * breaks.
     */
    private fun encodeFileToBase64Binary(file: File): String {
        val bytes = loadFile(file)
        val encoded = Base64.getEncoder().encode(bytes)
        return String(encoded, Charsets.UTF_8)
    }

    private fun getFileName(name:String) : File{
        return File(getInternalFilePath(), name)
    }

    /**
     * Creates the folder on first use; mkdir makes one level, which is enough because filesDir is
     * its parent.
     */
    private fun getInternalFilePath(): File {
        val internalPath =  File(filesDir, "VehicleRegistration")
        if (!internalPath.exists())
            internalPath.mkdir()

        return internalPath
    }

    /**
     * The stored value is encrypted JSON of MerchantSharedHistoryModel; an empty preference leaves
     * the list unchanged.
     */
    private fun getMerchantShareHistory(){
        val ren = mPreferences.getValueFromPreference("merchant_shared_history","")
        val decryptedText = EncryptorUtil.decrypt(ren, "ENCRYPTION_KEY_PLACEHOLDER")
        if (ren.isNotEmpty()) {
            merchantSharedHistoryModel = Gson().fromJson(decryptedText, MerchantSharedHistoryModel::class.java)
            if (merchantSharedHistoryModel != null) {
                merchantSharedHistoryList = merchantSharedHistoryModel?.merchantSharedHistoryList!!
            }
        }
    }

    /**
     * The cache name comes from the vehicle number, e.g. "ABC123" maps to
     * VehicleRegistration/ABC123.pdf; an existing file is shown with no network call.
     */
    private fun getVRPdfFileCompose() {
        vehicleCompose = intent.getParcelableExtra<Vehicle>("VehicleInfo")
        viewModel.updateTitle(vehicleCompose?.vehicleNumber ?: getString(R.string.vehicle_registrations))
        vrFileKey = vehicleCompose?.vrKeyId ?: ""
        val file = getFileName("${vehicleCompose?.vehicleNumber}.pdf")
        if (file.exists()) {
            vrFile = file
            viewModel.updateFile(vrFile)
        }else{
            refreshVehicle()
        }
    }

    private fun initViews() {
        from = intent.getIntExtra("fromScreen", 0)
        // Only this launch source carries share extras; otherwise containsIC stays false and the
        // request map stays empty.
        if (from == 4444){
            containsIC = intent.getBooleanExtra("contains_ic", false)
            merchantShareRequest = intent.getSerializableExtra("merchant_share_request") as HashMap<String, Any?>
        }
    }

    private fun initialiseObserver() {

        viewModel.vRDocumentResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    // The body is checked with a safe cast, so any other body type gives a null
                    // document and an empty key.
                    val document = it.data?.body as? VRDocument
                    vrFileKey = document?.vr_pdf_key ?: ""

                    vehicleCompose?.let {
                        // The PDF key is also stored in preferences under the vehicle number.
                        myPreferences.saveValueIntoPreference(it.vehicleNumber ?: "",document?.vr_pdf_key ?: "")
                    }

                    // The download starts only when both the URL and a non-empty key are present.
                    if (document?.vr_pdf_url != null && document.vr_pdf_key.isNotEmpty())
                        vehicleCompose?.let { vehicle ->
                            viewModel.downloadFileFromServer(document.vr_pdf_url,getFileName("${vehicleCompose?.vehicleNumber}.pdf"),vehicle,this)
                        }
                }
                Status.NO_INTERNET -> {
                    viewModel.updatePdfIsLoading(false)
                    viewModel.updatePdfSnackBarMessage(getString(R.string.no_internet))
                }

                Status.AUTH_TOKEN_ERROR -> {
                    showSessionTimeoutDialog("VEHICLE_REGISTRATION_PDF")
                }
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                else -> {
                    // Any other status, including errors, stops loading and shows the server
                    // message if the body is a VRDocument.
                    viewModel.updatePdfIsLoading(false)
                    viewModel.updatePdfSnackBarMessage((it.data?.body as? VRDocument)?.message)
                }
            }
        }

        merchantShareViewModel.merchantShareResponse.observe(this) {
            // Loading is cleared for every share result before branching.
            viewModel.updatePdfIsLoading(false)

            when (it.status) {

                Status.SUCCESS -> {
                    // Only a successful share is written to history; the server message is then
                    // shown in the dialog.
                    saveMerchantShareHistory()
                    val params1: Bundle = Bundle().apply {
                        this.putString("share_success", "share_success")
                    }
                    DorveNiaApp.fireBaseInstance?.logEvent("share_success", params1)
                    val response = it.data?.body as? MerchantShareResponse
                    viewModel.updateDialogMsgPdf(response?.message)
                }

                Status.ERROR -> {
                    val params1: Bundle = Bundle().apply {
                        this.putString("share_failure", "share_failure")
                    }
                    DorveNiaApp.fireBaseInstance?.logEvent("share_failure", params1)
                    val response = it.data?.body as? MerchantShareResponse
                    viewModel.updateDialogMsgPdf(response?.message)
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                else -> {

                    val params1: Bundle = Bundle().apply {
                        this.putString("share_failure", "share_failure")
                    }
                    DorveNiaApp.fireBaseInstance?.logEvent("share_failure", params1)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun loadFile(file: File): ByteArray {
        // read may return fewer bytes than asked, so the loop keeps reading from offset until
        // length bytes are in or read returns -1; reading fewer than the reported length throws.
        FileInputStream(file).use { `is` ->
        val length = file.length().toInt()
        val bytes = ByteArray(length)
        var offset = 0
        var numRead = 0
        while (offset < length && `is`.read(bytes, offset, length - offset).also { numRead = it } >= 0) {
            offset += numRead
        }
        if (offset < length) {
            throw IOException("Could not completely read file " + file.name)
        }
        return bytes
        }
    }

    private fun onShareClick() {

        // Keys are only overwritten, never added; e.g. a request with "VehicleRegistrationRef" but
        // no "VehicleRegistration" sends the key without the PDF.
        if(merchantShareRequest.containsKey("VehicleRegistration")){
            merchantShareRequest["VehicleRegistration"] = encodeFileToBase64Binary(vrFile)
        }

        if (merchantShareRequest.containsKey("VehicleRegistrationRef")){
            merchantShareRequest["VehicleRegistrationRef"] = vrFileKey
        }

        if (merchantShareRequest.containsKey("VehiclePlateNumber")){
            merchantShareRequest["VehiclePlateNumber"] = vehicleCompose?.vehicleNumber
        }

        // When insurance cards are also requested, the filled map is forwarded with launch source
        // 4444 and nothing is sent from here.
        if(containsIC){
            val intent = Intent(this, InsuranceCardsVehicleListActivity::class.java)
            intent.putExtra("merchant_share_request", merchantShareRequest)
            intent.putExtra("fromScreen", 4444)
            startActivity(intent,null)
            return
        }

        // Loading is turned off again by the merchantShareResponse observer.
        viewModel.updatePdfIsLoading(true)
        merchantShareViewModel.merchantShare(merchantShareRequest)
    }

    private fun refreshVehicle() {
        viewModel.updatePdfIsLoading(true)
        vehicleCompose?.let {
            // A missing number or code becomes an empty string; the last argument is passed as 0.
            val vehicle = VehicleInfo(it.vehicleNumber ?: "", it.verificationCode ?: "", 0)
            viewModel.getVRDocument(vehicle)
        }
    }

    private fun saveMerchantShareHistory(){

        // Expects "ExtraInformation" as a map holding "MerchantName", and "Required" as a String;
        // a missing or differently typed value throws at its cast.
        val extraInformation = merchantShareRequest["ExtraInformation"] as HashMap<String, Any?>
        val attributes: String
        // Required and a non-empty Optional are joined, e.g. "Name" and "Address" give "Name,
        // Address"; an empty or absent Optional gives just "Name".
        if(merchantShareRequest.containsKey("Optional")){
            attributes = if ((merchantShareRequest["Optional"] as String).isNotEmpty()){
                (merchantShareRequest["Required"] as String) + ", " + (merchantShareRequest["Optional"] as String)
            }else{
                merchantShareRequest["Required"] as String
            }
        }else{
            attributes = merchantShareRequest["Required"] as String
        }

        val merchantName = extraInformation["MerchantName"] as String
        val cal = Calendar.getInstance()
        val timeStamp = cal.timeInMillis

        val list = merchantSharedHistoryList
        // Prepending keeps the newest entry first; the whole list is then serialised, encrypted
        // and written over the stored value.
        list.add(0,MerchantSharedHistory(merchantName,timeStamp, attributes))
        val text = MerchantSharedHistoryModel(merchantSharedHistoryList)
        val json = gson.toJson(text)
        val encryptedText = EncryptorUtil.encrypt(json, "ENCRYPTION_KEY_PLACEHOLDER")!!
        mPreferences.saveValueIntoPreference("merchant_shared_history", encryptedText)
    }

    private fun openDashboardScreen() {
        val i = Intent(this@VehicleRegistrationPdfActivity, DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TOP brings up the dashboard and clears activities above an existing
        // instance of it.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.flags = i.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i, null)
    }

    private fun openContactUs() {
        this.startActivity(Intent(this, ContactUsActivity::class.java), null)
    }

    /**
     * Called by the download started in the document observer; shows the message and stops
     * loading.
     */
    override fun downloadFailure(message: String) {
        viewModel.updatePdfSnackBarMessage(message)
        viewModel.updatePdfIsLoading(false)
    }

    /**
     * The path is rebuilt from the vehicle's number, matching the file the download was given;
     * position is not used here.
     */
    override fun downloadSuccess(vehicle: Vehicle?, position: Int) {
        viewModel.updatePdfIsLoading(false)
        vrFile = getFileName("${vehicle?.vehicleNumber}.pdf")
        viewModel.updateFile(vrFile)
    }

    override fun hasFontLocked(): Boolean {
        return false
    }
}
