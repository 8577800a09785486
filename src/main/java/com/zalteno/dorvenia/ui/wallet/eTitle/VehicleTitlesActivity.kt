/*
 * Presents vehicle titles in a Compose screen and routes the screen's actions to the view model or
 * to other activities. On create it asks the view model to load titles with the injected
 * preferences. It then observes eTitleData and pushes either the returned titles or an empty list
 * into the UI state that the screen collects. Viewing a title writes its base64 PDF to a file and
 * opens the PDF activity on that file's path. Deleting asks for confirmation first, and adding
 * launches the add screen for a result that can trigger a reload.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.helpers.PdfFileManager
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VehicleTitlesActivity : Hilt_VehicleTitlesActivity() {

    @Inject
    lateinit var preferences: MyPreferences

    private val viewModel: VehicleTitleViewModel by viewModels()
    private lateinit var addTitleActivityIntent: Intent
    private lateinit var context: Context

    // Reloads the titles when the add screen reports a change
    private val registerAddtitle =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val reload = data?.extras?.get("reload")
                // The extra is read as Any?, so only a Boolean true triggers the reload; a missing
                // extra or any other value leaves the list as it is.
                if (reload != null && reload == true) {
                    viewModel.getTitlesAndCheckPreferences(preferences)
                }
            }
        }

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Built once and reused for every launch of the add screen.
        addTitleActivityIntent = Intent(this, AddVehicleTitlesActivity::class.java)
        // Loading starts before the observer is attached. LiveData hands its latest value to a new
        // observer once the activity is started, so a result that arrives early is still shown.
        viewModel.getTitlesAndCheckPreferences(preferences)
        setViewModelObservers()

        setContent {
            val uiState by viewModel.vehicleTitlesUiState.collectAsState()
            DorveNiaTheme {
                VehicleTitlesScreen(
                    uiState = uiState,
                    vehicleTitlesActions = VehicleTitlesActions(
                        upAction = { onBackPressed() },
                        goToAddNewTitleAction = { registerAddtitle.launch(addTitleActivityIntent) },
                        contactUsAction = { this@VehicleTitlesActivity.startActivity(Intent(this@VehicleTitlesActivity, ContactUsActivity::class.java)) },
                        viewItemClick = { title ->
                            try {
                                val result = PdfFileManager.savePdf(this@VehicleTitlesActivity, title.pdfBase64)
                                val titlePdfDocumentActivityIntent = Intent(this@VehicleTitlesActivity, VehicleTitlePdfActivity::class.java)
                                titlePdfDocumentActivityIntent.putExtra("vin", title.vin)
                                titlePdfDocumentActivityIntent.putExtra("code", title.verificationCode)
                                titlePdfDocumentActivityIntent.putExtra("vehicleName", title.vehicleName)
                                // Only the saved file's absolute path travels in the intent, not
                                // the base64 content.
                                titlePdfDocumentActivityIntent.putExtra("pdfPath", result.absolutePath)
                                this@VehicleTitlesActivity.startActivity(titlePdfDocumentActivityIntent)
                            } catch (_: IllegalArgumentException) {
                                // If saving throws IllegalArgumentException, no activity starts
                                // and this message is placed in the UI state. The screen later
                                // clears it through resetErrorMessage.
                                viewModel.updateErrorMessage("Unable to open document. The file may be corrupted.")
                            }
                        },
                        deleteItemClick = { title ->
                            showDeleteAlert(
                                msg = getString(R.string.title_delete_alert_message),
                                response = { userConfirmed ->
                                    if (userConfirmed) {
                                        // Runs only after the user picks the remove button. The
                                        // title is identified to the view model by its VIN alone.
                                        viewModel.removeTitle(title.vin, preferences)
                                    }
                                },
                            )
                        },
                        resetErrorMessage = { viewModel.updateErrorMessage(null) },
                    ),
                )
            }
        }
    }

    private fun setViewModelObservers() {
        viewModel.eTitleData.observe(this) {
            // A null response, an unsuccessful one or an empty title list all end in an empty
            // list. A failed reload therefore replaces titles shown earlier with nothing.
            if (it != null && it.successful && it.returnedTitles.isNotEmpty()) {
                viewModel.updateVehicleTitles(it.returnedTitles)
            } else {
                viewModel.updateVehicleTitles(emptyList())
            }
        }
    }

    private fun showDeleteAlert(msg: String, response: (Boolean) -> Unit) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.run {
            setMessage(msg)
            // The positive button carries the cancel label and reports false. The negative button
            // carries the remove label and reports true.
            setPositiveButton(getString(R.string.cancel)) { dialog, _ ->
                response(false)
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.remove_button_title)) { dialog, _ ->
                response(true)
                dialog.dismiss()
            }
        }
        val alertDialog = builder.create()
        // Touching outside no longer dismisses the dialog. Dismissing with back still closes it
        // without calling response, so nothing is removed.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
