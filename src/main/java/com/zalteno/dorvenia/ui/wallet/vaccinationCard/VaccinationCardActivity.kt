/*
 * Shows a vaccination card PDF stored in the app's private "vaccineCard" folder, with the file
 * name kept in preferences. onCreate sets up the layout, toolbar and button, then
 * getVaccinationCard either shows the card or an error. Showing the card makes a FileProvider
 * content URI and puts a PDF viewer fragment into the card container. handleViews switches between
 * the error, progress and card layouts, and through handleMenuItems keeps isCardVisible and the
 * menu in step. The menu can delete the card, share it, open the contact screen, or start
 * VaccineRecordActivity to refresh it, and a successful refresh shows the card again.
 */
package com.zalteno.dorvenia.ui.wallet.vaccinationCard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.GsonBuilder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityVaccinationCardBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class VaccinationCardActivity : Hilt_VaccinationCardActivity() {
    private lateinit var binding: ActivityVaccinationCardBinding

    @Inject
    lateinit var preferences: MyPreferences

    private var vaccineCardName: String = ""
    /**
     * onPrepareOptionsMenu reads this flag because handleViews first runs in onCreate, before the
     * menu exists. The flag carries the wanted visibility until the menu items are found.
     */
    private var isCardVisible = false
    private var userDetails: Details? = null
    /**
     * These stay null until onPrepareOptionsMenu finds them, so every use goes through a safe
     * call.
     */
    private var deleteItem: MenuItem? = null
    private var downloadItem: MenuItem? = null
    private var refreshItem: MenuItem? = null

    /**
     * Registered as a field initializer because an activity result launcher must be registered
     * before the activity is started. On RESULT_OK it reads the name from preferences again, since
     * the refresh screen may have saved a new file.
     */
    private val registerRefreshVaccineCard =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val vaccineCardName = preferences.getValueFromPreference("vaccineCardName", "")
                displayVaccineCard(getFileName(vaccineCardName))
            }
        }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVaccinationCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, because the toolbar is found with findViewById on the
        // inflated layout.
        initialiseToolbar()

        initialiseClickListeners()

        /*Retrieve and display the locally stored Vaccine Card / Immunization Record
        * 1. Check locally for card (separate file path)
        * 2. If present then display the card
        * 3. If card not present, show an error message */
        getVaccinationCard()
    }

    private fun initialiseClickListeners() {
        binding.apply {
            // This only switches to the progress view; it starts no load.
            layoutVcNoDataId.btnNoDocumentFoundId.setOnClickListener {
                handleViews(Status.LOADING, "")
            }
        }
    }
    private fun initialiseToolbar() {
        // The !! throws if the layout has no view with this id.
        val toolbar = findViewById<Toolbar>(R.id.toolbarVaccinationCard)!!
        val title: String = getString(R.string.title_my_vaccine_record)

        setSupportActionBar(toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The heading is drawn by the toolbar's own title set below, not by the action bar
            // title.
            actionBar.setDisplayShowTitleEnabled(false)
        }
        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        // Back navigation goes through onBackPressed, which also calls finish().
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }
    /**
     * Cancel only closes the dialog. Remove deletes the vaccineCard folder through CommonUtils and
     * clears the three stored keys: the response, the PDF response and the card name. It then
     * opens DashboardActivity with FLAG_ACTIVITY_CLEAR_TOP, so if a dashboard is already in the
     * task, the activities above it, this one included, are closed.
     */
    private fun deleteItemAlert() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.msg_delete_vaccine_card)
        builder.setPositiveButton(R.string.remove_button_title) { dialog, _ ->
            CommonUtils.getDeleteInternalFolders("vaccineCard", activityContext)
            preferences.removeFishingLicenseFromPreferences("getVaccineCardResponse")
            preferences.removeFishingLicenseFromPreferences("getVaccineCard_PdfResponse")
            preferences.removeFishingLicenseFromPreferences("vaccineCardName")
            dialog.dismiss()
            val intent = Intent(this, DashboardActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent, null)
        }
        builder.setNegativeButton(this.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        val dialog: AlertDialog = builder.create()
        // Tapping outside does not close the dialog; a button or back is needed.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vaccine_card, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs before the menu is shown and after every invalidate. Refresh is always hidden here,
     * while delete and download follow isCardVisible.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        deleteItem = menu?.findItem(R.id.item_driving_license_delete_id)
        menu?.findItem(R.id.item_driving_license_refresh_id)?.setVisible(false)
        downloadItem = menu?.findItem(R.id.menuDownload)
        deleteItem?.isVisible = isCardVisible
        downloadItem?.isVisible = isCardVisible

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Every branch goes on to return the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_driving_license_delete_id -> {
                deleteItemAlert()
            }

            // The result comes back to registerRefreshVaccineCard, which reloads the card on
            // RESULT_OK.
            R.id.item_driving_license_refresh_id ->{
                /*Refresh Vaccine Card*/
                registerRefreshVaccineCard.launch(
                    Intent(this, VaccineRecordActivity::class.java)
                        .putExtra("fromScreen","VACCINE_CARD")
                        .putExtra("user_details",userDetails)
                        .putExtra("requestType","refresh_card"))
            }

            R.id.menuFaqs -> {
                /*Launch FAQ : Contact Us Screen*/
                val intent = Intent(this, ContactUsActivity::class.java).apply {
                }

                startActivity(intent, null)}
            // Shares the stored PDF through a content URI instead of a file path. The authority
            // must match a FileProvider declared for this app. FLAG_GRANT_READ_URI_PERMISSION lets
            // the receiving app read that URI.
            R.id.menuDownload->{
                val licenceStatus = "Vaccination Card"
                val imageUri: Uri =
                    FileProvider.getUriForFile(
                        this,
                        "com.zalteno.dorvenia.provider",
                        getFileName(vaccineCardName)
                    )
                // Only failures from startActivity, such as no app accepting a PDF share, reach
                // the toast here.
                try {
                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        putExtra(Intent.EXTRA_STREAM, imageUri)
                    }
                    startActivity(sendIntent)
                } catch (exp: Exception) {
                    CommonUtils.showToast(this,"Unable to share $licenceStatus PDF")
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same reload as the launcher callback, for results that come back under
        // Constants.REQUEST_REFRESH_VACCINE_CARD.
        if (resultCode == RESULT_OK && requestCode == Constants.REQUEST_REFRESH_VACCINE_CARD) {
            val vaccineCardName = preferences.getValueFromPreference("vaccineCardName", "")
            displayVaccineCard(getFileName(vaccineCardName))
        }
    }

    /**
     * Sets the flag and the card layout before the viewer is built. If building the fragment
     * throws, the card container stays visible and only a toast is shown. The Firebase event is
     * logged either way.
     */
    private fun displayVaccineCard(file : File) {
        isCardVisible=true
        handleViews(Status.SUCCESS, "")
        val contentUri = FileProvider.getUriForFile(
            this,
            "com.zalteno.dorvenia.provider",
            file
        )

        try {
            val pdfViewerFragment = PdfViewerErrorHandler.createFragmentWithErrorLogging(
                file,
                contentUri,
                "Vaccination Card"
            )
            // commitAllowingStateLoss does not throw when this runs after the state has been
            // saved, for example from a result callback. If the activity is later restored, the
            // transaction may be lost.
            supportFragmentManager.beginTransaction()
                .replace(binding.wbVaccinationCardId.id, pdfViewerFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            CommonUtils.showToast(this, "Unable to open document. The file may be corrupted.")
        }
        CommonUtils.logFirebaseEvent("myVaccine_Display")
    }

    /**
     * Resolves a stored name inside the vaccineCard folder. For example "card.pdf" becomes
     * filesDir/vaccineCard/card.pdf. The folder is created as a side effect.
     */
    private fun getFileName(file: String): File = File(getInternalFilePath(), file)

    private fun getInternalFilePath(): File {
        val folder = File(filesDir,"vaccineCard")
        // mkdir makes only this one level; its Boolean result is ignored.
        if (!folder.exists()) {
            folder.mkdir()
        }
        return folder
    }

    /**
     * The stored user details are an encrypted JSON string. They are decrypted with the given key
     * and then parsed by Gson into Details.
     */
    private fun getUserDetails(): Details =
        GsonBuilder().create().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("user_details", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), Details::class.java
        ) as Details

    /**
     * Keeps the name in the field for the download action, and the user details for the refresh
     * intent. The card is shown only when a name is stored and that file exists. Otherwise the
     * error state is shown.
     */
    private fun getVaccinationCard() {
        vaccineCardName = preferences.getValueFromPreference("vaccineCardName","")
        userDetails = getUserDetails()
        val vaccineCardFile: File = getFileName(vaccineCardName)
        if(vaccineCardName.isNotEmpty() && vaccineCardFile.exists()){
            handleViews(Status.SUCCESS, "")
            vaccineCardFile.let {
                displayVaccineCard(it)
            }
        } else {
            handleViews(Status.ERROR,"Unable to load Immunization Card")
        }
    }

    /**
     * The flag is set even when the items are still null, so a later onPrepareOptionsMenu can
     * apply it.
     */
    private fun handleMenuItems(isVisible: Boolean) {
        isCardVisible=isVisible
        deleteItem?.isVisible = isVisible
        refreshItem?.isVisible = isVisible
        downloadItem?.isVisible = isVisible
    }

    /**
     * Three areas compete for the screen: the no-data layout, the progress layout and the card
     * container. Each named status shows exactly one of them and sets the menu visibility. ERROR
     * and NO_DATA show the message and hide the button. Any other Status value leaves the views as
     * they are.
     */
    private fun handleViews(status: Status, message: String) {
        when (status) {
            Status.ERROR -> {
                handleMenuItems(false)
                binding.apply {
                    layoutVcNoDataId.root.visible()
                    progressVCId.root.gone()
                    wbVaccinationCardId.gone()
                    layoutVcNoDataId.btnNoDocumentFoundId.gone()
                    layoutVcNoDataId.tvNoDocumentFoundMsgOneId.visible()
                    layoutVcNoDataId.tvNoDocumentFoundMsgOneId.text = message
                }
            }

            Status.LOADING -> {
                handleMenuItems(false)
                binding.apply {
                    layoutVcNoDataId.root.gone()
                    progressVCId.root.visible()
                    wbVaccinationCardId.gone()
                }
            }

            Status.NO_DATA -> {
                handleMenuItems(false)
                binding.apply {
                    layoutVcNoDataId.root.visible()
                    progressVCId.root.gone()
                    wbVaccinationCardId.gone()
                    layoutVcNoDataId.btnNoDocumentFoundId.gone()
                    layoutVcNoDataId.tvNoDocumentFoundMsgOneId.visible()
                    layoutVcNoDataId.tvNoDocumentFoundMsgOneId.text = message
                    layoutVcNoDataId.btnNoDocumentFoundId.text = getString(R.string.add_vaccine_card)
                }
            }



            Status.SUCCESS -> {
                handleMenuItems(true)
                binding.apply {
                    layoutVcNoDataId.root.gone()
                    progressVCId.root.gone()
                    wbVaccinationCardId.visible()
                }
            }

            else -> {}
        }
    }

}
