/*
 * Shows the user's e-documents on a Compose screen, first from an encrypted copy kept in
 * preferences and then from the server through EDocumentsViewModel, whose uiState drives the
 * screen. To add a document, the user takes a photo, picks an image or picks a PDF; each route
 * sends an InsuranceCard to AddEDocumentActivity, and a RESULT_OK reply is Base64-encoded and
 * uploaded. Three LiveData observers (list, upload, delete) turn Status values into view-model
 * updates, mostly through handleNoData. A successful upload or delete requests the full list
 * again, and that list response rewrites the cache. The eDocumentsList field decides whether an
 * error appears as a snackbar or as a full error state.
 */
package com.zalteno.dorvenia.ui.wallet.eDocuments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.FileUtils
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.checkPermission
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCard
import com.zalteno.dorvenia.ui.wallet.insurance.UploadCardRequest
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class EdocumentsListActivity : Hilt_EdocumentsListActivity() {

    /**
     * Last list taken from the cache or the server, null until one arrives. When it is null or
     * empty, the ERROR branches of the list and upload observers clear the screen and show an
     * error state instead of a snackbar.
     */
    private var eDocumentsList: ArrayList<EDocument>? = null
    /**
     * Set by getPhotoFromCamera just before the camera starts, and read back in the
     * registerCaptureImage callback, so it must keep that value between the two calls.
     */
    private var photoFile: File? = null
    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Sent to EDocumentActivity as the "fromScreen" extra when an item is opened.
     */
    var from = "WALLET"

    private val eDocumentsViewModel: EDocumentsViewModel by viewModels()

    /**
     * TakePicture reports true only when the camera wrote an image to the URI it was given, which
     * is the FileProvider URI of photoFile. On false nothing happens.
     */
    private val registerCaptureImage =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                // The card goes out with an empty name and a ".jpg" type; AddEDocumentActivity is
                // expected to return it with a name filled in. A null photoFile gives an empty
                // path.
                val insuranceCard =
                    InsuranceCard("", ".jpg", photoFile?.path ?: "")
                val intent =
                    Intent(
                        this@EdocumentsListActivity,
                        AddEDocumentActivity::class.java
                    )
                intent.putExtra("INSURANCE_CARD", insuranceCard)
                // All three capture routes (camera, image picker, PDF picker) end here, so the
                // upload happens in one place.
                registerAddEDocument.launch(intent)
            }
        }

    /**
     * Runs when AddEDocumentActivity finishes. A non-OK result, or an OK result without an
     * "INSURANCE_CARD" extra, uploads nothing.
     */
    private val registerAddEDocument =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                val insuranceCard =
                    data?.getParcelableExtra<InsuranceCard>("INSURANCE_CARD")
                insuranceCard?.let { card ->
                    handleNoData(Status.RELOAD, "")
                    // An empty string is used when no licence number has been stored.
                    val dlNumber = preferences.getValueFromPreference("getDlNumber", "")
                    val insuranceCardName = card.fileName
                    val file = File(card.filePath)
                    // A null result from the encoder becomes an empty string, so the request is
                    // still sent, with empty file content.
                    val fileInString =
                        CommonUtils.encodeFileToBase64Binary(
                            file, this@EdocumentsListActivity, 80, 1
                        ) ?: ""
                    // Server file name, for example fileName "Passport", timeInMillis 12345 and
                    // fileType ".jpg" give "Passport_12345.jpg". The timestamp keeps repeat
                    // uploads of the same name distinct.
                    val name =
                        card.fileName + "_" + Calendar.getInstance().timeInMillis + card.fileType
                    val requestBody =
                        UploadCardRequest(dlNumber, insuranceCardName, name, fileInString)
                    eDocumentsViewModel.uploadDocument(requestBody)
                }
            }
        }

    /**
     * PickVisualMedia returns a null URI when the user backs out, and the let block then skips
     * everything. A path that cannot be resolved becomes an empty string.
     */
    private val registerSelectImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                val realPath = FileUtils.getRealPath(this@EdocumentsListActivity, it)
                val insuranceCard =
                    InsuranceCard("", ".jpg", realPath ?: "")
                val intent =
                    Intent(
                        this@EdocumentsListActivity,
                        AddEDocumentActivity::class.java
                    )
                intent.putExtra("INSURANCE_CARD", insuranceCard)
                registerAddEDocument.launch(intent)
            }
        }

    /**
     * GetContent takes a MIME type as input; every launch in this class passes "application/pdf".
     */
    private val registerSelectPdf = registerForActivityResult(ActivityResultContracts.GetContent()) {
        it?.let { uri ->
            val realPath = FileUtils.getRealPath(this@EdocumentsListActivity, uri)
            val insuranceCard =
                InsuranceCard("", ".pdf", realPath ?: "")
            val intent =
                Intent(
                    this@EdocumentsListActivity,
                    AddEDocumentActivity::class.java
                )
            intent.putExtra("INSURANCE_CARD", insuranceCard)
            registerAddEDocument.launch(intent)
        }
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsState turns the view-model StateFlow into Compose state, so each update
            // call on the view model recomposes the screen. The actions below route user input
            // back into this activity.
            val uiState by eDocumentsViewModel.uiState.collectAsState()
            DorveNiaTheme {
                MyCardsOrMyDocumentsScreen(
                    myCardsOrMyDocumentsActions = MyCardsOrMyDocumentsActions(
                        upAction = { onBackPressed() },
                        contactUsAction = { startActivity(Intent(this, ContactUsActivity::class.java)) },
                        addNewDocumentAction = { eDocumentsViewModel.updateShowUploadDialog(true) },
                        viewItemClick = {
                            val intent = Intent(this, EDocumentActivity::class.java)
                            intent.putExtra("Edocument", it)
                            intent.putExtra("fromScreen", from)
                            startActivity(intent, null)
                        },
                        deleteItemClick = {
                            deleteItemAlert(it)
                        },
                        resetSnackBarMessage = {
                            eDocumentsViewModel.updateSnackbarMessage(null)
                        },
                        resetCertificateFailureDialog = {
                            eDocumentsViewModel.updateShowCertificateFailure(false)
                        },
                        dismissUploadDialogAction = {
                            eDocumentsViewModel.updateShowUploadDialog(false)
                        },
                        takePhotoAction = { takePhotoAction() },
                        uploadPhotoAction = { uploadPhotoAction() },
                        uploadPDFAction = { uploadPDFAction() },
                    ),
                    uiState = uiState
                )
            }
        }
        // The observers are registered before getEdocuments starts the first server request.
        initialiseGetAllDocumentsObserver()
        initialiseUploadDocumentObserver()
        initialiseDeleteDocumentObserver()
        getEdocuments()
    }

    private fun initialiseGetAllDocumentsObserver() {
        eDocumentsViewModel.allEDocumentsResponse.observe(this) {
            // Every emission raises the spinner first. The SUCCESS, NO_DATA and ERROR branches
            // lower it again.
            eDocumentsViewModel.updateIsLoading(true)
            when (it?.status) {
                Status.SUCCESS -> {
                    // A null at any step of this cast chain leaves eDocumentsList null, and the
                    // NO_DATA path below then clears the screen.
                    eDocumentsList =
                        ((it.data as ApiResponse<*>?)?.body as EDocumentsModel?)?.data
                    eDocumentsViewModel.updateDocumentList(eDocumentsList?.toList())
                    if (eDocumentsList?.isNotEmpty() == true) {
                        handleNoData(Status.SUCCESS, "")
                        // Only non-empty lists are cached. The body is non-null at this point
                        // because the non-empty list was read from it.
                        saveListToPreferences(((it.data as ApiResponse<*>?)?.body as EDocumentsModel?)!!)
                    } else {
                        handleNoData(Status.NO_DATA, "")
                    }
                }

                Status.ERROR -> {
                    // If a list is already on screen it stays there, and the failure appears only
                    // as a snackbar.
                    if (eDocumentsList?.isNotEmpty() == true) {
                        val message =
                            it.message ?: (it.data as ApiResponse<*>?)?.errorMessage ?: ""
                        eDocumentsViewModel.updateIsLoading(false)
                        eDocumentsViewModel.updateSnackbarMessage(message)
                    } else {
                        val message =
                            it.message ?: (it.data as ApiResponse<*>?)?.errorMessage ?: ""
                        handleNoData(Status.ERROR, message)
                    }
                }

                Status.NO_DATA -> {
                    // Removes the cached list, so the next launch does not show documents the
                    // server no longer returns.
                    preferences.removeFishingLicenseFromPreferences("get_all_e_documents")
                    handleNoData(Status.NO_DATA, "")
                }

                // Shows the certificate failure dialog; resetCertificateFailureDialog clears it.
                Status.CERTIFICATE_FAILURE ->
                    eDocumentsViewModel.updateShowCertificateFailure(true)

                else -> {}
            }
        }
    }

    private fun initialiseUploadDocumentObserver() {
        eDocumentsViewModel.uploadDocumentResponse.observe(this) {
            when (it?.status) {
                // Requests the whole list again instead of adding the new item locally. The list
                // observer then updates both the screen and the cache.
                Status.SUCCESS -> eDocumentsViewModel.getAllEDocuments()

                Status.ERROR -> {
                    // The refetch replaces the spinner state raised by RELOAD when the upload
                    // started. Without a list on screen, the error state is shown directly.
                    if (eDocumentsList?.isNotEmpty() == true) {
                        eDocumentsViewModel.getAllEDocuments()
                        val message =
                            it.message ?: (it.data as ApiResponse<*>?)?.errorMessage ?: ""
                        eDocumentsViewModel.updateSnackbarMessage(message)
                    } else {
                        val message =
                            it.message ?: (it.data as ApiResponse<*>?)?.errorMessage ?: ""
                        handleNoData(Status.ERROR, message)
                    }
                }

                // An empty upload reply is also followed by a full refetch.
                Status.NO_DATA -> eDocumentsViewModel.getAllEDocuments()

                Status.CERTIFICATE_FAILURE -> eDocumentsViewModel.updateShowCertificateFailure(true)

                else -> {}
            }
        }
    }

    private fun initialiseDeleteDocumentObserver() {
        eDocumentsViewModel.deleteDocumentResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> eDocumentsViewModel.getAllEDocuments()

                // A failed delete leaves the list unchanged; this branch only lowers the spinner
                // and shows the message.
                Status.ERROR -> {
                    val message =
                        it.message ?: (it.data as ApiResponse<*>?)?.errorMessage ?: ""
                    eDocumentsViewModel.updateIsLoading(false)
                    eDocumentsViewModel.updateSnackbarMessage(message)
                }

                Status.NO_DATA -> {
                    // A NO_DATA delete reply is handled as done: the spinner is lowered and the
                    // DefaultResponse message, or else the errorMessage, is shown. No refetch is
                    // made on this path.
                    handleNoData(Status.SUCCESS, "")
                    val message =
                        if (((it.data as ApiResponse<*>?)?.body as DefaultResponse?)?.message != null) {
                            ((it.data as ApiResponse<*>?)?.body as DefaultResponse?)?.message!!
                        } else {
                            (it.data as ApiResponse<*>?)?.errorMessage ?: ""
                        }
                    eDocumentsViewModel.updateSnackbarMessage(message)
                }

                Status.CERTIFICATE_FAILURE ->
                    eDocumentsViewModel.updateShowCertificateFailure(true)

                else -> {}
            }
        }
    }

    private fun saveListToPreferences(eDocumentsModel: EDocumentsModel) {
        // Stores the model as Gson JSON, encrypted with the same key string that getEdocuments
        // decrypts with, under the "get_all_e_documents" key. Both places must use the same key
        // and the same preference name.
        val encrypted =
            EncryptorUtil.encrypt(Gson().toJson(eDocumentsModel), "ENCRYPTION_KEY_PLACEHOLDER")
        preferences.saveValueIntoPreference("get_all_e_documents", encrypted!!)
    }

    // Shows the cached list first, then refreshes it from the server when online.
    private fun getEdocuments() {
        val data = preferences.getValueFromPreference("get_all_e_documents", "")
        val decryptedData = EncryptorUtil.decrypt(data, "ENCRYPTION_KEY_PLACEHOLDER")
        val gson = Gson()
        // An empty decrypted result means there is no usable cache, so the screen starts in its
        // loading state.
        if (decryptedData!!.isEmpty()) {
            handleNoData(Status.LOADING, "")
        } else {
            // Gson may return null, for example for JSON that holds only null. The safe call sends
            // that case to the loading branch.
            val eDocumentsModel = gson.fromJson(decryptedData, EDocumentsModel::class.java)
            if (eDocumentsModel?.data?.isNotEmpty() == true) {
                eDocumentsList = eDocumentsModel.data
                handleNoData(Status.SUCCESS, "")
                eDocumentsViewModel.updateDocumentList(eDocumentsList?.toList())
            } else {
                handleNoData(Status.LOADING, "")
            }
        }
        // When offline, no request is made and the screen keeps whatever state the cache gave it.
        if (CommonUtils.isNetworkConnected(this)) {
            eDocumentsViewModel.getAllEDocuments()
        }
    }

    /**
     * Maps a status onto the view-model flags. LOADING and RELOAD raise the spinner. SUCCESS only
     * lowers it. NO_DATA lowers it, empties the list and clears the error. ERROR empties the list,
     * lowers the spinner and sets the error with the message. Any other status changes nothing.
     */
    private fun handleNoData(status: Status, message: String) {
        when (status) {
            Status.LOADING -> eDocumentsViewModel.updateIsLoading(true)

            Status.SUCCESS -> eDocumentsViewModel.updateIsLoading(false)

            Status.NO_DATA -> {
                eDocumentsViewModel.updateIsLoading(false)
                eDocumentsViewModel.updateDocumentList(emptyList())
                eDocumentsViewModel.updateErrorState(false, null)
            }

            Status.RELOAD -> eDocumentsViewModel.updateIsLoading(true)

            Status.ERROR -> {
                eDocumentsViewModel.updateDocumentList(emptyList())
                eDocumentsViewModel.updateIsLoading(false)
                eDocumentsViewModel.updateErrorState(true, message)
            }

            else -> {}
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Counts granted results. The branch below runs only if every result is granted; for
        // example, 2 results with 1 granted gives 1 ≠ 2, so nothing is launched.
        var allPermissionsGranted = 0
        for (res in grantResults) {
            if (res == PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted++
            }
        }
        // An empty grantResults array, which an interrupted request returns, is ignored.
        if (grantResults.isNotEmpty() && allPermissionsGranted == grantResults.size) {
            when (requestCode) {
                // Each request code resumes the action that asked for the permission: camera,
                // image picker or PDF picker.
                Constants.CAMERA_PERMISSION_REQUEST_CODE -> getPhotoFromCamera()

                Constants.GALLERY_IMAGE_PERMISSION_REQUEST_CODE ->
                    registerSelectImage.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )

                Constants.GALLERY_PDF_PERMISSION_REQUEST_CODE -> registerSelectPdf.launch("application/pdf")
            }
        }
    }

    private fun getPhotoFromCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The current time in milliseconds becomes the image file name, so each capture gets a new
        // file.
        val fileName = Calendar.getInstance().timeInMillis.toString()
        photoFile = CommonUtils.createImageFile(this, fileName)
        if (photoFile != null) {
            try {
                // The authority must match the FileProvider declared for the app. getUriForFile
                // throws when the file lies outside the provider's paths, and the catch below then
                // leaves the camera unopened.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "com.zalteno.dorvenia.provider", photoFile!!
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                registerCaptureImage.launch(photoURI)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The camera opens at once if CAMERA is granted. Otherwise, when the system says a rationale
     * should be shown, an explanation alert comes first and the request is made only if the user
     * accepts it; if not, the request is made directly. Either way the answer arrives in
     * onRequestPermissionsResult with the camera code.
     */
    internal fun takePhotoAction() {
        if (checkPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            getPhotoFromCamera()
        } else {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                CommonUtils.showRuntimePermissionAlert(
                    this,
                    Manifest.permission.CAMERA,
                    object : RuntimePermissionListener {
                        override fun permissionAccepted(permission: String) {
                            ActivityCompat.requestPermissions(
                                activityContext as Activity,
                                arrayOf(Manifest.permission.CAMERA), Constants.CAMERA_PERMISSION_REQUEST_CODE
                            )
                        }

                        // Declining the explanation alert does nothing; the upload dialog is still
                        // closed below.
                        override fun permissionDenied() {
                        }
                    }
                )
            } else {
                ActivityCompat.requestPermissions(
                    activityContext as Activity,
                    arrayOf(Manifest.permission.CAMERA), Constants.CAMERA_PERMISSION_REQUEST_CODE
                )
            }
        }
        // Closes the upload choice dialog on every path, whether or not the camera opened.
        eDocumentsViewModel.updateShowUploadDialog(false)
    }

    internal fun uploadPhotoAction() {
        // From API 33 the photo picker runs without a storage permission. Below that,
        // READ_EXTERNAL_STORAGE is checked first.
        if (Build.VERSION.SDK_INT >= 33) {
            registerSelectImage.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        } else {
            if (checkPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                registerSelectImage.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            } else {
                // Unlike the camera path, the explanation alert is shown every time the permission
                // is missing, and no direct request is made.
                CommonUtils.showRuntimePermissionAlert(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    object : RuntimePermissionListener {
                        override fun permissionAccepted(permission: String) {
                            ActivityCompat.requestPermissions(
                                activityContext as Activity,
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), Constants.GALLERY_IMAGE_PERMISSION_REQUEST_CODE
                            )
                        }

                        override fun permissionDenied() {
                        }
                    }
                )
            }
        }
        eDocumentsViewModel.updateShowUploadDialog(false)
    }

    internal fun uploadPDFAction() {
        // Same permission flow as uploadPhotoAction, but it opens the PDF picker and uses the PDF
        // request code.
        if (Build.VERSION.SDK_INT >= 33) {
            registerSelectPdf.launch("application/pdf")
        } else {
            if (checkPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                registerSelectPdf.launch("application/pdf")
            } else {
                CommonUtils.showRuntimePermissionAlert(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    object : RuntimePermissionListener {
                        override fun permissionAccepted(permission: String) {
                            ActivityCompat.requestPermissions(
                                activityContext as Activity,
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), Constants.GALLERY_PDF_PERMISSION_REQUEST_CODE
                            )
                        }

                        override fun permissionDenied() {
                        }
                    }
                )
            }
        }
        eDocumentsViewModel.updateShowUploadDialog(false)
    }

    /**
     * Deleting needs the server, so when offline it stops with a toast before any dialog is shown.
     */
    internal fun deleteItemAlert(card: EDocument) {
        if (!CommonUtils.isNetworkConnected(this)) {
            CommonUtils.showToast(
                this,
                getString(R.string.action_cannot_be_completed_no_internet)
            )
            return
        }
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.you_want_to_remove_args, card.name))
            setPositiveButton(R.string.remove_button_title) { dialog, _ ->
                handleNoData(Status.RELOAD, "")
                eDocumentsViewModel.deleteDocument(card.document_id, card.key_id)
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            val alertDialog: AlertDialog = create()
            // A touch outside the dialog does not close it.
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }
}
