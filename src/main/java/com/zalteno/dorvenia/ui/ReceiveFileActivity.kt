/*
 * Receives a shared text stream, parses it as a JSON license credential, and offers to save the
 * PDF it carries as the user's CDE certificate. onCreate checks the intent and hands its stream
 * URI to handleIncomingShare. That method reads the stream off the main thread through
 * loadResponse and pulls out the PDF data URI. It then checks the origin, the prefix and the PDF
 * signature before showing the add dialog. On confirmation the dialog logs an event, saves the
 * payload encrypted in preferences, writes the decoded bytes under the cde folder, and leaves the
 * task.
 */
package com.zalteno.dorvenia.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityReceiveFileBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.LicenseCredential
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles incoming [Intent.ACTION_SEND] text/plain shares whose stream holds a CDE
 * license credential as JSON.
 *
 * If the credential origin is accepted and the payload is a PDF data URI, the user
 * is prompted to add it as their CDE certificate. On confirmation the PDF is stored
 * encrypted in preferences and written to `files/cde/educator_certificate.pdf`.
 */
@AndroidEntryPoint
class ReceiveFileActivity : Hilt_ReceiveFileActivity() {

    private lateinit var binding: ActivityReceiveFileBinding
    lateinit var context: Context

    private var isUserLoggedIn: Boolean = false

    /**
     * Holds the raw URL from the last parsed credential, data-URI prefix included; the dialog
     * receives the stripped copy instead.
     */
    private var pdfString: String? = null


    private fun getFileName(file: String): File {
        return File(getInternalFilePath(), file)
    }

    /**
     * Creates the cde folder on first use, so writes through getFileName have a parent directory.
     */
    private fun getInternalFilePath(): File {
        val internalStorageDir = filesDir
        val mediaDir = File(internalStorageDir, "cde")
        if (!mediaDir.exists()) {
            mediaDir.mkdir()
        }
        return mediaDir
    }

    /**
     * The read runs on the IO dispatcher and the checks then resume on the lifecycle scope's main
     * thread, where the dialogs can be shown.
     */
    private fun handleIncomingShare(uri: Uri) {
        lifecycleScope.launch {
            val license = withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    loadResponse(input)
                }
            }

            //get pdf string
            pdfString = license?.credential?.data?.verifiableCredential?.firstOrNull()?.credentialSubject?.firstOrNull()?.assertions?.firstOrNull()?.evidence?.firstOrNull()?.artifacts?.firstOrNull()?.url
            // Each hop takes only the first element, so a missing or empty list at any level
            // leaves pdfString null and ends in the not-supported message.
            CommonUtils.showLog("==debug pdf", pdfString.orEmpty())

            // credential origin
            val credentialOrigin = license?.credentialRequestOrigin.orEmpty()
            val isPdfResponse = pdfString?.startsWith(startOfPdfResponse) ?: false
            val pdfStringWithoutHeader = pdfString?.removePrefix(startOfPdfResponse).orEmpty()


