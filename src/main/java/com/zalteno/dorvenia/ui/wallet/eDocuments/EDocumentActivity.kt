/*
 * Shows one e-document passed in the launching intent, either as an embedded PDF fragment or as an
 * image, drawing first from a cached file when one exists. onCreate sets up the toolbar, the
 * response observer and the notice toggle before initViews reads the intent and fires the request,
 * so the observer is in place before any response. A success with a URL hands the download to
 * DownloadFileViewModel with this activity as the callback, and downloadSuccess redraws the viewer
 * from the new file. Most failure statuses replace the viewer with a message only when no cached
 * file exists, so a saved copy stays on screen.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityEDocumentBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.ExifUtil
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.insurance.DownloadInsuranceCardStatus
import com.zalteno.dorvenia.viewmodel.DownloadFileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class EDocumentActivity : Hilt_EDocumentActivity(), View.OnClickListener, DownloadInsuranceCardStatus {

    internal lateinit var binding: ActivityEDocumentBinding
    private var mContext: Context? = null
    private lateinit var from: String
    /**
     * Measured height of the notice message, 0 until the first layout pass; animLayout restores
     * this height when expanding.
     */
    internal var height = 0
    /**
     * False means the notice is collapsed; animLayout flips it on each tap of the label.
     */
    private var isNoticeVisible = false
    private var insurance: EDocument? = null
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var preferences: MyPreferences

    private val eDocumentsViewModel: EDocumentsViewModel by viewModels()
    private val downloadFileViewModel: DownloadFileViewModel by viewModels()
    /**
     * Assigned in initViews from the document's key_id; the observer's status branches check
     * whether it exists to decide if a cached copy is already shown.
     */
    private lateinit var insuranceFile: File
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setToolbar()
        // Registered before initViews issues getDocumentByKey, so the first response is observed.
        initialiseObserver()
        initClickListeners()
        // Capture the notice's laid-out height once, used when expanding it again
        binding.lblInsuranceNoticeMsgId.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // On the first layout pass the stored height is still 0, so the label's current
                // height is copied and the listener removed; later passes never reach here.
                if (height <= 1) {
                    height = binding.lblInsuranceNoticeMsgId.height
                    binding.lblInsuranceNoticeMsgId.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            }
        })
        initViews()
    }

    private fun initClickListeners() {
        binding.lblDocumentsId.setOnClickListener(this)
    }

    private fun initViews() {

        // A missing "fromScreen" extra becomes an empty string, which getInternalFilePath treats
        // like any non-wallet screen.
        insurance = intent.getParcelableExtra("Edocument")
        from = intent.getStringExtra("fromScreen") ?: ""
        insurance?.let {
            val name = it.name
            toolbar.title = name
            title = name
            toolbar.setToolbarTitleHeadingAccessibility(it.name)
            insuranceFile = getFileName(it.key_id)
            // Both branches request the document; when a cached file exists it is drawn first so
            // something is visible while a fresh copy is fetched.
            if (insuranceFile.exists()) {
                displayInsuranceCard(insuranceFile)
                eDocumentsViewModel.getDocumentByKey(
                    preferences.getValueFromPreference("getDlNumber", ""), it.key_id
                )
            } else {
                eDocumentsViewModel.getDocumentByKey(
                    preferences.getValueFromPreference("getDlNumber", ""), it.key_id
                )
            }
        }

    }

    /**
     * "WALLET" selects filesDir/eDocuments and every other value, including empty, selects
     * filesDir/comboDocuments; mkdir only creates that last level, which works because filesDir
     * already exists.
     */
    private fun getInternalFilePath(): File {
        var file = File(filesDir, "eDocuments")
        if (from != "WALLET") {
            file = File(filesDir, "comboDocuments")
        }
        if (!file.exists()) {
            file.mkdir()

        }
        return file
    }

    private fun displayInsuranceCard(insuranceFile: File) {

        // The comparison is case-sensitive: "card.pdf" takes the PDF branch, while "card.PDF" or a
        // key with no extension goes to the image branch.
        val isInsuranceCardPdf = insuranceFile.extension == "pdf"
        if (isInsuranceCardPdf) {
            binding.wbDocumentId.visible()
            binding.imgEDocumentsId.gone()
            binding.progressDocumentId.root.gone()

            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the chosen directory, otherwise getUriForFile throws.
            val fileUri = FileProvider.getUriForFile(
                this,
                "com.zalteno.dorvenia.provider",
                insuranceFile
            )

            try {
                val documentTitle = "E-Document: ${insurance?.name ?: "Unknown"}"
                val fragment = PdfViewerErrorHandler.createFragmentWithErrorLogging(
                    insuranceFile,
                    fileUri,
                    documentTitle
                )

                val fragmentManager = supportFragmentManager
                val ft = fragmentManager.beginTransaction()
                // replace swaps out any earlier fragment, so drawing the cached file and then the
                // downloaded one does not stack viewers; commitAllowingStateLoss lets a late
                // download callback commit even after state was saved.
                ft.replace(binding.wbDocumentId.id, fragment).commitAllowingStateLoss()
            } catch (e: Exception) {
                CommonUtils.showToast(
                    this,
                    "Unable to open document. The file may be corrupted."
                )
            }
            binding.wbDocumentId.contentDescription = insurance?.name
        } else {
            binding.wbDocumentId.gone()
            binding.imgEDocumentsId.visible()
            binding.imgEDocumentsId.contentDescription = insurance?.name
            binding.progressDocumentId.root.gone()
            try {
                val options = BitmapFactory.Options()
                options.inScaled = true
                // Decodes at half width and height, e.g. 2000x1000 becomes 1000x500, a quarter of
                // the pixels; the result is only used to check that the file decodes.
                options.inSampleSize = 2
                val b = BitmapFactory.decodeFile(insuranceFile.absolutePath, options)
                // The rotated bitmap only gates the load. Glide loads the file itself, not this
                // bitmap. A file that does not decode gets the same message as a failure.
                ExifUtil.rotateBitmap(this, insuranceFile.absolutePath, b)
                    ?.let {
                        Glide.with(this).load(insuranceFile).into(binding.imgEDocumentsId)
                    } ?: handleViews("Unable to open document. The file may be corrupted.")
            } catch (e: Exception) {
                handleViews("Unable to open document. The file may be corrupted.")
            }
        }
    }

    /**
     * Hides both viewers and turns the progress include into an empty state showing only the
     * primary message, with the spinner and secondary text hidden.
     */
    private fun handleViews(msg: String) {

        binding.wbDocumentId.gone()
        binding.imgEDocumentsId.gone()
        binding.progressDocumentId.root.visible()
        binding.progressDocumentId.progressBar.gone()
        binding.progressDocumentId.emptyStateMsg.visible()
        binding.progressDocumentId.emptyStateMsg.text = msg
        binding.progressDocumentId.emptyStateSecondaryMsg.gone()

    }

    /**
     * java.io.File throws NullPointerException for a null child name, so the key must be present.
     */
    private fun getFileName(file: String?) = File(getInternalFilePath(), file)


    private fun initialiseObserver() {


        eDocumentsViewModel.documentByKeyResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {

                    // A missing body or URL collapses to an empty string and falls to the
                    // cached-file check below.
                    val url = it?.data?.body?.url ?: ""

                    if (url.isNotEmpty())
                        // The download target is the same path initViews checked, and this
                        // activity receives downloadSuccess or downloadFailure.
                        downloadFileViewModel.downloadFileFromServer(
                            url,
                            getFileName(insurance?.key_id ?: ""),
                            this
                        )
                    else if (!insuranceFile.exists()) {
                        handleViews(it?.data?.body?.message ?: "")
                    }


                }

                Status.NO_INTERNET -> {
                    // The toast appears even when a cached copy is on screen; the empty-state
                    // message only when nothing is cached.
                    CommonUtils.showToast(this, getString(R.string.no_internet))
                    if (!insuranceFile.exists()) {
                        handleViews(getString(R.string.no_internet))
                    }
                }

                Status.NO_DATA -> {


                    if (!insuranceFile.exists()) {
                        handleViews(it?.data?.body?.message ?: "")
                    }


                }


                Status.CERTIFICATE_FAILURE -> {
                    // Shown regardless of whether a cached file is displayed.
                    showCertificateFailureDialog()
                }


                Status.ERROR -> {
                    if (!insuranceFile.exists())
                        // Prefers the response's own message, then the body's errorMessage, then
                        // an empty string.
                        handleViews(it?.message ?: it?.data?.errorMessage ?: "")
                }

                else -> {}
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.lbl_documents_id -> animLayout()
        }
    }

    private fun animLayout() {
        // The delayed transition must start before the set is applied so the height change
        // animates.
        TransitionManager.beginDelayedTransition(binding.eDocumentsLayout)
        val set = ConstraintSet()
        set.clone(binding.eDocumentsLayout)
        if (isNoticeVisible) {
            isNoticeVisible = false
            // Collapses to 1 pixel rather than 0, since a height of 0 in ConstraintSet means
            // match-constraint rather than hidden.
            set.constrainHeight(R.id.lbl_insurance_notice_msg_id, 1)
            binding.lblDocumentsId.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_notice, 0, R.drawable.ic_open, 0
            )
        } else {
            isNoticeVisible = true
            // If the layout listener has not yet recorded a height, this passes 0, which
            // ConstraintSet reads as match-constraint.
            set.constrainHeight(R.id.lbl_insurance_notice_msg_id, height)
            binding.lblDocumentsId.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_notice, 0, R.drawable.ic_collapse, 0
            )
        }
        set.applyTo(binding.eDocumentsLayout)
    }

    /**
     * Called by DownloadFileViewModel once the file is saved; the same display path handles PDF
     * and image.
     */
    override fun downloadSuccess(insuranceCardFile: File) {
        displayInsuranceCard(insuranceCardFile)
    }

    /**
     * The parameter carries the message text shown in the snackbar; the progress include is hidden
     * so the cached view, if any, remains.
     */
    override fun downloadFailure(vehicle: String) {
        binding.progressDocumentId.root.gone()
        CommonUtils.showSnackBar(
            this, binding.coordinatorEDocumentsId, vehicle
        )
    }

    private fun setToolbar() {
        toolbar = findViewById<View>(R.id.toolbar_e_documents_id) as Toolbar
        mContext = this
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription =
            getString(R.string.content_description_back)
        // Back navigation from the toolbar goes through the normal back handling.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The save and FAQ entries of menu_save are hidden each time the menu is prepared.
        menu?.findItem(R.id.item_notification_save_id)?.isVisible = false
        menu?.findItem(R.id.menuFaqs)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFaqs -> {
                startActivity(Intent(this, ContactUsActivity::class.java))
            }

            R.id.menuReportErrors -> {
                startActivity(Intent(this, ReportErrorActivity::class.java))
            }

        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)

    }

    override fun hasFontLocked(): Boolean = false
}
