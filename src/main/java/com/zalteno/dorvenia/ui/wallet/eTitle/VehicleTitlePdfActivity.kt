/*
 * Shows a vehicle title PDF and lets the user refresh it from the toolbar menu. The file path,
 * VIN, code and vehicle name arrive as intent extras. onCreate reads them, sets the toolbar
 * heading and hosts a PDF viewer fragment for the given file. The refresh item asks
 * VehicleTitleViewModel to fetch titles again. When eTitleData arrives, the title whose VIN
 * matches the selected one is saved through PdfFileManager and replaces the shown fragment, while
 * the loading and error LiveData drive a progress bar and a modal alert.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityVehicleTitlePdfBinding
import com.zalteno.dorvenia.helpers.PdfFileManager
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class VehicleTitlePdfActivity : Hilt_VehicleTitlePdfActivity() {
    @Inject
    lateinit var preferences: MyPreferences
    private var refreshItem: MenuItem? = null
    private lateinit var context: Context
    private lateinit var binding: ActivityVehicleTitlePdfBinding
    private val viewModel: VehicleTitleViewModel by viewModels()
    private var selectedVin: String = "";
    private var selectedCode: String = "";
    private var selectedVehicleName: String = ""
    private var pdfPath: String = ""
    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityVehicleTitlePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are registered before the extras are read, but LiveData delivers only once the
        // activity is at least started, so selectedVin is already set when eTitleData reaches its
        // callback.
        setViewModelObservers()
        // A missing bundle leaves all four fields empty, and a missing key leaves its own field
        // empty through orEmpty.
        intent.extras?.let { bundle ->
            selectedVin = bundle.getString("vin").orEmpty()
            selectedCode = bundle.getString("code").orEmpty()
            selectedVehicleName = bundle.getString("vehicleName").orEmpty()
            pdfPath = bundle.getString("pdfPath").orEmpty()
        }

        this.title = selectedVehicleName
        initialiseToolbar()
        loadPdfFragment(pdfPath)
    }

    /**
     * Builds a content URI for the file under the app's FileProvider authority and puts a viewer
     * for it in the container. This runs once from onCreate with the extra path and again after
     * each successful refresh with the newly saved file.
     */
    private fun loadPdfFragment(pdfPath: String) {
        val file = File(pdfPath)
        val uri = FileProvider.getUriForFile(
            this,
            "com.zalteno.dorvenia.provider",
            file
        )
        // Any exception from building or committing the viewer fragment shows the corrupted-file
        // alert.
        try {
            val pdfFragment = PdfViewerErrorHandler.createFragmentWithErrorLogging(
                file = file,
                uri = uri,
                documentContext = "Vehicle Title - $selectedVehicleName"
            )

            supportFragmentManager.beginTransaction().apply {
                replace(binding.pdfViewVehicleTitleId.id, pdfFragment)
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, as when a refresh result arrives late; the change may then not survive a
                // restore.
                commitAllowingStateLoss()
            }

        } catch (e: Exception) {
            displayAlertMessage("Unable to open document. The file may be corrupted.")
        }
    }

    private fun setViewModelObservers() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.pbVehicleTitlePdf.bringToFront()
            binding.pbVehicleTitlePdf.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(this) {
            displayAlertMessage(it)
        }
        viewModel.eTitleData.observe(this) {
            // Reload the PDF of the title matching the selected VIN
            if (it != null && it.successful && it.returnedTitles.isNotEmpty()) {
                // For example, if the response holds titles for VINs A and B and selectedVin is B,
                // B's pdfBase64 is saved and shown. If no VIN matches, the observer returns and
                // the current PDF stays on screen.
                val selectedTitle = it.returnedTitles.firstOrNull { title -> title.vin == selectedVin }
                    ?: return@observe
                try {
                    val pdfFile = PdfFileManager.savePdf(
                        context,
                        selectedTitle.pdfBase64
                    )

                    loadPdfFragment(pdfFile.absolutePath)

                } catch (e: IllegalArgumentException) {
                    displayAlertMessage("Unable to open document. The file may be corrupted.")
                }
            }
        }
    }

    private fun displayAlertMessage(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)

        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()

        }
        val dialog = builder.create()
        // Tapping outside does not close the alert, so it closes through the OK button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarTitleId.toolbarId
        val heading = selectedVehicleName
        this.setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The action bar's own title is hidden; the vehicle name is shown through the toolbar
            // title and its heading accessibility set below.
            setDisplayShowTitleEnabled(false)
        }
        toolbar.title = heading
        toolbar.setToolbarTitleHeadingAccessibility(heading)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // Reuses the driving licence menu, and onPrepareOptionsMenu hides the items this screen
        // does not use.
        inflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_driving_license_refresh_id -> {
                // The refreshed result comes back asynchronously through the eTitleData observer,
                // not as a return value.
                viewModel.refreshSelectedTitle(selectedVin, selectedCode, selectedVehicleName, preferences)
            }
        }
        // Always defers to super, whether or not the refresh item was handled.
        return super.onOptionsItemSelected(item)
    }
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
            // Hides the FAQ, edit and delete items and gives the refresh item the
            // ic_change_password icon.
            menu?.findItem(R.id.menuFaqs)?.isVisible = false
            refreshItem = menu?.findItem(R.id.item_driving_license_refresh_id)
            menu?.findItem(R.id.item_edit_digital_id)?.isVisible = false
            refreshItem!!.icon =
                AppCompatResources.getDrawable(context, R.drawable.ic_change_password)
            menu?.findItem(R.id.item_driving_license_delete_id)!!.isVisible = false


        return super.onPrepareOptionsMenu(menu)
    }

}
