/*
 * Shows the stored educator certificate PDF from the app's internal "cde" directory in a viewer
 * fragment, and offers share, remove and back actions. onCreate sets up the toolbar, then builds a
 * FileProvider URI for the file and passes the file and URI to the viewer fragment. Sharing uses
 * the same file name and provider authority, and the chooser reports the chosen app to
 * CDEShareBroadcastReceiver for analytics. Removal clears a preference entry and opens the
 * dashboard, so the file name and authority strings must be changed together wherever they appear.
 */
package com.zalteno.dorvenia.ui.wallet.cdeLicense

import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityCdeLicensePdfBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.showLeavingAppDialog
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class CDELicensePdfActivity : Hilt_CDELicensePdfActivity() {
    private lateinit var binding: ActivityCdeLicensePdfBinding
    /**
     * Set to this activity first in onCreate; the toolbar, dialog and share code all read it, so
     * nothing may use it before that assignment.
     */
    private lateinit var context: Context
    private val pdfMimeType= "application/pdf"

    @Inject
    lateinit var preferences: MyPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityCdeLicensePdfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialiseToolbar()

        binding.btnPdfUpdateCertificate.setOnClickListener {
            context.showLeavingAppDialog(
                "https://cool.randasolutions.com/Account/Login"
            )
        }

        // getFileName creates the "cde" directory if needed but not the PDF itself, so a
        // certificate that was never saved still reaches loadPdfFragment as a path.
        loadPdfFragment(getFileName("educator_certificate.pdf"))
    }

    private fun initialiseToolbar(){
        val toolbarId = binding.toolbarCdeLicensePdfToolbar.toolbarId
        // Must come before the supportActionBar block; without it supportActionBar is null and the
        // let body is skipped.
        setSupportActionBar(toolbarId)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // The action bar title is hidden because the title is set directly on the toolbar
            // below, together with its heading accessibility setting.
            it.setDisplayShowTitleEnabled(false)
        }

        val toolbarTitle = getString(R.string.cde_toolbar_title)
        toolbarId.title = toolbarTitle
        toolbarId.setToolbarTitleHeadingAccessibility(title = toolbarTitle)
        // set navigation icon and custom back label
        toolbarId.setNavigationIcon(R.drawable.ic_back)
        toolbarId.setNavigationContentDescription(getString(R.string.content_description_back))
        // Instead of just finishing, this starts the dashboard with CLEAR_TOP, which removes
        // activities above an existing dashboard in the task.
        toolbarId.setNavigationOnClickListener {
            val intent = Intent(context, DashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    private fun loadPdfFragment(pdfFile: File) {
        // The authority must match a FileProvider declared for the app. This call sits outside the
        // try, so an exception it throws never reaches the toast below.
        val photoURI: Uri = FileProvider.getUriForFile(context, "com.zalteno.dorvenia.provider", pdfFile )

        try {
            // Create fragment with error logging
            val pdfFragment = PdfViewerErrorHandler.createFragmentWithErrorLogging(
                file = pdfFile,
                uri = photoURI,
                documentContext = "CDE Educator Certificate"
            )

            // Allowing state loss lets the replace go ahead even after state has been saved, but
            // the transaction may be dropped if the activity is later restored.
            supportFragmentManager.beginTransaction()
                .replace(binding.pdfEducatorCertificates.id, pdfFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // Show user-friendly error message
            CommonUtils.showToast(context = this, msg = "Unable to open document. The file may be corrupted.")
        }

    }

    /**
     * mkdir creates only one level, which is enough because filesDir already exists; the directory
     * File is returned whether or not mkdir succeeded.
     */
    private fun getInternalFilePath(): File {
        val profilesDirectory = File(filesDir, "cde")
        if (!profilesDirectory.exists()) {
            profilesDirectory.mkdir()
        }
        return profilesDirectory
    }

    private fun getFileName(filename: String): File {
        return File(getInternalFilePath(), filename)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_educator_certificate, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // The download item is made visible every time the menu is prepared, whether or not
            // the certificate file exists.
            menu.findItem(R.id.item_download_educator_certificate)?.setVisible(true)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.item_educator_certificate_delete_id -> deleteEducatorCertificateDialog()
            R.id.item_download_educator_certificate -> {
                // Uses the same name and authority as loadPdfFragment, so the shared URI points to
                // the displayed file.
                val mimeUri = FileProvider.getUriForFile(
                    context,
                    "com.zalteno.dorvenia.provider",
                    getFileName("educator_certificate.pdf")
                )

                val shareIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The read grant applies to the URI carried in clipData, which lets the
                    // receiving app open this content URI.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = pdfMimeType
                    putExtra(Intent.EXTRA_STREAM, mimeUri)

                    ClipData.Item(mimeUri).let {

                        val types = arrayOf(pdfMimeType)

                        val cr = ClipData(
                            "share educator certificate", types,
                            it
                        )
                        clipData = cr
                    }
                }
                // Mutable so the chooser can fill in the chosen component for the receiver
                val pendingIntent =  PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(context, CDEShareBroadcastReceiver::class.java),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

                // After the user picks a target, the chooser sends the broadcast through this
                // IntentSender with EXTRA_CHOSEN_COMPONENT added.
                val shareIntentChooser = Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
                startActivity(shareIntentChooser)
                }

        }
        // Every branch falls through, so the result of super is returned even for items handled
        // above.
        return super.onOptionsItemSelected(item)
    }

    // Delete educator certificate in shared preferences
    private fun deleteEducatorCertificateDialog() {
        AlertDialog.Builder(this).apply {
            setMessage(R.string.confirm_remove_educator_certificate_dialog_message)
            setPositiveButton(R.string.cde_remove_button_text) { di: DialogInterface, i: Int ->
                preferences.removeFromPreferences("cdeLicenseResponse")
                CommonUtils.showLog("FIREBASE", "log firebase event cde_certificate_removed with removeCertificate")
                // If fireBaseInstance is null, the event is not logged.
                DorveNiaApp.fireBaseInstance?.logEvent(
                    "cde_certificate_removed",
                    Bundle().apply { putString("name", "removeCertificate") }
                )
                di.dismiss()
                val intent = Intent(context, DashboardActivity::class.java)
                // Starts the dashboard without CLEAR_TOP and without finishing this activity.
                context.startActivity(intent)

            }
            setNegativeButton(R.string.cancel) { di: DialogInterface, i: Int ->
                di.dismiss()
            }
            // The dialog can be closed only through its two buttons.
            setCancelable(false)
            show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super finishes this activity first; the dashboard is then started with CLEAR_TOP, the
        // same as the toolbar back button.
        super.onBackPressed()
        val intent = Intent(context, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun hasFontLocked(): Boolean {
        return false
    }
}
