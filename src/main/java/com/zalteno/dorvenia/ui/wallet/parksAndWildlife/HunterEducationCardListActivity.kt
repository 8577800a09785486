/*
 * Lists the user's hunter education card documents in a single-column list, backed by an encrypted
 * cached copy in preferences and refreshed from EDocumentsViewModel. onCreate sets up the views
 * and three LiveData observers before getEdocuments shows the cached list and asks for fresh data,
 * so every response lands on an observer that is already registered. Adding a document runs from
 * the upload bottom sheet (camera, image picker or PDF picker) into AddEDocumentActivity and back
 * to registerAddEDocument, which base64-encodes the file and uploads it; a successful upload or
 * delete triggers a full reload. handleNoData switches between list, progress, empty and error
 * views, and records isListVisible for the options menu.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityHunterEducationCardBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.FileUtils
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.checkPermission
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.adapter.EDocumentsListAdapter
import com.zalteno.dorvenia.ui.wallet.adapter.SelectDocumentListeners
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddEDocumentActivity
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocument
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsModel
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentsViewModel
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCard
import com.zalteno.dorvenia.ui.wallet.insurance.UploadCardRequest

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.util.Calendar

import javax.inject.Inject

/**
 * Implements SelectDocumentListeners so that EDocumentsListAdapter, which receives this activity
 * as its listener, reports item taps and delete taps back here.
 */