            // The checks run left to right and stop at the first failure: the origin must match
            // exactly, then the data-URI prefix, a non-empty body, and decoded leading bytes equal
            // to PDF_MAGIC.
            if (credentialOrigin == "https://cool.randasolutions.com" && isPdfResponse && pdfStringWithoutHeader.isNotEmpty() && isValidPdfBase64(pdfStringWithoutHeader))
                showAddEducatorCertificateDialog(pdfStringWithoutHeader)
            else
                showNotSupportedMessage()
        }
    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarReceiveFileId.toolbarId
        val imgFaqs = findViewById<ImageView>(R.id.imgFaqs)!!

        setSupportActionBar(toolbar)
        toolbar.navigationIcon = null
        imgFaqs.visibility = View.GONE

        imgFaqs.setOnClickListener {
            val intentFaq = Intent(context, ContactUsActivity::class.java)
            startActivity(intentFaq)
        }
    }

    /**
     * Returns true when nothing has been stored under cdeLicenseResponse yet. It must run before
     * the dialog saves, or every import would count as an update.
     */
    private fun isNewPdf(): Boolean {
        val myPreferences = this.myPreferences
        val pdfLicenseResponse = myPreferences.getValueFromPreference("cdeLicenseResponse", "")
        return pdfLicenseResponse.isBlank()
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, which becomes false. A
     * body that decodes to fewer bytes than PDF_MAGIC also fails, for example three bytes against
     * five.
     */
    private fun isValidPdfBase64(base64Pdf: String): Boolean = try {
        //Base64Pdf = Base64(file)
        val pdfBytes = Base64.decode(base64Pdf, Base64.DEFAULT)
        (pdfBytes.size >= PDF_MAGIC.size
                && PDF_MAGIC.indices.all {
            pdfBytes[it] == PDF_MAGIC[it]
        })
    } catch (_: IllegalArgumentException) {
        false
    }

    private fun launchDorveNiaApp() {
        val launchIntent = packageManager.getLaunchIntentForPackage("com.zalteno.dorvenia")
        if (launchIntent != null) {
            try {
                startActivity(launchIntent)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Reads in 8192-byte chunks and adds each read count to total. If a chunk pushes total past
     * MAX_INPUT_BYTES, that chunk is dropped and null is returned before parsing. Any read or JSON
     * error also yields null. The caller's use block still closes the stream on the early return.
     */
    internal fun loadResponse(input: InputStream): LicenseCredential? { return try {
        val pdfOutputStream = ByteArrayOutputStream()
        var oneByte: Int
        var total = 0
        val buffer = ByteArray(1024 * 8)
        while (input.read(buffer).also { oneByte = it } != -1) {
            total += oneByte
            if (total > MAX_INPUT_BYTES) {
                CommonUtils.showLog("RECEIVE", "input exceeded $MAX_INPUT_BYTES bytes, aborting")
                DorveNiaApp.fireBaseInstance?.logEvent("receive_file_too_large", Bundle().apply {
                    putInt("bytes_read", total)
                })
                return null
            }
            pdfOutputStream.write(buffer, 0, oneByte)
        }
        input.close()
        // Decodes the whole buffer as UTF-8 before Gson maps it onto LicenseCredential.
        Gson().fromJson(
            pdfOutputStream.toString(Charsets.UTF_8.name()),
            LicenseCredential::class.java,
        )
    } catch (e: Exception) {
        CommonUtils.showLog("RECEIVE", "loadResponse failed: ${e.message}")
        null
    } }

    private fun logFirebaseEvent() {
        // Chooses between the two event names from the stored preference, so it reflects the state
        // before this import is saved.
        val event = if (isNewPdf()) {
            "cde_certificate_retrieved"
        } else {
            "cde_certificate_updated"
        }
        CommonUtils.showLog("FIREBASE", "log firebase event $event")
        CommonUtils.logFirebaseEvent(event)
    }

    /**
     * The dialog cannot be dismissed, so the user must answer yes or no, and either answer
     * finishes the task.
     */
    private fun showAddEducatorCertificateDialog(pdfString: String) {
        AlertDialog.Builder(this)
            .setMessage(R.string.receive_file_add_educator_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                logFirebaseEvent()

                // The encrypted form goes to preferences, while writePdfToStorage decodes the
                // unencrypted base64 again for the file.
                val encryptedString = EncryptorUtil.encrypt(pdfString, "ENCRYPTION_KEY_PLACEHOLDER")
                val myPreferences = this.myPreferences
                myPreferences.saveValueIntoPreference("cdeLicenseResponse", encryptedString!!)
                writePdfToStorage(pdfString)
                finishAndRemoveTask()
                // A logged-in user goes straight to the PDF screen; otherwise the app is started
                // from its launcher intent.
                if (isUserLoggedIn) {
                    startActivity(
                        Intent(this, CDELicensePdfActivity::class.java).apply {
                        },
                        null
                    )
                } else {
                    launchDorveNiaApp()
                }
            }
            .setNegativeButton(R.string.no) { _, _ ->
                finishAndRemoveTask()
                launchDorveNiaApp()
            }
            .setCancelable(false)
            .show()
    }

    private fun showNotSupportedMessage() {
        AlertDialog.Builder(this)
            .setMessage(R.string.receive_file_generic_message)
            .setPositiveButton(R.string.ok) { _, _ ->
                finishAndRemoveTask()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Replaces any earlier certificate file with the newly decoded bytes.
     */
    private fun writePdfToStorage(pdfString: String) {
        val pdf = Base64.decode(pdfString, Base64.DEFAULT)
        val pdfFile = getFileName("educator_certificate.pdf")
        pdfFile.writeBytes(pdf)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this
        binding = ActivityReceiveFileBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        initialiseToolbar()

        // get login status
        val myPreferences = this.myPreferences
        // Login status is read once here, before any dialog can use isUserLoggedIn.
        isUserLoggedIn = myPreferences.getValueFromPreference("isLoggedIn", false)
        CommonUtils.showLog("LOGIN_STATUS", "Is user logged in: $isUserLoggedIn")

        // receive intent
        val action = intent?.action

        when (action) {
            Intent.ACTION_SEND -> {
                CommonUtils.showLog("RECEIVE", "=== action send received: ${intent.type}")

                // A share of any other type returns here without a dialog and without reading the
                // stream.
                if ("text/plain" != intent.type) {
                    return
                }
                // Only a Uri extra is accepted; any other Parcelable, or no extra at all, becomes
                // null.
                val uri = when (val extra = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)) {
                    is Uri -> extra
                    else -> null
                }
                if (uri == null) {
                    showNotSupportedMessage()
                    return
                }

                handleIncomingShare(uri)
            }
            else -> showNotSupportedMessage()
        }
    }

    companion object {
        // Cap on the intent payload stream
        private const val MAX_INPUT_BYTES = 20_971_520

        private val PDF_MAGIC = byteArrayOf(0x25, 0x50, 0x44, 0x46, 0x2D) // "%PDF-"
        /**
         * The data-URI header that must begin the credential URL; it is removed before base64
         * decoding.
         */
        private const val startOfPdfResponse = "data:application/pdf;base64,"
    }
}
