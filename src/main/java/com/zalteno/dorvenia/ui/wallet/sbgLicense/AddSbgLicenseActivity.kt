/*
 * Lets the user enter an SBG license number and last four digits, then asks the view model to add
 * that license. Three view-model LiveData observers drive the screen: isLoading toggles the
 * progress bar, showErrorMessage opens an alert, and sbgData handles the result. On a successful
 * sbgData response with at least one license, the first license is merged into an encrypted
 * GetSbgLicensesResponse JSON kept under the "sbgLicensesList" preference. The activity then
 * finishes with that license as its result, so caching always happens before the caller sees it.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityAddSbgLicenseBinding
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.GetSbgLicensesResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddSbgLicenseActivity : Hilt_AddSbgLicenseActivity() {

    private lateinit var binding: ActivityAddSbgLicenseBinding
    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and its
     * LiveData keeps the latest loading, error and license values.
     */
    private val viewModel: AddSbgLicenseViewModel by viewModels()

    private lateinit var toolbar: Toolbar
    private lateinit var headerText: TextView
    private lateinit var licenseNumberText: EditText
    private lateinit var lastFourText: EditText
    private lateinit var submitButton: Button

    @Inject
    lateinit var preferences: MyPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extra is missing or not a Boolean, and only an explicit true later
        // opens the license list screen.
        val isFirstLicense = intent.extras?.get("firstLicense") as? Boolean

        //initialize binding
        binding = ActivityAddSbgLicenseBinding.inflate(layoutInflater)

        //Allow binding object to be in context
        val view = binding.root

        //Set content view of current view
        setContentView(view)

        //Set up page specific UI elements
        setupUi()

        //Update loading status
        viewModel.isLoading.observe(
            this,
            Observer {
                // The bar is brought to the front on every emission, so it draws above the form
                // while visible.
                binding.apply {
                    progressBar.bringToFront()
                    if (it) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                }
            }
        )

        //Show an error if any error message is returned
        viewModel.showErrorMessage.observe(
            this
        ) {
            // An empty message counts as no error, so the view model can emit "" without an alert
            // opening.
            if (it.isNotEmpty()) {
                //Show alert
                showErrorAlert(it)
            }
        }

        //Update view with Sbg data
        viewModel.sbgData.observe(
            this
        ) { response ->
            //Handle only successful responses
            if (response.successful && response.errorMessage.isNullOrEmpty()) {
                //Determine if we received a license
                if (response.returnedLicense.isNotEmpty()) {
                    //Update SbgLicensesList
                    //Get the existing cached list
                    var existingSbgLicensesListAsString =
                        preferences.getValueFromPreference(
                            "sbgLicensesList",
                            "",
                        )
                    // The earlier save used the same KEY. A null or empty decrypted value sends
                    // the flow to the else branch, which treats this as the first cached license.
                    val decryptedExistingSbgLicensesListAsString =
                        EncryptorUtil.decrypt(existingSbgLicensesListAsString, KEY)
                    if (!decryptedExistingSbgLicensesListAsString.isNullOrEmpty()) {
                        //Existing sbg list
                        //Get a response object from the JSON
                        val existingSbgLicensesListResponse =
                            Gson().fromJson(
                                decryptedExistingSbgLicensesListAsString,
                                GetSbgLicensesResponse::class.java
                            )
                        // The copy is mutable, so the cached entries can be filtered and extended
                        // without changing the parsed response.
                        val existingSbgLicensesList =
                            existingSbgLicensesListResponse.returnedLicense.toMutableList()
                        //Remove any entries with this licenseId (else there will be duplicates)
                        existingSbgLicensesList.removeAll {
                            // Only the first returned license is used. For example, with cached
                            // ids [A, B] and a response whose first id is B, the old B is removed
                            // and the new one appended, giving [A, B] with B refreshed and placed
                            // last.
                            it.licenseId == response.returnedLicense.first().licenseId
                        }
                        //Add new license
                        existingSbgLicensesList.add(response.returnedLicense.first())
                        //Create and encrypt a new response object with the new list
                        val responseToEncrypt = GetSbgLicensesResponse(
                            true,
                            null,
                            null,
                            existingSbgLicensesList,
                        )
                        // The rebuilt response always stores successful = true and null for the
                        // other two fields, whatever the cached object held. The !! throws a
                        // NullPointerException if encryption returns null.
                        existingSbgLicensesListAsString = EncryptorUtil.encrypt(
                            Gson().toJson(responseToEncrypt),
                            KEY
                        )!!
                        //Save updated list into preferences
                        preferences.saveValueIntoPreference(
                            "sbgLicensesList",
                            existingSbgLicensesListAsString
                        )
                    } else {
                        //First license to be cached
                        //Get encrypted list of sbg licenses response
                        val sbgLicensesListAsString =
                            EncryptorUtil.encrypt(
                                Gson().toJson(response),
                                KEY
                            )
                        // Unlike the merge branch, this stores the whole server response as it
                        // came, including every returned license and its status fields.
                        preferences.saveValueIntoPreference(
                            "sbgLicensesList",
                            sbgLicensesListAsString!!
                        )
                    }

                    // The caller receives only the first license, serialized as JSON under
                    // "newLicense".
                    val data = Intent().apply {
                        putExtra(
                            "newLicense",
                            Gson().toJson(response.returnedLicense.first()).toString()
                        )
                    }
                    // The result is set before finish(), so the launching activity gets RESULT_OK
                    // even when the list screen is started next.
                    setResult(Activity.RESULT_OK, data)
                    // The comparison with true is needed because the flag is nullable; both null
                    // and false just close this screen.
                    if (isFirstLicense == true) {
                        val intent = Intent(this, SbgLicensesListActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        finish()
                    }
                } else {
                    //Show an Alert that no license was found
                    showErrorAlert("License Not Found")
                }
            }
        }
    }

    /**
     * This reads views from binding, so it must run after the binding has been inflated in
     * onCreate.
     */
    private fun setupUi() {

        //Toolbar
        toolbar = binding.toolbarAddSbgLicenseId.toolbarId
        toolbar.title = "SBG and MED Licenses"
        toolbar.setNavigationIcon(R.drawable.ic_x)
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
        toolbar.setNavigationOnClickListener { onBackPressed() }

        headerText = binding.sbgHearTextView
        headerText.text = "Enter the information below to access your license."

        licenseNumberText = binding.editTextSbgLicenseNumber
        lastFourText = binding.editTextLastFour

        submitButton = binding.buttonSubmitSbgLicense
        submitButton.text = "Submit"

        submitButton.setOnClickListener {
            // Only the license number is checked, and only after trimming. Both fields are still
            // sent as typed, so "  AB1 " passes the check and is sent with its spaces, and an
            // empty last-four field is sent as it is.
            if (licenseNumberText.text.toString().trim() == "") {
                licenseNumberText.error = "Please enter license number"
                licenseNumberText.requestFocus()
            } else {
                // The stored driver's license number is passed along, with "" when none has been
                // saved.
                val dLnumber =
                    preferences.getValueFromPreference("getDlNumber", "")
                viewModel.addSbgLicense(
                    licenseNumberText.text.toString(),
                    lastFourText.text.toString(),
                    dLnumber
                )
            }
        }
    }


    /**
     * Touching outside the dialog does not close it, so the user dismisses it with OK or the back
     * button.
     */
    private fun showErrorAlert(msg: String) {
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setMessage(msg)
        alertBuilder.setPositiveButton(
            getString(R.string.ok)
        ) { dialog, _ -> dialog.dismiss() }
        alertBuilder.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.sbgData.removeObserver(::ignoreSbgResponse)
    }

    private fun ignoreSbgResponse(response: GetSbgLicensesResponse) {}

    /**
     * The same constant both encrypts and decrypts the cached license list, so a list written
     * earlier can only be read back while this value stays the same.
     */
    private companion object {
        const val KEY = "123456789012345"
    }
}