@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class HunterEducationCardListActivity() : Hilt_HunterEducationCardListActivity(), SelectDocumentListeners {
    /**
     * Passed as the "fromScreen" extra to EDocumentActivity whenever a list item is opened.
     */
    private val from = "COMBO"
    private lateinit var binding: ActivityHunterEducationCardBinding
    private lateinit var adapter: EDocumentsListAdapter
    /**
     * Holds the decrypted JSON of the cached response; when it is empty there is no usable cache
     * and the progress view is shown instead.
     */
    private var eDocumentsListString = ""
    /**
     * Holds the latest list from the cache or the server. The error branches check whether it is
     * empty: a non-empty list stays on screen with a snackbar, while an empty one switches to the
     * error view.
     */
    private var eDocumentsList: ArrayList<EDocument>? = null
    private var eDocumentsResponse: EDocumentsModel? = null
    /**
     * Target file for the camera capture. It is written to the saved state so that, if the
     * activity is recreated while the camera app is open, the capture callback can still find the
     * path.
     */
    private var photoFile: File? = null
    /**
     * Stays null until onPrepareOptionsMenu runs, so handleNoData updates it with safe calls only.
     */
    private var addItem: MenuItem? = null
    /**
     * Records whether the list is showing; onPrepareOptionsMenu reads it to decide if the add item
     * is visible.
     */
    private var isListVisible = false

    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it and its
     * LiveData survive configuration changes.
     */
    val eDocumentsViewModel: EDocumentsViewModel by viewModels()

    /**
     * Register a callback to be invoked for capturing image using camera
     * */
    private val registerCaptureImage: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                // TakePicture has written the image to the URI built from photoFile in
                // getPhotoFromCamera; if photoFile was lost, an empty path is passed on.
                val file = photoFile?.path ?: ""
                // Wraps the captured image with the ".jpg" type so AddEDocumentActivity can
                // complete it; the card it returns is read in registerAddEDocument.
                val insuranceCard = InsuranceCard("", ".jpg", file)
                val addEmailIntent = Intent(this, AddEDocumentActivity::class.java).apply {
                    putExtra("INSURANCE_CARD", insuranceCard)
                }
                // Camera, image and PDF sources all launch through registerAddEDocument, so a
                // single handler performs the upload for all three.
                registerAddEDocument.launch(addEmailIntent)
            }
        }

    /**
     * Register a callback to be invoked for getting result after adding a new document
     * */
    private val registerAddEDocument =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                // Only an OK result that carries an "INSURANCE_CARD" extra leads to an upload; a
                // cancel or a missing card does nothing.
                val data = result.data
                val insuranceCard = data?.getParcelableExtra<InsuranceCard?>("INSURANCE_CARD")
                if (insuranceCard != null) {
                    // RELOAD keeps the current list visible and shows the progress view over it
                    // while the upload runs.
                    handleNoData(Status.RELOAD, "")
                    // The number stored under "getDlNumber" goes into the request; an empty string
                    // is used when nothing is stored.
                    val dlNo = preferences.getValueFromPreference("getDlNumber", "")
                    val insuranceCardType = insuranceCard.fileName
                    // The file at the card's path is encoded to base64; a null result becomes an
                    // empty attachment string, so the request is still sent.
                    val attachmentString = CommonUtils.encodeFileToBase64Binary(
                        File(insuranceCard.filePath),
                        this,
                        80,
                        1
                    ) ?: ""
                    // Builds a unique name from the card name, the current time in milliseconds
                    // and the type; for example "card", 12345 and ".jpg" give "card_12345.jpg".
                    val fileName =
                        insuranceCard.fileName + "_" + Calendar.getInstance().timeInMillis + insuranceCard.fileType
                    val request = UploadCardRequest(
                        dlNo,
                        insuranceCardType,
                        fileName,
                        attachmentString,
                        2
                    )
                    // The result arrives through uploadDocumentResponse, which
                    // initialiseUploadDocumentObserver handles.
                    eDocumentsViewModel.uploadDocument(request)
                }
            }
        }

    /**
     * Register a callback to be invoked for choosing image from gallery
     * */
    private val registerSelectImage: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // getRealPath may return null for the picked URI, in which case an empty path is
                // passed to AddEDocumentActivity.
                val file = FileUtils.getRealPath(this, uri)
                val insuranceCard = InsuranceCard("", ".jpg", file ?: "")
                val addEmailIntent = Intent(this, AddEDocumentActivity::class.java).apply {
                    putExtra("INSURANCE_CARD", insuranceCard)
                }
                registerAddEDocument.launch(addEmailIntent)
            }
        }

    /**
     * Register a callback to be invoked for choosing pdf from file manager
     * */
    private val registerSelectPdf: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val file = FileUtils.getRealPath(this, uri)
                // Same path as the image picker, but the card is tagged ".pdf" so the uploaded
                // file name ends with that type.
                val insuranceCard = InsuranceCard("", ".pdf", file ?: "")
                val addEmailIntent = Intent(this, AddEDocumentActivity::class.java).apply {
                    putExtra("INSURANCE_CARD", insuranceCard)
                }
                registerAddEDocument.launch(addEmailIntent)
            }
        }

    /**
     * Opens the tapped document in EDocumentActivity and passes the item along with the screen
     * tag.
     */
    override fun itemViewClicked(position: Int, card: EDocument) {
        val intent = Intent(this, EDocumentActivity::class.java).apply {
            putExtra("Edocument", card)
            putExtra("fromScreen", from)
        }
        startActivity(intent)
    }

    /**
     * Deletion never runs directly from the adapter; it always goes through the confirmation in
     * deleteItemAlert.
     */
    override fun deleteViewClicked(position: Int, card: EDocument) {
        deleteItemAlert(card)
    }

    /**
     * Shows alert dialog for confirmation to delete a document
     **/
    private fun deleteItemAlert(eDocument: EDocument) {
        // When offline, only a toast is shown and no dialog or request is made.
        if (!CommonUtils.isNetworkConnected(this)) {
            val message = getString(R.string.action_cannot_be_completed_no_internet)
            CommonUtils.showToast(this, message)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.you_want_to_remove)
            builder.setPositiveButton(R.string.remove_button_title) { dialog, which ->
                confirmDelete(eDocument, dialog, which)
            }
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                cancelDelete(dialog, which)
            }
            val alert = builder.create()
            // Prevents dismissal by tapping outside, so the dialog closes only through its two
            // buttons.
            alert.setCanceledOnTouchOutside(false)
            alert.show()
        }
    }

    /**
     * Performs while user confirms for deleting the document
     **/
    private fun confirmDelete(eDocument: EDocument, dialog: DialogInterface, which: Int) {
        // Shows progress over the list; the delete observer hides it again or reloads the list.
        handleNoData(Status.RELOAD, "")
        // Identifies the document by both its document_id and key_id; the outcome arrives through
        // deleteDocumentResponse.
        eDocumentsViewModel.deleteDocument(eDocument.document_id, eDocument.key_id)
        dialog.dismiss()
    }

    /**
     * Performs while user cancels the delete operation
     **/
    private fun cancelDelete(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun hasFontLocked(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a capture target exists, so onCreate restores it only in that case.
        photoFile?.let { outState.putString("photoFile", it.path) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so that a pending camera result can still use the file
        // path.
        savedInstanceState?.getString("photoFile")?.let { photoFile = File(it) }
        binding = ActivityHunterEducationCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        // The adapter must exist before getEdocuments, which may call adapter.setList with the
        // cached data.
        initialiseRecyclerView()
        initialiseClickListeners()
        // Observers are attached before getEdocuments triggers the first network request.
        initialiseUploadDocumentObserver()
        initialiseDeleteDocumentObserver()
        initialiseGetComboDocumentsObserver()
        getEdocuments()
    }

    /**
     * Read the stored document response into EDocumentsModel response and assign it to eDocumentsResponse variable
     * to display the stored document records offline incase of service failure.
     * */
    private fun getEdocuments() {
        // Reads the encrypted cached response written by saveListToPreferences and decrypts it
        // into eDocumentsListString.
        val preferenceValue = preferences.getValueFromPreference("getAllFishingDocuments", "")
        eDocumentsListString = EncryptorUtil.decrypt(preferenceValue, "ENCRYPTION_KEY_PLACEHOLDER")
        val gsonValue = Gson()
        // With no cache, only the progress view is shown until the network response arrives.
        if (eDocumentsListString.isEmpty()) {
            handleNoData(Status.LOADING, "")
        } else {
            eDocumentsResponse = gsonValue.fromJson(eDocumentsListString, EDocumentsModel::class.java)
            // A cache whose data list is non-empty is displayed at once and enables the add menu
            // item; a cache with empty data falls back to the progress view.
            isListVisible = if (!eDocumentsResponse?.data.isNullOrEmpty()) {
                eDocumentsList = eDocumentsResponse?.data
                adapter.setList(eDocumentsResponse?.data)
                handleNoData(Status.SUCCESS, "")
                true
            } else {
                handleNoData(Status.LOADING, "")
                false
            }
        }
        // Always requests fresh data, whether or not the cache was shown.
        eDocumentsViewModel.getAllComboDocuments()
    }

    /**
     * Get photo from camera
     * */
    private fun getPhotoFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The current time in milliseconds names the image file, so each capture gets its own
        // file.
        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        photoFile = CommonUtils.createImageFile(this, timeStamp)
        try {
            // Returns early if the image file could not be created. FileProvider throws if the
            // file lies outside the provider's configured paths; the catch below absorbs that
            // error.
            val photoUri = FileProvider.getUriForFile(this, "com.zalteno.dorvenia.provider", photoFile ?: return)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // The result is handled by registerCaptureImage, which reads photoFile again.
            registerCaptureImage.launch(photoUri)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows and hides the views based on the document response status
     * */
    private fun handleNoData(status: Status, message: String) {
        // addItem is null until the options menu is prepared, so calls made earlier leave the add
        // item alone; isListVisible keeps the choice for the next prepare.
        when (status) {
            // SUCCESS shows the list, hides the progress and empty views, and enables the add
            // item.
            Status.SUCCESS -> {
                isListVisible = true
                addItem?.isVisible = true
                binding.layoutEDocumentsNoDataId.root.gone()
                binding.noDataScrollView.gone()
                binding.recyclerViewEDocuments.visible()
                binding.progressEDocumentsId.root.gone()
            }

            // NO_DATA hides the list and the add item, and fills the empty layout through
            // setEmptyData; its button then becomes the way to add a document.
            Status.NO_DATA -> {
                isListVisible = false
                addItem?.isVisible = false
                binding.layoutEDocumentsNoDataId.root.visible()
                binding.noDataScrollView.visible()
                binding.recyclerViewEDocuments.gone()
                binding.progressEDocumentsId.root.gone()
                setEmptyData()
            }

            // ERROR shares the NO_DATA layout but fills it with the given message through
            // setErrorData.
            Status.ERROR -> {
                isListVisible = false
                addItem?.isVisible = false
                binding.layoutEDocumentsNoDataId.root.visible()
                binding.noDataScrollView.visible()
                binding.recyclerViewEDocuments.gone()
                binding.progressEDocumentsId.root.gone()
                setErrorData(message)
            }

            // LOADING shows only the progress view and leaves isListVisible and the add item
            // unchanged.
            Status.LOADING -> {
                binding.layoutEDocumentsNoDataId.root.gone()
                binding.noDataScrollView.gone()
                binding.recyclerViewEDocuments.gone()
                binding.progressEDocumentsId.root.visible()
            }

            // RELOAD keeps the list visible under the progress view, for uploads and deletes
            // started from a populated list.
            Status.RELOAD -> {
                binding.layoutEDocumentsNoDataId.root.gone()
                binding.noDataScrollView.gone()
                binding.recyclerViewEDocuments.visible()
                binding.progressEDocumentsId.root.visible()
            }

            else -> {}
        }
    }

    /**
     * Sets views while there is no e documents in the list
     * */
    private fun setEmptyData() {
        binding.layoutEDocumentsNoDataId.imgNoDocumentFoundId.setImageResource(R.drawable.no_document)
        // The tint is set only for the empty state; setErrorData does not change it.
        ImageViewCompat.setImageTintList(
            binding.layoutEDocumentsNoDataId.imgNoDocumentFoundId,
            getColorStateList(R.color.colorNoDocument)
        )
        binding.layoutEDocumentsNoDataId.tvNoDocumentFoundMsgOneId.text =
            getString(R.string.msg_no_hunter_ed_documents)
        binding.layoutEDocumentsNoDataId.tvNoDocumentFoundMsgTwoId.gone()
        binding.layoutEDocumentsNoDataId.btnNoDocumentFoundId.text =
            getString(R.string.add_hunter_ed_document)
        // The button opens the upload dialog through onNoDocumentFoundClick.
        binding.layoutEDocumentsNoDataId.btnNoDocumentFoundId.visible()
    }

    /**
     * Sets views while getting error while loading the document list
     * */
    private fun setErrorData(msg: String) {
        binding.layoutEDocumentsNoDataId.imgNoDocumentFoundId.setImageResource(R.drawable.paper)
        // The message comes from the response or the ApiResponse error text and may be empty.
        binding.layoutEDocumentsNoDataId.tvNoDocumentFoundMsgOneId.text = msg
        binding.layoutEDocumentsNoDataId.tvNoDocumentFoundMsgTwoId.gone()
        // The add button stays visible in the error state, so the user can still start an upload.
        binding.layoutEDocumentsNoDataId.btnNoDocumentFoundId.visible()
    }

    /**
     * Setup toolbar
     * */
    private fun initialiseToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_e_documents)!!
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The built-in title display is turned off; the title is set on the toolbar itself and
            // marked as a heading for accessibility.
            setDisplayShowTitleEnabled(false)
        }
        val title = getString(R.string.hunter_education_card_title)
        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)

        // Set up the back button
        toolbar.setNavigationIcon(R.drawable.ic_back)
        val backbtnContentDescription = getString(R.string.content_description_back)
        toolbar.navigationContentDescription = backbtnContentDescription
    }

    private fun initialiseRecyclerView() {
        adapter = EDocumentsListAdapter(this, this)
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        binding.recyclerViewEDocuments.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerViewEDocuments.adapter = adapter
    }

    /**
     * Register a callback to be invoked for click events
     * */
    private fun initialiseClickListeners() {
        binding.layoutEDocumentsNoDataId.btnNoDocumentFoundId.setOnClickListener {
            onNoDocumentFoundClick(
                it
            )
        }
    }

    /**
     * Performs while user clicks on add hunter ed button
     * */
    private fun onNoDocumentFoundClick(view: View) {
        uploadDocumentDialog()
    }

    /**
     * Register a callback to be invoked for getting result for uploading a document
     * */
    private fun initialiseUploadDocumentObserver() {
        // SUCCESS and NO_DATA both reload the full list, since neither case returns the updated
        // list here.
        val responseLiveData = eDocumentsViewModel.uploadDocumentResponse
        responseLiveData.observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    eDocumentsViewModel.getAllComboDocuments()
                }

                Status.NO_DATA -> {
                    eDocumentsViewModel.getAllComboDocuments()
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    var errorMessage = ""
                    // If a list is already shown, it is kept and refreshed, and the error goes to
                    // a snackbar; otherwise the error view replaces the progress view.
                    if (!eDocumentsList.isNullOrEmpty()) {
                        eDocumentsViewModel.getAllComboDocuments()
                        // The message is taken from the response first, then from the ApiResponse
                        // errorMessage, and is an empty string if both are null.
                        val msg = response.message ?: (response.data as ApiResponse<*>?)?.errorMessage
                        errorMessage = msg ?: errorMessage
                        CommonUtils.showSnackBar(this, binding.coordinatorEDocumentsId, errorMessage)
                    } else {
                        val msg = response.message ?: (response.data as ApiResponse<*>?)?.errorMessage
                        errorMessage = msg ?: errorMessage
                        handleNoData(Status.ERROR, errorMessage)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Register a callback to be invoked for getting result for deleting a document
     * */
    private fun initialiseDeleteDocumentObserver() {
        val deleteEmailResponseLiveData = eDocumentsViewModel.deleteDocumentResponse
        deleteEmailResponseLiveData.observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    // A successful delete reloads the list, and the get-all observer then hides
                    // the progress view.
                    eDocumentsViewModel.getAllComboDocuments()
                }

                Status.NO_DATA -> {
                    // NO_DATA switches to the list state and reports the server's body message, or
                    // the error message if there is none, in a snackbar.
                    handleNoData(Status.SUCCESS, "")
                    var deleteMessage = ""
                    val message =
                        (response.data as ApiResponse<DefaultResponse>?)?.body?.message
                            ?: (response.data as ApiResponse<*>?)?.errorMessage
                    deleteMessage = message ?: deleteMessage
                    CommonUtils.showSnackBar(
                        this,
                        binding.coordinatorEDocumentsId,
                        deleteMessage
                    )
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    var errorMessage = ""
                    // Hides only the progress view that confirmDelete showed; the list stays as it
                    // was.
                    binding.progressEDocumentsId.root.gone()
                    val errorMsg = response.message ?: (response.data as ApiResponse<*>?)?.errorMessage
                    errorMessage = errorMsg ?: errorMessage
                    CommonUtils.showSnackBar(this, binding.coordinatorEDocumentsId, errorMessage)
                }

                else -> {}
            }
        }
    }

    /**
     * Register a callback to be invoked for getting result for all documents
     * */
    private fun initialiseGetComboDocumentsObserver() {
        val responseLiveData = eDocumentsViewModel.allComboDocumentsResponse
        responseLiveData.observe(this) { response ->
            binding.progressEDocumentsId.root.gone()
            when (response?.status) {
                Status.SUCCESS -> {
                    // The list comes from the ApiResponse body; a null body or empty data gives
                    // the no-data view.
                    eDocumentsList = (response.data as ApiResponse<EDocumentsModel>?)?.body?.data
                    if (eDocumentsList.isNullOrEmpty()) {
                        handleNoData(Status.NO_DATA, "")
                    } else {
                        handleNoData(Status.SUCCESS, "")
                        // Only non-empty results are written to the cache, so getEdocuments can
                        // show them on the next start.
                        saveListToPreferences((response.data as ApiResponse<EDocumentsModel>?)?.body!!)
                        adapter.setList(eDocumentsList)
                    }
                }

                Status.NO_DATA -> {
                    // Clears stored data under the "get_all_e_documents" key before showing the
                    // empty state.
                    preferences.removeFishingLicenseFromPreferences("get_all_e_documents")
                    handleNoData(Status.NO_DATA, "")
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    // On error, a list that is already shown (cached or fetched earlier) stays on
                    // screen and the message goes to a snackbar; otherwise the error view is
                    // shown.
                    if (!eDocumentsList.isNullOrEmpty()) {
                        val message = response.message ?: (response.data as ApiResponse<*>?)?.errorMessage
                        CommonUtils.showSnackBar(
                            this,
                            binding.coordinatorEDocumentsId,
                            message ?: ""
                        )
                    } else {
                        val message = response.message ?: (response.data as ApiResponse<*>?)?.errorMessage
                        handleNoData(Status.ERROR, message ?: "")
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Save the response into preference for offline records
     * */
    private fun saveListToPreferences(list: EDocumentsModel) {
        val gsonList = Gson()
        // Serialises the whole model with Gson and encrypts it; getEdocuments reverses these
        // steps. The !! throws if encrypt returns null.
        val eDocumentList = gsonList.toJson(list)
        val encryptList = EncryptorUtil.encrypt(eDocumentList, "ENCRYPTION_KEY_PLACEHOLDER")
        preferences.saveValueIntoPreference("getAllFishingDocuments", encryptList!!)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Reuses the driving license menu; onPrepareOptionsMenu renames and hides its items to fit
        // this screen.
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.item_driving_license_refresh_id -> {
                // The refresh item is turned into the add-document action in onPrepareOptionsMenu.
                uploadDocumentDialog()
            }

            R.id.menuFaqs -> {
                val faqIntent = Intent(this, ContactUsActivity::class.java)
                startActivity(faqIntent)
            }

            R.id.menuReportErrors -> {
                val reportErrorIntent = Intent(this, ReportErrorActivity::class.java)
                startActivity(reportErrorIntent)
            }
        }
        // Calls super for every item, including those handled above, and returns its result.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Keeps a reference so that handleNoData can toggle the item later; its visibility starts
        // from isListVisible.
        addItem = menu?.findItem(R.id.item_driving_license_refresh_id)!!
        addItem?.isVisible = isListVisible
        addItem?.title = getString(R.string.add_hunter_ed_document)
        addItem?.icon = AppCompatResources.getDrawable(this, R.drawable.ic_add)

        val deleteItem = menu?.findItem(R.id.item_driving_license_delete_id)!!
        // Delete and digital-ID actions are hidden because documents are deleted from the list
        // items.
        deleteItem.isVisible = false

        val digitalItem = menu?.findItem(R.id.item_edit_digital_id)
        digitalItem?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Opens dialog to take a photo or select image or pdf for upload
     * */
    private fun uploadDocumentDialog() {
        // Each source button dismisses the sheet after starting its action; the cancel button only
        // dismisses it.
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_layout, null)
        val dialog = Dialog(this, R.style.MyAlertDialogTheme)
        dialog.setContentView(dialogView)
        dialogView.findViewById<TextView>(R.id.imageCamera)!!.setOnClickListener {
            // With camera permission, capture starts at once; otherwise the permission is
            // requested and onRequestPermissionsResult resumes the capture.
            if (this.checkPermission(Manifest.permission.CAMERA)) {
                getPhotoFromCamera()
            } else {
                // When the system advises a rationale, an explanation alert comes first and its
                // accept action triggers the request; otherwise the request is made directly.
                if (this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    CommonUtils.showRuntimePermissionAlert(
                        this, Manifest.permission.CAMERA,
                        object : RuntimePermissionListener {
                            override fun permissionAccepted(permission: String) {
                                val mActivity = activityContext as Activity
                                ActivityCompat.requestPermissions(
                                    mActivity,
                                    arrayOf(Manifest.permission.CAMERA),
                                    Constants.CAMERA_PERMISSION_REQUEST_CODE
                                )
                            }

                            override fun permissionDenied() {
                            }
                        }
                    )
                } else {
                    val mActivity = activityContext as Activity
                    ActivityCompat.requestPermissions(
                        mActivity, arrayOf(Manifest.permission.CAMERA),
                        Constants.CAMERA_PERMISSION_REQUEST_CODE
                    )
                }
            }
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.imageGallery)!!.setOnClickListener {
            // On API 33 and above the photo picker needs no storage permission, so it is launched
            // at once.
            if (Build.VERSION.SDK_INT >= 33) {
                registerSelectImage.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            } else {
                // Below API 33, READ_EXTERNAL_STORAGE is checked first; when it is missing, the
                // alert's accept action requests it with the gallery image request code.
                if (this.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    registerSelectImage.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                } else {
                    CommonUtils.showRuntimePermissionAlert(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE,
                        object : RuntimePermissionListener {
                            override fun permissionAccepted(permission: String) {
                                val mActivity = activityContext as Activity
                                ActivityCompat.requestPermissions(
                                    mActivity,
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                    Constants.GALLERY_IMAGE_PERMISSION_REQUEST_CODE
                                )
                            }

                            override fun permissionDenied() {
                            }
                        }
                    )
                }
            }
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.pdfGallery)!!.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 33) {
                // GetContent with the "application/pdf" MIME type limits the picker to PDF files.
                registerSelectPdf.launch("application/pdf")
            } else {
                // Below API 33 the same storage-permission path is used, but with the PDF request
                // code so the right picker resumes afterwards.
                if (this.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    registerSelectPdf.launch("application/pdf")
                } else {
                    CommonUtils.showRuntimePermissionAlert(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        object : RuntimePermissionListener {
                            override fun permissionAccepted(permission: String) {
                                val mActivity = activityContext as Activity
                                ActivityCompat.requestPermissions(
                                    mActivity,
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                    Constants.GALLERY_PDF_PERMISSION_REQUEST_CODE
                                )
                            }

                            override fun permissionDenied() {
                            }
                        }
                    )
                }
            }
            dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.btDialogCancel)!!
            .setOnClickListener { dismissUploadDialog(dialog, it) }
        dialog.show()
    }

    private fun dismissUploadDialog(dialog: Dialog, it: View) {
        dialog.dismiss()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts granted entries; the action runs only when every requested permission was
        // granted. For example, one result that is granted gives 1 == 1 and the action runs.
        val len = grantResults.size
        var permissionResultPPassed = 0
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                permissionResultPPassed++
            }
        }
        // Request codes: 1300 camera, 1301 image gallery, 1302 pdf picker
        if (len > 0 && permissionResultPPassed == len) {
            // Resumes whichever action asked for the permission, chosen by the request code passed
            // to requestPermissions.
            when (requestCode) {
                Constants.CAMERA_PERMISSION_REQUEST_CODE -> {
                    getPhotoFromCamera()
                }

                Constants.GALLERY_IMAGE_PERMISSION_REQUEST_CODE -> {
                    registerSelectImage.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }

                Constants.GALLERY_PDF_PERMISSION_REQUEST_CODE -> {
                    registerSelectPdf.launch("application/pdf")
                }
            }
        }
    }

}
