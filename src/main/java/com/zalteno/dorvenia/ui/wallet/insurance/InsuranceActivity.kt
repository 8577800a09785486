/*
 * Shows one insurance card passed in the launching intent: a copy cached in app-private storage is
 * displayed at once, while InsuranceCardViewModel looks the card up by key and may return a URL
 * whose download result comes back through the DownloadInsuranceCardStatus callbacks. PDF files go
 * into a fragment placed in the wbInsuranceCardId container, and other files go into the image
 * view through Glide. When fromScreen is 4444, a "Select" menu item sends the card,
 * Base64-encoded, inside a merchant share request through MerchantShareViewModel. On success the
 * share is prepended to an encrypted history list kept in preferences, and an alert leads back to
 * the dashboard. onCreate must run setToolbar before anything reads context or toolbar, and must
 * load the history before a share can save it.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityInsuranceBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.ExifUtil
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Resource
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantShareResponse
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistory
import com.zalteno.dorvenia.ui.more.qrScanHistory.MerchantSharedHistoryModel
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class InsuranceActivity : Hilt_InsuranceActivity(), View.OnClickListener,DownloadInsuranceCardStatus {

    private lateinit var binding: ActivityInsuranceBinding
    private val insuranceCardViewModel : InsuranceCardViewModel by viewModels()
    /**
     * Read from the "Insurance" extra; while it is null the screen keeps the default title and no
     * card lookup is started.
     */
    var insurance: InsuranceCardItem? =null
    lateinit var toolbar: Toolbar
    lateinit var context: Context
    /**
     * Natural pixel height of the notice message, recorded on the first layout pass and restored
     * when the notice is expanded again; it stays 0 until that pass.
     */
    var height = 0
    var isNoticeVisible = true
    /**
     * Assigned only when insurance is non-null; handleInsuranceCardResponse reads it, so it relies
     * on responses arriving only after a lookup started with a card.
     */
    private lateinit var insuranceFile: File
    /**
     * Captured in onPrepareOptionsMenu so the share response handler can show the item again after
     * a send hides it.
     */
    private var btICPdfDone: MenuItem? =null
    private var from :Int =0
    private var merchantSharedHistoryModel : MerchantSharedHistoryModel? = null
    /**
     * Filled from the stored encrypted history in onCreate; new shares are inserted at index 0, so
     * the list is newest first.
     */
    private var merchantSharedHistoryList = arrayListOf<MerchantSharedHistory>()
    private val merchantShareViewModel : MerchantShareViewModel by viewModels()
    /**
     * Received through the intent only when fromScreen is 4444; the keys "Required", "Optional",
     * "ExtraInformation", "InsuranceCard" and "InsuranceCardRef" are read or filled in here.
     */
    private var merchantShareRequest = HashMap<String,Any?>()
    val gson = Gson()
    @Inject lateinit var preferences: MyPreferences
    lateinit var manager : AccessibilityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsuranceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setToolbar assigns context and toolbar, which the accessibility lookup and the title
        // update below depend on.
        setToolbar()

        initListeners()
        initialiseViewModel()
        manager = context.getSystemService( Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // To get the original height of the Notice Msg TextView
        binding.lblInsuranceNoticeMsgId.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Holds on the first callback only, because height starts at 0 and the listener
                // removes itself right after storing whatever height the view then has.
                if (height <= 1) {
                    height=binding.lblInsuranceNoticeMsgId.height
                    binding.lblInsuranceNoticeMsgId.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        insurance = intent.getParcelableExtra<InsuranceCardItem>("Insurance")
        if (insurance != null) {
            val insuranceCard = insurance!!.name ?: ""
            toolbar.title = insuranceCard
            toolbar.setToolbarTitleHeadingAccessibility(insuranceCard)
            title = insuranceCard

            // The cached file is named after key_id inside filesDir/InsuranceCard; showing it
            // first lets the user see the last saved card while the lookup runs.
            insuranceFile = getFileName(insurance!!.key_id)
            if(insuranceFile.exists()){
                displayInsuranceCard(insuranceFile)
            }

            // The stored "getDlNumber" value, empty by default, is sent together with the card
            // key.
            val dlNo = preferences.getValueFromPreference("getDlNumber", "")
            insuranceCardViewModel.getInsuranceCardByKey(dlNo, insurance?.key_id ?: "")
        }

        from = intent.getIntExtra("fromScreen", 0)
        // Only this entry value supplies a share request; every other entry keeps the empty map.
        if(from==4444){
            merchantShareRequest = intent.getSerializableExtra("merchant_share_request") as HashMap<String,Any?>
        }

        // Loaded on every start so that a later saveMerchantShareHistory prepends to the stored
        // list instead of replacing it.
        getMerchantShareHistory()
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        btICPdfDone = menu?.findItem(R.id.item_notification_save_id)
        // The save item appears only in the share flow, and its title is always replaced with
        // "Select".
        btICPdfDone?.isVisible = from == 4444
        btICPdfDone?.title = "Select"

        // Hidden here, so the FAQ branch in onOptionsItemSelected cannot be reached from this
        // menu.
        menu?.findItem(R.id.menuFaqs)?.apply {
            isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun getFileName(file :String?): File {
        return File(getInternalFilePath(),file)
    }

    /**
     * Creates the InsuranceCard folder on first use; a single mkdir is enough because filesDir is
     * its direct parent.
     */
    private fun getInternalFilePath(): File {
        val imageFile = File(filesDir, "InsuranceCard")
        if (!imageFile.exists()) {
            imageFile.mkdir()
        }
        return imageFile
    }

    /**
     * An empty stored string leaves the list empty; otherwise the decrypted JSON is parsed and,
     * when it gives a model, that model's list replaces the in-memory one.
     */
    private fun getMerchantShareHistory() {
        val encryptedStr = preferences.getValueFromPreference("merchant_shared_history", "")
        val decrypted = EncryptorUtil.decrypt(encryptedStr, ENCRYPTION_KEY)
        if(encryptedStr.isNotEmpty()){
            val t = Gson().fromJson(decrypted, MerchantSharedHistoryModel::class.java)
            merchantSharedHistoryModel = t
            if(merchantSharedHistoryModel != null)
                merchantSharedHistoryList = merchantSharedHistoryModel?.merchantSharedHistoryList!!
        }
    }

    private fun initListeners() {
        binding.lblInsuranceNoticeId?.setOnClickListener(this)
    }

    /**
     * Both observers are bound to this activity's lifecycle, so responses are delivered only while
     * it is at least started.
     */
    private fun initialiseViewModel() {
        merchantShareViewModel.merchantShareResponse.observe(this) {
            handleMerchantShareResponse(it)
        }

        insuranceCardViewModel.insuranceCardByKeyResponse.observe(this) {
            handleInsuranceCardResponse(it)
        }
    }

    /**
     * Every outcome hides the progress overlay and shows the Select item again so the user can
     * retry. SUCCESS saves history before showing the server message, ERROR shows the server
     * message, and any other status is only logged.
     */
    private fun handleMerchantShareResponse(it: Resource<*>?) {
        binding.progressInsuranceId.root.gone()
        btICPdfDone?.isVisible = true
        when (it?.status) {
            com.zalteno.dorvenia.network.Status.SUCCESS -> {
                //Saving this share in History
                saveMerchantShareHistory()

                // A missing body or message leaves the dialog with empty text.
                val apiResponse = it?.data as ApiResponse<*>?
                val merchantShareResponse = apiResponse?.body as MerchantShareResponse?
                showAlertDialog(merchantShareResponse?.message ?: "")

                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "share_success")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "share_success")
                // getFireBaseInstance may return null, in which case the event is skipped.
                DorveNiaApp.getFireBaseInstance()?.logEvent("share_success", bundle)
            }
            com.zalteno.dorvenia.network.Status.CERTIFICATE_FAILURE -> {
                showCertificateFailureDialog()
            }
            com.zalteno.dorvenia.network.Status.ERROR -> {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "share_failure")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "share_failure")
                DorveNiaApp.getFireBaseInstance()?.logEvent("share_failure", bundle)

                val apiResponse = it?.data as ApiResponse<*>?
                val merchantShareResponse = apiResponse?.body as MerchantShareResponse?
                showAlertDialog(merchantShareResponse?.message ?: "")
            }
            else -> {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "share_failure")
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "share_failure")
                DorveNiaApp.getFireBaseInstance()?.logEvent("share_failure", bundle)
            }
        }
    }

    /**
     * Three paths: a certificate failure shows its dialog; SUCCESS with a non-empty URL starts a
     * download into the cache path and returns, with the result arriving in downloadSuccess or
     * downloadFailure; anything else falls back to the cached file. For example, an ERROR status
     * with a cached file still shows the card, and without one it shows the server message as the
     * empty state.
     */
    private fun handleInsuranceCardResponse(it: Resource<*>?) {
        if (it?.status == com.zalteno.dorvenia.network.Status.CERTIFICATE_FAILURE)
            showCertificateFailureDialog()
        else if (it?.status == com.zalteno.dorvenia.network.Status.SUCCESS) {
            val apiResponse = it?.data as ApiResponse<*>?
            val body = apiResponse?.body as GetCardByKeyResponse?
            val url = body?.url ?: ""

            if(url.isNotEmpty()){
                val keyId = insurance?.key_id ?: ""
                // The download goes to the same key_id path that onCreate reads, so a successful
                // download replaces the cached copy for the next visit.
                insuranceCardViewModel.downloadFileFromServer(url, getFileName(keyId), this)
                return
            }

            val apiResponse1 = it?.data as ApiResponse<*>?
            val getCardResponse1 = apiResponse1?.body as GetCardByKeyResponse?
            val msg = getCardResponse1?.message ?: ""

            // The SUCCESS view state only toggles visibility; the cached content was already
            // loaded by displayInsuranceCard in onCreate.
            if(insuranceFile.exists()){
                handleViews(com.zalteno.dorvenia.network.Status.SUCCESS,msg)
            }
            else
                handleViews(com.zalteno.dorvenia.network.Status.NO_DATA,msg)
        }
        else {
            val apiResponse1 = it?.data as ApiResponse<*>?
            val getCardResponse1 = apiResponse1?.body as GetCardByKeyResponse?
            val msg = getCardResponse1?.message ?: ""

            if(insuranceFile.exists()){
                handleViews(com.zalteno.dorvenia.network.Status.SUCCESS,msg)
            }
            else
                handleViews(com.zalteno.dorvenia.network.Status.NO_DATA,msg)
        }
    }

    /**
     * Builds the history entry from the request. "Required" plus a non-empty "Optional" are joined
     * with a comma, so Required "Name" with Optional "Address" gives "Name, Address", while an
     * absent or empty Optional gives "Name". The casts need "ExtraInformation", "Required" and
     * "MerchantName" to be present with those types.
     */
    private fun saveMerchantShareHistory() {
        val extraInfoMap = merchantShareRequest["ExtraInformation"] as HashMap<String, Any?>

        val reqInfoVal1 =  merchantShareRequest["Required"] as String
        var reqInfoVal = ""
        if(merchantShareRequest.containsKey("Optional")) {
            val optional = merchantShareRequest["Optional"] as String
            reqInfoVal = if(optional.isNotEmpty())
                "$reqInfoVal1, $optional"
            else
                reqInfoVal1
        }
        else
            reqInfoVal = reqInfoVal1

        val merchantName =  extraInfoMap["MerchantName"] as String
        // Milliseconds since the epoch, taken at the moment the share succeeds.
        val shareTimeStamp = Calendar.getInstance().timeInMillis
        val merchantSharedHistory = MerchantSharedHistory(merchantName,shareTimeStamp,reqInfoVal)
        merchantSharedHistoryList.add(0,merchantSharedHistory)

        // The whole list is serialised and encrypted again, overwriting the stored value rather
        // than appending to it.
        val mainBody = MerchantSharedHistoryModel(merchantSharedHistoryList)
        val jsonString = gson.toJson(mainBody)
        val encryptedStr = EncryptorUtil.encrypt(jsonString,ENCRYPTION_KEY)

        preferences.saveValueIntoPreference("merchant_shared_history",encryptedStr!!)
    }

    private fun onToolbarNavigationClick(view: View) {
        onBackPressed()
    }

    /**
     * The dialog is not cancelable, so only OK closes it; OK opens the dashboard with NEW_TASK and
     * CLEAR_TOP, which clears any activities above an existing dashboard in the task.
     */
    private fun showAlertDialog(msg: String) {
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setPositiveButton(R.string.ok) { di: DialogInterface, _: Int ->
                val intent = Intent(this, DashboardActivity::class.java)
                setDashboardFlags(intent)
                startActivity(intent, null)
                di.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun setDashboardFlags(intent: Intent) {
        // Assigning flags replaces any set before, and then CLEAR_TOP is added on top of it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.lbl_insurance_notice_id -> animLayout()
        }
    }

    /**
     * Toggles the notice message between collapsed and expanded. It collapses to 1 pixel rather
     * than 0 because a height of 0 in ConstraintSet means MATCH_CONSTRAINT, and it expands back to
     * the recorded height. beginDelayedTransition runs before applyTo so the change animates, and
     * the end icon swaps between open and collapse.
     */
    private fun animLayout() {
        TransitionManager.beginDelayedTransition(binding.insuranceOriginalLayout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.insuranceOriginalLayout)

        if(isNoticeVisible) {
            isNoticeVisible=false
            constraintSet.constrainHeight(R.id.lbl_insurance_notice_msg_id, 1)
            binding.lblInsuranceNoticeId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notice, 0, R.drawable.ic_open, 0)

        }
        else {
            isNoticeVisible=true
            constraintSet.constrainHeight(R.id.lbl_insurance_notice_msg_id, height)
            binding.lblInsuranceNoticeId.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notice, 0, R.drawable.ic_collapse, 0)

        }
        constraintSet.applyTo(binding.insuranceOriginalLayout)
    }

    private fun displayInsuranceCard(insuranceFile: File) {
        // The match is exact and case-sensitive: "card.pdf" opens as a PDF, but "card.PDF" goes to
        // the image branch.
        if (insuranceFile.extension == "pdf") {
            binding.wbInsuranceCardId.visible()
            binding.imgInsuranceCardId.gone()
            binding.progressInsuranceId.root.gone()

            val uri = FileProvider.getUriForFile(this, "com.zalteno.dorvenia.provider", insuranceFile)

            try {
                val pdfFragment = PdfViewerErrorHandler.createFragmentWithErrorLogging(insuranceFile, uri, "Insurance Card")
                // commitAllowingStateLoss lets the fragment be placed even after state is saved,
                // for example when the download callback arrives while the activity is in the
                // background.
                supportFragmentManager.beginTransaction().replace(binding.wbInsuranceCardId.id, pdfFragment).commitAllowingStateLoss()
            } catch (e: Exception) {
                CommonUtils.showToast(this, "Unable to open document. The file may be corrupted.")
            }
        } else {
            binding.wbInsuranceCardId.gone()
            binding.imgInsuranceCardId.visible()
            binding.progressInsuranceId.root.gone()

            try {
                // Decodes at half size in each dimension (a quarter of the pixels) and applies
                // EXIF rotation as a readability check. Glide then loads the file itself for
                // display. A file that cannot be decoded yields null, the !! throws, and the catch
                // shows the toast.
                val options = BitmapFactory.Options()
                options.inScaled = true
                options.inSampleSize = 2
                var capturedImageBitmap = BitmapFactory.decodeFile(insuranceFile.absolutePath, options)
                // Getting the real path of the image
                val realPath = insuranceFile.absolutePath
                // Correcting the Orientation of the Image
                capturedImageBitmap = ExifUtil.rotateBitmap(this, realPath, capturedImageBitmap!!)
                if (capturedImageBitmap != null) {
                    Glide.with(binding.imgInsuranceCardId)
                        .load(insuranceFile)
                        .into(binding.imgInsuranceCardId)
                }
            } catch (e: java.lang.Exception) {
                e.message
                CommonUtils.showToast(this, "Unable to open document. The file may be corrupted.")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_notification_save_id -> {
                // Shows progress and hides the item until handleMerchantShareResponse makes it
                // visible again, which blocks repeat sends while one is in flight.
                binding.progressInsuranceId.root.visible()
                item.isVisible=false

                val keyId = insurance?.key_id ?: ""
                val file = getFileName(keyId)
                file.length()

                // The card is embedded only when the incoming request already lists this key; it
                // is sent as a Base64 string built from the cached file.
                if (merchantShareRequest.containsKey("InsuranceCard" )) {
                    val keyIdVal = insurance?.key_id ?: ""
                    val encodedStr = CommonUtils.encodeFileToBase64Binary(getFileName(keyIdVal),this, 80, 8)
                    merchantShareRequest.put("InsuranceCard", encodedStr)
                }


                // Likewise, the key_id reference is filled in only when the request already asks
                // for it.
                if (merchantShareRequest.containsKey("InsuranceCardRef" )) {
                    merchantShareRequest.put("InsuranceCardRef", insurance?.key_id)
                }

                merchantShareViewModel.merchantShare(merchantShareRequest)
            }
            R.id.menuReportErrors -> {
                startActivity(Intent(this,ReportErrorActivity::class.java))
            }
            R.id.menuFaqs-> {
                startActivity(Intent(this,ContactUsActivity::class.java))
            }
        }
        // Each item, handled or not, falls through to the superclass result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends a spoken announcement through the accessibility service, and does nothing when no
     * service is enabled.
     */
    fun sendAccessibilityEvent(message: String){
        if (manager.isEnabled) {
            val event: AccessibilityEvent = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className = "com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity"
            event.packageName = context.packageName
            event.text.add(message)
            manager.sendAccessibilityEvent(event);
        }
    }

    /**
     * Also sets context to this activity; the default title shown here is replaced by the card
     * name in onCreate when a card is present.
     */
    private fun setToolbar() {
        toolbar = binding.toolbarInsuranceId.toolbarId
        context = this
        setSupportActionBar(toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val toolbarTitle = getString(R.string.insurance_card)
        toolbar.title = toolbarTitle

        toolbar.setToolbarTitleHeadingAccessibility(toolbarTitle)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription=getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick)
    }

    /**
     * The text in the parameter named vehicle is shown in a snackbar, and the progress overlay is
     * cleared so the screen is not left loading.
     */
    override fun downloadFailure(vehicle: String) {
        binding.progressInsuranceId.root.gone()
        CommonUtils.showSnackBar(this, binding.insuranceOriginalLayout, vehicle)
    }

    /**
     * Reuses the same display path as the cached file, which also hides the progress overlay.
     */
    override fun downloadSuccess(insuranceCardFile: File) {
        displayInsuranceCard(insuranceCardFile)
    }

    /**
     * Maps a status onto the visibility of the PDF container, the image view and the empty-state
     * overlay. SUCCESS chooses the container by ".pdf" appearing anywhere in key_id, unlike
     * displayInsuranceCard, which checks the file extension; key_id must be non-null there.
     * Statuses without a branch change nothing.
     */
    fun handleViews(status : com.zalteno.dorvenia.network.Status,message : String) {
        when (status) {
            com.zalteno.dorvenia.network.Status.SUCCESS -> {
                if(insurance?.key_id!!.contains(".pdf")){
                    binding.wbInsuranceCardId.visible()
                    binding.imgInsuranceCardId.gone()
                    binding.progressInsuranceId.root.gone()
                }
                else{
                    binding.wbInsuranceCardId.gone()
                    binding.imgInsuranceCardId.visible()
                    binding.progressInsuranceId.root.gone()
                }
            }
            com.zalteno.dorvenia.network.Status.NO_DATA -> {
                binding.wbInsuranceCardId.gone()
                binding.imgInsuranceCardId.gone()
                binding.progressInsuranceId.root.visible()
                binding.progressInsuranceId.progressBar.gone()
                binding.progressInsuranceId.emptyStateMsg.visible()
                binding.progressInsuranceId.emptyStateMsg.text = message
                binding.progressInsuranceId.emptyStateSecondaryMsg.gone()
            }
            com.zalteno.dorvenia.network.Status.LOADING -> {
                binding.wbInsuranceCardId.gone()
                binding.imgInsuranceCardId.gone()
                binding.progressInsuranceId.root.visible()
                binding.progressInsuranceId.progressBar.visible()
                binding.progressInsuranceId.emptyStateMsg.gone()
                binding.progressInsuranceId.emptyStateSecondaryMsg.gone()
            }
            com.zalteno.dorvenia.network.Status.ERROR -> {
                binding.wbInsuranceCardId.gone()
                binding.imgInsuranceCardId.gone()
                binding.progressInsuranceId.root.visible()
                binding.progressInsuranceId.progressBar.gone()
                binding.progressInsuranceId.emptyStateMsg.visible()
                binding.progressInsuranceId.emptyStateMsg.text = message
                binding.progressInsuranceId.emptyStateSecondaryMsg.gone()
            }
            else -> Unit
        }
    }

    /**
     * The same key decrypts history in getMerchantShareHistory and encrypts it in
     * saveMerchantShareHistory, so both must use one value or stored history cannot be read back.
     */
    companion object {
        private const val ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER"
    }
}
