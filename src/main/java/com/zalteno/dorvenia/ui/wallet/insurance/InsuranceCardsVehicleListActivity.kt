/*
 * Shows the user's insurance cards in a one-column list and lets them add a card from the camera,
 * a gallery image or a PDF, or delete one. On start the activity draws the list last cached as
 * JSON in MyPreferences, then always asks InsuranceCardViewModel for a fresh list; the fetch
 * observer redraws the screen and rewrites the cache. Adding runs a picker, then
 * AddEDocumentActivity, then a Base64 upload whose success triggers another fetch, and deleting
 * goes through a confirm dialog and the same fetch. handleNoData alone decides which of the list,
 * empty, progress and error views show. With fromScreen 4444 the adapter is built disabled, the
 * add item and most menu items are hidden, and the passed request map is forwarded when an item is
 * tapped.
 */
package com.zalteno.dorvenia.ui.wallet.insurance

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivitySelectVehicleBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.FileUtils
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.checkPermission
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.Insurance
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.adapter.SelectInsuranceCardListeners
import com.zalteno.dorvenia.ui.wallet.adapter.SelectVehicleForInsuranceListAdapter
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddEDocumentActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class InsuranceCardsVehicleListActivity  : Hilt_InsuranceCardsVehicleListActivity(),
    SelectInsuranceCardListeners {
    /**
     * Inflated in onCreate; every view access goes through it, so nothing may touch binding before
     * setContentView runs.
     */
    private lateinit var binding: ActivitySelectVehicleBinding
    lateinit var adapter: SelectVehicleForInsuranceListAdapter
    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Set to this in onCreate and used wherever a Context is needed, such as for drawables and the
     * accessibility service.
     */
    lateinit var context: Context
    lateinit var tts: TextToSpeech
    /**
     * Must be assigned before the first handleNoData(SUCCESS) call, because that path sends an
     * accessibility announcement through it.
     */
    lateinit var manager: AccessibilityManager
    /**
     * Holds the fromScreen extra and is 0 when the extra is absent; the value 4444 switches the
     * adapter, the menu and item taps into their restricted behaviour.
     */
    var from = 0
    /**
     * Only getInsuranceList sets this, and it reflects whether the cached list was shown, not the
     * result of the network fetch.
     */
    var isListVisible = false


    // Merchant share request passed in when opened from screen 4444
    var merchantShareRequest: HashMap<String, Any?> =
        HashMap<String, Any?>()

    /**
     * Stays null until onPrepareOptionsMenu runs, and is never set in the 4444 flow, so the safe
     * call in handleNoData then does nothing.
     */
    private var addItem: MenuItem? = null

    /**
     * The most recent list, from the cache or the network. The error observers check it to choose
     * between a snackbar over a visible list and the full error screen.
     */
    private var insuranceCardsList: ArrayList<InsuranceCardItem>? = null
    private lateinit var insuranceCardsListString: String
    private lateinit var insuranceCardsResponse: GetAllInsuranceCardResponse

    /**
     * Created just before the camera launches and read again in the capture callback, so it must
     * keep its value between those two moments.
     */
    private var photoFile: File? = null

    private var permissions = arrayListOf<String>()

    /**
     * Scoped to this activity, so its LiveData observers live as long as the screen does.
     */
    val insuranceCardViewModel: InsuranceCardViewModel by viewModels()

    /**
     * The order of calls matters here. Observers are attached first. from is read before
     * initialiseRecyclerView, because the adapter's enabled flag depends on it. manager is set
     * before getInsuranceList, whose success path announces through it. The list is loaded last,
     * because it needs the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectVehicleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        initialiseToolbar()
        initialiseObservers()
        from = intent.getIntExtra("fromScreen", 0)
        if (from == 4444) {
            // In the 4444 flow the caller passes a serializable map, which is kept so it can be
            // forwarded to InsuranceActivity when an item is tapped.
            merchantShareRequest =
                intent.getSerializableExtra("merchant_share_request") as HashMap<String, Any?>
        }
        manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        initialiseRecyclerView()
        initialiseClickListeners()
        getInsuranceList()

    }

    private fun getInsuranceList() {
        // Reads the JSON that saveListToPreferences wrote under the same key; the default empty
        // string means nothing has been cached yet.
        insuranceCardsListString = preferences.getValueFromPreference("get_insurance_cards_list", "")
        val gson = Gson()
        if (insuranceCardsListString.isNotEmpty()) {
            // A cached string that no longer parses falls back to the loading view instead of
            // crashing, and the network fetch below then replaces the cache.
            try {
                insuranceCardsResponse = gson.fromJson(insuranceCardsListString, GetAllInsuranceCardResponse::class.java)
                // A cached response whose data is null or empty shows the progress view rather
                // than the empty state, leaving the fetch result to decide between a list and no
                // data.
                if (!insuranceCardsResponse.data.isNullOrEmpty()) {
                    insuranceCardsList = insuranceCardsResponse.data
                    adapter.setList(insuranceCardsResponse.data)
                    handleNoData(Status.SUCCESS, "")
                    isListVisible = true
                } else {
                    handleNoData(Status.LOADING, "")
                    isListVisible = false
                }
            } catch (e: Exception) {
                handleNoData(Status.LOADING, "")
                isListVisible = false
            }
        } else {
            handleNoData(Status.LOADING, "")
            isListVisible = false
        }
        // Always runs, even when the cache was shown, so the list on screen is refreshed and the
        // cache is rewritten by the observer.
        insuranceCardViewModel.getAllInsuranceCards()

    }



    /**
     * Each status shows one arrangement of four areas: the progress layout, the list, the
     * scrolling no-data container and the no-data layout. message is used only by ERROR. RELOAD
     * shows the spinner while keeping the list visible, which is what upload and delete use while
     * their request runs.
     */
    private fun handleNoData(status: Status, message: String) {
        when (status) {
            Status.SUCCESS -> {
                binding.progressSelectVehicleId.root.gone()
                binding.recyclerViewSelectVehicleId.visible()
                binding.noDataScrollView.gone()
                binding.layoutSelectVehicleNoDataId.root.gone()

                // Announced only when accessibility services are on; see sendAccessibilityEvent.
                sendAccessibilityEvent("cards list is available")

                // The add item is hidden in the merchant share flow
                addItem?.isVisible = from != 4444
            }

            Status.NO_DATA -> {
                binding.progressSelectVehicleId.root.gone()
                binding.recyclerViewSelectVehicleId.gone()
                binding.noDataScrollView.visible()
                binding.layoutSelectVehicleNoDataId.root.visible()
                setEmptyData()

                sendAccessibilityEvent("cards list is not available")
            }

            // Reuses the progress layout as the error screen by hiding its bar and showing the
            // message text in its place.
            Status.ERROR -> {
                binding.progressSelectVehicleId.root.visible()
                binding.progressSelectVehicleId.progressBar.gone()
                binding.progressSelectVehicleId.emptyStateMsg.visible()
                binding.progressSelectVehicleId.emptyStateMsg.text = message
                binding.progressSelectVehicleId.emptyStateSecondaryMsg.gone()
                binding.recyclerViewSelectVehicleId.gone()
                binding.noDataScrollView.gone()
                binding.layoutSelectVehicleNoDataId.root.gone()
            }

            // Leaves the progress bar and message children as they are and only toggles the
            // container.
            Status.LOADING -> {
                binding.progressSelectVehicleId.root.visible()
                binding.recyclerViewSelectVehicleId.gone()
                binding.noDataScrollView.gone()
                binding.layoutSelectVehicleNoDataId.root.gone()
            }

            Status.RELOAD -> {
                binding.progressSelectVehicleId.root.visible()
                binding.progressSelectVehicleId.progressBar.visible()
                binding.progressSelectVehicleId.emptyStateMsg.gone()
                binding.progressSelectVehicleId.emptyStateSecondaryMsg.gone()
                binding.recyclerViewSelectVehicleId.visible()
                binding.noDataScrollView.gone()
                binding.layoutSelectVehicleNoDataId.root.gone()
            }

            else -> {}
        }
    }

    /**
     * Fills the shared no-data layout with insurance-specific text and an image, and turns its
     * button into "add insurance card", which initialiseClickListeners wires to the upload sheet.
     */
    private fun setEmptyData() {
        binding.layoutSelectVehicleNoDataId.imgNoDocumentFoundId.setImageDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_insurance_empty)
        )
        binding.layoutSelectVehicleNoDataId.tvNoDocumentFoundMsgOneId.text = getString(R.string.insurance_empty_msg1)
        binding.layoutSelectVehicleNoDataId.tvNoDocumentFoundMsgTwoId.text = getString(R.string.select_vehicle_empty_msg2)
        binding.layoutSelectVehicleNoDataId.btnNoDocumentFoundId.visibility = View.VISIBLE
        binding.layoutSelectVehicleNoDataId.btnNoDocumentFoundId.text = getString(R.string.add_insurance_card)
    }

    private fun initialiseClickListeners() {
        binding.layoutSelectVehicleNoDataId.btnNoDocumentFoundId.setOnClickListener {
            // ADD INSURANCE CARD
            uploadInsuranceCardDialog()
        }
    }
    /**
     * Three observers handle fetch, upload and delete results. Upload and delete never redraw the
     * list themselves; on success they start a new fetch, and this first observer does the redraw.
     */
    private fun initialiseObservers() {
        insuranceCardViewModel.allInsuranceCardsResponse.observe(this) {
            // Hidden for every status first, so any spinner left by RELOAD goes away whatever the
            // outcome.
            binding.progressSelectVehicleId.root.gone()
            when (it?.status) {
                Status.SUCCESS -> {
                    // Called before the list is checked; if the list turns out empty, the NO_DATA
                    // call below replaces this arrangement.
                    handleNoData(Status.SUCCESS, "")
                    insuranceCardsList = (it.data?.body as GetAllInsuranceCardResponse?)?.data
                    // The whole response is cached, even an empty one, so the next start shows
                    // what this fetch returned.
                    saveListToPreferences(
                        it.data?.body as GetAllInsuranceCardResponse
                    )
                    if (insuranceCardsList != null && insuranceCardsList!!.isNotEmpty()) {
                        adapter.setList(insuranceCardsList!!)
                    } else {
                        handleNoData(Status.NO_DATA, "")
                    }
                }
                Status.NO_DATA -> {
                    handleNoData(Status.NO_DATA, "")
                    saveListToPreferences(
                        it.data?.body as GetAllInsuranceCardResponse
                    )
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    // Message precedence is the resource message, then the body's errorMessage,
                    // then an empty string.
                    val errorMessage = it.message ?: it.data?.errorMessage ?: ""
                    // If a list is already on screen it stays there and the error appears only as
                    // a snackbar; otherwise the error screen replaces the view.
                    if (insuranceCardsList != null && insuranceCardsList!!.isNotEmpty()) {
                        CommonUtils.showSnackBar(this, binding.coordinatorSelectVehicleId, errorMessage)
                    } else {
                        handleNoData(Status.ERROR, errorMessage)
                    }
                }

                else -> {}
            }
        }

        // Success and NO_DATA both refetch, so the list shows the new card or the server's current
        // state.
        insuranceCardViewModel.uploadInsuranceCardResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    insuranceCardViewModel.getAllInsuranceCards()
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    val errorMessage = it.message ?: it.data?.errorMessage ?: ""
                    // With a list on screen, a failed upload still refetches, which clears the
                    // RELOAD spinner through the fetch observer, and the error is shown as a
                    // snackbar.
                    if (insuranceCardsList != null && insuranceCardsList!!.isNotEmpty()) {
                        insuranceCardViewModel.getAllInsuranceCards()
                        CommonUtils.showSnackBar(this, binding.coordinatorSelectVehicleId, errorMessage)
                    } else {
                        handleNoData(Status.ERROR, errorMessage)
                    }
                }

                Status.NO_DATA -> {
                    insuranceCardViewModel.getAllInsuranceCards()
                }

                else -> {}
            }
        }

        insuranceCardViewModel.deleteInsuranceCardResponse.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    insuranceCardViewModel.getAllInsuranceCards()
                }

                // The list view is restored and the server's message is shown, taken from the
                // DefaultResponse body, else from errorMessage, else empty.
                Status.NO_DATA -> {
                    handleNoData(Status.SUCCESS, "")
                    CommonUtils.showSnackBar(this, binding.coordinatorSelectVehicleId, (it.data?.body as DefaultResponse?)?.message ?: it.data?.errorMessage ?: "")
                }

                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }

                Status.ERROR -> {
                    val errorMessage = it.message ?: it.data?.errorMessage ?: ""
                    // Only the spinner started by the delete dialog is removed; the list stays as
                    // it was.
                    binding.progressSelectVehicleId.root.gone()
                    CommonUtils.showSnackBar(this, binding.coordinatorSelectVehicleId, errorMessage)
                }

                else -> {}
            }
        }
    }
    // Items are enabled everywhere except in the 4444 (merchant share) flow
    private fun initialiseRecyclerView() {
        // The adapter receives this activity twice, once as its context and once as its click
        // listener.
        val isEnabled = from != 4444
        adapter = SelectVehicleForInsuranceListAdapter(this, isEnabled, this)
        // A GridLayoutManager with a span count of 1 lays items out as a single column.
        binding.recyclerViewSelectVehicleId.layoutManager = GridLayoutManager(this, 1)
        binding.recyclerViewSelectVehicleId.adapter = adapter
    }

    private fun initialiseToolbar() {
        val toolbar: Toolbar = binding.toolbarSelectVehicleId.toolbarId
        setSupportActionBar(toolbar)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            // The action bar title is turned off and the title is set on the toolbar itself, which
            // also gets the heading accessibility treatment.
            it.setDisplayShowTitleEnabled(false)
        }
        val title = getString(R.string.insurance_card)

        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription =
            getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener {
            // The back arrow runs the same path as the system back action.
            onBackPressed()
        }
    }

    fun getName(item: Insurance): String {
        // Throws a NullPointerException when the item's s3KeyId is null.
        return item.s3KeyId!!
    }

    fun sendAccessibilityEvent(message: String) {
        // Nothing is sent when no accessibility service is enabled. Otherwise a TYPE_ANNOUNCEMENT
        // event carrying the message is dispatched, for screen readers to speak.
        if (manager.isEnabled) {
            //Create event for assistive technology
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className = "com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity"
            event.packageName = context.packageName
            event.text.add(message)

            //Fire event
            manager.sendAccessibilityEvent(event)
        }
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Reuses the driving licence menu, and onPrepareOptionsMenu then adapts its items to this
        // screen.
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The 4444 flow hides FAQs, the refresh/add item, report errors, delete and edit, which
        // leaves this screen with no actions of its own.
        if (from == 4444) {
            menu?.findItem(R.id.menuFaqs)?.isVisible = false
            menu?.findItem(R.id.item_driving_license_refresh_id)?.isVisible = false
            menu?.findItem(R.id.menuReportErrors)?.isVisible = false
            menu?.findItem(R.id.item_driving_license_delete_id)?.isVisible = false
            menu?.findItem(R.id.item_edit_digital_id)?.isVisible = false

        } else {
            // The refresh item is repurposed as "add insurance card" and kept in addItem, so
            // handleNoData can show or hide it later. The !! operators throw if the menu or this
            // item is missing.
            addItem = menu?.findItem(R.id.item_driving_license_refresh_id)!!
            addItem!!.title = getString(R.string.add_insurance_card)
            addItem!!.icon = getDrawable(R.drawable.ic_add)
            menu!!.findItem(R.id.item_driving_license_delete_id)!!.isVisible = false
            menu.findItem(R.id.item_edit_digital_id)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This id now means "add" because of the retitling in onPrepareOptionsMenu.
            R.id.item_driving_license_refresh_id -> {
                uploadInsuranceCardDialog()
            }
            R.id.menuFaqs -> {
                startActivity(Intent(this, ContactUsActivity::class.java))
            }

            R.id.menuReportErrors -> {
                startActivity(Intent(this, ReportErrorActivity::class.java))
            }
        }
        // Every item, including the handled ones, is also passed to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a dialog with four choices: camera, image, PDF and cancel. Each choice dismisses the
     * dialog after starting its action. When a permission has to be requested first, the follow-up
     * action runs from onRequestPermissionsResult.
     */
    private fun uploadInsuranceCardDialog() {
        val layout: View = layoutInflater.inflate(R.layout.bottom_sheet_layout, null)
        val mBottomSheetDialog = Dialog(this, R.style.DialogMaterial3)
        mBottomSheetDialog.setContentView(layout)
        val camera: TextView = layout.findViewById<TextView>(R.id.imageCamera)!!
        val upload_file: TextView = layout.findViewById<TextView>(R.id.imageGallery)!!
        val pdf_type: TextView = layout.findViewById<TextView>(R.id.pdfGallery)!!
        val cancel: TextView = layout.findViewById<TextView>(R.id.btDialogCancel)!!

        camera.setOnClickListener(View.OnClickListener {
            // If the permission is granted, the capture starts at once. If the system asks for a
            // rationale, an explanation alert comes first and the request is made only when the
            // user accepts. Otherwise the permission is requested directly.
            if (checkPermission(this, Manifest.permission.CAMERA)) {
                getPhotoFromCamera()
            } else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                CommonUtils.showRuntimePermissionAlert(
                    this,
                    Manifest.permission.CAMERA,
                    object : RuntimePermissionListener {
                        override fun permissionAccepted(result: String) {
                            ActivityCompat.requestPermissions(
                                activityContext as Activity,
                                arrayOf(Manifest.permission.CAMERA),
                                Constants.CAMERA_PERMISSION_REQUEST_CODE
                            )
                        }

                        override fun permissionDenied() {}
                    }
                )
            } else {
                ActivityCompat.requestPermissions(
                    activityContext as Activity,
                    arrayOf(Manifest.permission.CAMERA),
                    Constants.CAMERA_PERMISSION_REQUEST_CODE
                )
            }
            mBottomSheetDialog.dismiss()
        })

        upload_file.setOnClickListener(View.OnClickListener {
            // On API 33 and above the photo picker needs no storage permission and is launched
            // directly; older versions check READ_EXTERNAL_STORAGE first.
            if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.TIRAMISU
            ) {
                registerSelectImage.launch(
                    PickVisualMediaRequest
                        .Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            } else {
                if (checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    registerSelectImage.launch(
                        PickVisualMediaRequest
                            .Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            .build()
                    )
                } else {
                    // Unlike the camera branch, this one always shows the explanation alert before
                    // requesting, whatever the rationale state.
                    CommonUtils.showRuntimePermissionAlert(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        object : RuntimePermissionListener {
                            override fun permissionAccepted(result: String) {
                                ActivityCompat.requestPermissions(
                                    activityContext as Activity,
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                    Constants.GALLERY_IMAGE_PERMISSION_REQUEST_CODE
                                )
                            }

                            override fun permissionDenied() {}
                        }
                    )
                }
            }


            mBottomSheetDialog.dismiss()
        })

        pdf_type.setOnClickListener(View.OnClickListener {
            if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.TIRAMISU
            ) {
                // GetContent is given the PDF MIME type, so the chooser offers only PDF documents.
                registerSelectPdf.launch("application/pdf")
            } else {
                if (checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    registerSelectPdf.launch("application/pdf")
                } else {
                    CommonUtils.showRuntimePermissionAlert(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        object : RuntimePermissionListener {
                            override fun permissionAccepted(result: String) {
                                ActivityCompat.requestPermissions(
                                    activityContext as Activity,
                                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                    Constants.GALLERY_PDF_PERMISSION_REQUEST_CODE
                                )
                            }

                            override fun permissionDenied() {}
                        }
                    )
                }
            }

            mBottomSheetDialog.dismiss()
        })

        cancel.setOnClickListener(View.OnClickListener { mBottomSheetDialog.dismiss() })
        mBottomSheetDialog.show()
    }

    private fun getPhotoFromCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name comes from the current time in milliseconds, which gives each capture its
        // own file.
        photoFile = CommonUtils.createImageFile( this,Calendar.getInstance().timeInMillis.toString())
        try {
            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws. It is caught below, and then nothing is launched.
            val photoURI = FileProvider.getUriForFile(
                this,
                "com.zalteno.dorvenia.provider",
                photoFile!!
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            // TakePicture writes the full-size image to photoURI and reports only a boolean to
            // registerCaptureImage.
            registerCaptureImage.launch(photoURI)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Example: results [GRANTED] give count 1, equal to the size 1, so the matching action
        // runs; [DENIED] gives count 0 and nothing happens.
        var count = 0
        for (i in grantResults) {
            if (i == PackageManager.PERMISSION_GRANTED) {
                count++
            }
        }
        // Acts only when every requested permission was granted; a denial or a cancelled request
        // (no results) does nothing.
        if (grantResults.isNotEmpty() && count == grantResults.size) {
            when (requestCode) {
                // Each request code resumes the action that asked for the permission.
                Constants.CAMERA_PERMISSION_REQUEST_CODE -> {
                    getPhotoFromCamera()
                }

                Constants.GALLERY_IMAGE_PERMISSION_REQUEST_CODE -> {
                    registerSelectImage.launch(
                        PickVisualMediaRequest
                            .Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                            .build()
                    )
                }

                Constants.GALLERY_PDF_PERMISSION_REQUEST_CODE -> {
                    registerSelectPdf.launch("application/pdf")
                }
            }
        }
    }

    /**
     * Writes the JSON under the key that getInsuranceList reads, so the fetch result and the
     * startup cache stay in step.
     */
    private fun saveListToPreferences(insuranceCardModel: GetAllInsuranceCardResponse) {
        val gson = Gson()
        val personListString = gson.toJson(insuranceCardModel)
        preferences.saveValueIntoPreference("get_insurance_cards_list", personListString)
    }


    // Camera capture result, opens the add document screen
    private val registerCaptureImage = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // The card carries an empty first field, the extension and the captured file's path; a
            // lost photoFile gives an empty path. AddEDocumentActivity edits it and returns it to
            // registerAddEDocument. These launchers are property initialisers, so they are
            // registered while the activity is constructed, before it starts.
            val insuranceCard = InsuranceCard("", ".jpg", photoFile?.path ?: "")
            val intent = Intent(this, AddEDocumentActivity::class.java)
            intent.putExtra("INSURANCE_CARD", insuranceCard)
            registerAddEDocument.launch(intent)
        }
    }

    // Result of the add document screen, uploads the card
    private val registerAddEDocument = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == RESULT_OK) {
            // Only a RESULT_OK that carries a card continues; a cancel or a missing extra changes
            // nothing on screen.
            val insuranceCard: InsuranceCard? = result.data?.getParcelableExtra("INSURANCE_CARD")
            if (insuranceCard != null) {
                // SHOW PROGRESS AND UPLOAD THE FILE AND HIT THE API WITH NECESSARY DATA
                handleNoData(Status.RELOAD, "")
                val dlNumber = preferences.getValueFromPreference("getDlNumber", "")
                val cardType = insuranceCard.fileName
                // A null encoding result becomes an empty string, so the request is still sent,
                // with empty file data.
                val fileData = CommonUtils.encodeFileToBase64Binary(File(insuranceCard.filePath), this, 80, 1).orEmpty()
                // Example: fileName "Front", a time of 12345 and fileType ".jpg" produce
                // "Front_12345.jpg". The same fileName is also sent as the card type.
                val fileName = "${insuranceCard.fileName}_${Calendar.getInstance().timeInMillis}${insuranceCard.fileType}"
                insuranceCardViewModel.uploadInsuranceCard(UploadCardRequest(dlNumber, cardType, fileName, fileData))
            }
        }
    }

    // Image picked from the gallery
    private val registerSelectImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A URI that cannot be resolved to a path gives an empty path, which is still
                // handed on to the add-document screen.
                val fileName = FileUtils.getRealPath(this, uri)
                val insuranceCard = InsuranceCard("", ".jpg", fileName ?: "")
                val intent = Intent(this, AddEDocumentActivity::class.java)
                intent.putExtra("INSURANCE_CARD", insuranceCard)
                registerAddEDocument.launch(intent)
            }
        }

    // PDF picked from storage
    private val registerSelectPdf =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val fileName = FileUtils.getRealPath(this, uri)
                // Identical to the image flow except for the ".pdf" extension.
                val insuranceCard = InsuranceCard("", ".pdf", fileName ?: "")
                val intent = Intent(this, AddEDocumentActivity::class.java)
                intent.putExtra("INSURANCE_CARD", insuranceCard)
                registerAddEDocument.launch(intent)
            }
        }

    override fun itemViewClicked(position: Int, card: InsuranceCardItem) {
        val intent = Intent(this, InsuranceActivity::class.java)
        intent.putExtra("Insurance", card)
        // In the 4444 flow the original request map and the screen marker are passed along, so
        // InsuranceActivity continues that flow.
        if (from == 4444) {
            intent.putExtra("merchant_share_request", merchantShareRequest)
            intent.putExtra("fromScreen", 4444)
        }
        // The null options bundle starts the activity with default options.
        startActivity(intent, null)
    }

    override fun deleteViewClicked(position: Int, card: InsuranceCardItem) {
        deleteItemAlert(card, position)
    }

    /**
     * Confirms before deleting. Confirming shows the RELOAD spinner and sends the card's inc_id
     * and key_id to the view model, and the outcome arrives at the delete observer.
     */
    private fun deleteItemAlert(card: InsuranceCardItem, position: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.you_want_to_remove)
        builder.setPositiveButton(R.string.remove_button_title) { dialog, _ ->
            // INITIALLY SHOW THE PROGRESS AGAIN AND FOLLOWING THE FLOW TO CALL THE DELETE API
            handleNoData(Status.RELOAD, "")
            insuranceCardViewModel.deleteInsuranceCard(card.inc_id, card.key_id)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        // Taps outside the dialog do not close it, so the user must choose a button or press back.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    override fun hasFontLocked(): Boolean {
        return false
    }
}
