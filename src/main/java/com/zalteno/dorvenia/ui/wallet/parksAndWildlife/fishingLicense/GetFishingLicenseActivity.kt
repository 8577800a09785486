/*
 * Lets the user enter a Customer ID Number and fetch a fishing or combo license for the digital
 * wallet. On submit, the code builds a request from the typed ID plus the date of birth, last name
 * and license number read from preferences. It stores that request encrypted and asks the view
 * model for license details, and the observer registered in onCreate receives the result. A usable
 * license is saved encrypted with a refresh timestamp, and the screen then routes to the fishing
 * or combo license page by product code or requested license type. When a refresh request fails,
 * an alert offers to fall back to the saved license instead.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.zalteno.dorvenia.BuildConfig
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityGetFishingLicenseBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.disableError
import com.zalteno.dorvenia.helpers.enableError
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class GetFishingLicenseActivity : Hilt_GetFishingLicenseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityGetFishingLicenseBinding
    private val digitalWalletLicenseViewModel: DigitalWalletLicenseViewModel by viewModels()

    /**
     * Holds the last response whose valid license was saved; it stays null until one arrives, and
     * navigateToLicensePage falls back to licenseType while it is null.
     */
    private var licenseResponse: DigitalWalletLicenseDetailsResponse? = null

    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Filled from intent extras in onCreate; requestType is set only when arriving from FL or CL,
     * so from other screens the refresh handling never applies.
     */
    private var from: String = ""
    /**
     * -1 when the caller passes no list item; the value 3 routes to the combo license when no
     * product code is known.
     */
    private var licenseType: Int = -1
    private var requestType: String = ""
    /**
     * One key encrypts both the saved request and the saved license response, so any reader of
     * those preferences must decrypt with the same key.
     */
    private val SECRET_KEY = "ENCRYPTION_KEY_PLACEHOLDER"
    private var cid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetFishingLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        initialiseObserver()
        initialiseClickListeners()
        from = intent.getStringExtra("fromScreen") ?: ""
        licenseType = intent.getIntExtra("digital_wallet_list_item", -1)

        // Only FL and CL callers pre-fill the CID field and pass requestType; from other screens
        // the field starts empty and requestType stays blank.
        if (from == "FL" || from == "CL") {
            cid = intent.getStringExtra("fl_cid") ?: ""
            binding.etCIN.setText(cid)
            requestType = intent.getStringExtra("requestType") ?: ""
        }
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Three exits: from DMV the screen just closes; a refresh request reports RESULT_CANCELED
        // to its caller; otherwise ParksAndWildLifeActivity is brought back with CLEAR_TOP,
        // dropping the screens above it.
        if (from == "DMV") {
            finish()
        } else {
            if (requestType == "refresh_fishing_license") {
                setResult(RESULT_CANCELED)
                finish()
            } else {
                Intent(this, ParksAndWildLifeActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(this)
                }
            }
        }
        // Runs after every branch, so the default back handling still happens after the custom
        // navigation.
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btSubmit -> {
                // Only the typed CID is validated; dob, last name and license number come from
                // preferences and are passed through without checks.
                val getLicenseCIN = binding.etCIN.text.toString().trim()
                val dob =
                    CommonUtils.changeDOBFormat(preferences.getValueFromPreference("dob", ""))
                val lastName = preferences.getValueFromPreference("last_name", "")
                val licenseNumber = preferences.getValueFromPreference("getDlNumber", "")

                if (getLicenseCIN.isNotEmpty()) {
                    disableError(binding.tilCIN)
                    // The last two arguments are a fixed 1 and the app version joined with 'b',
                    // e.g. version name 2.4 and code 57 give "2.4b57".
                    val digitalWalletLicenseRequest = DigitalWalletLicenseDetailsRequest(
                        dob,
                        lastName,
                        getLicenseCIN,
                        licenseType,
                        licenseNumber,
                        1, "${BuildConfig.VERSION_NAME}b${BuildConfig.VERSION_CODE}"
                    )
                    // The request is persisted before the network call, so it is stored even if
                    // the call fails or there is no connection.
                    saveDigitalWalletLicenseRequest(digitalWalletLicenseRequest)
                    callComboLicense(digitalWalletLicenseRequest)
                } else {
                    enableError(binding.tilCIN, "Please enter Customer ID Number")
                }
            }
        }
    }

    private fun callComboLicense(digitalWalletLicenseRequest: DigitalWalletLicenseDetailsRequest) {
        // Without a connection only a toast is shown and the loading state is never entered, so
        // the submit button stays visible.
        if (CommonUtils.isNetworkConnected(this)) {
            handleViews(Status.LOADING)
            digitalWalletLicenseViewModel.getDigitalWalletLicenseDetails(
                digitalWalletLicenseRequest
            )
        } else {
            CommonUtils.showToast(this, getString(R.string.no_internet))
        }
    }

    /**
     * LOADING swaps the submit button for the progress row; every other status restores the
     * button, so callers pass SUCCESS or ERROR just to end loading.
     */
    private fun handleViews(status: Status) {
        when (status) {
            Status.LOADING -> {
                binding.btSubmit.gone()
                binding.llGetLicenseProgress.visible()
            }
            else -> {
                binding.btSubmit.visible()
                binding.llGetLicenseProgress.gone()
            }
        }
    }

    private fun initialiseClickListeners() {
        binding.btSubmit.setOnClickListener(this)
        binding.tilCIN.setEndIconOnClickListener {
            showAlertDialog()
        }
        binding.etCIN.setOnTouchListener(object : View.OnTouchListener {
            // Touches are not consumed, so the field keeps its default handling
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return false
            }
        })
    }

    private fun initialiseObserver() {
        digitalWalletLicenseViewModel.digitalWalletLicenseResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    run {
                        handleViews(Status.SUCCESS)
                        val response = it?.data?.body as DigitalWalletLicenseDetailsResponse
                        // A response without valid_license is treated like ERROR: a refresh
                        // request shows the cache alert, and any other request still navigates.
                        if (response.licenses?.valid_license != null) {
                            // Voided, cancelled or invalid licenses are not saved and
                            // licenseResponse is left untouched, but the flow still navigates and
                            // logs success, so routing then uses any earlier response or
                            // licenseType.
                            when (response.licenses?.valid_license?.status?.lowercase()) {
                                "voided", "canceled", "cancelled with refund", "invalid" -> {}
                                else -> {
                                    licenseResponse = response
                                    saveFishingLicense(response)
                                }

                            }
                            navigateToLicensePage()
                            CommonUtils.logFirebaseEvent("CPW_success")
                        } else {
                            CommonUtils.logFirebaseEvent("CPW_failure")
                            if (requestType == "refresh_fishing_license") {
                                showCacheAlert()
                            } else {
                                navigateToLicensePage()
                            }
                        }

                    }
                }
                // NO_DATA and ERROR end loading and follow the same refresh-or-navigate rule as a
                // missing valid license.
                Status.NO_DATA, Status.ERROR -> {
                    handleViews(Status.ERROR)
                    CommonUtils.logFirebaseEvent("CPW_failure")
                    if (requestType == "refresh_fishing_license") {
                        showCacheAlert()
                    } else {
                        navigateToLicensePage()
                    }
                }
                Status.NO_INTERNET -> {
                    CommonUtils.showLongToast(this, getString(R.string.no_internet))
                }
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }
                else -> {
                    // Any other status ends loading and navigates without checking for a refresh
                    // request.
                    handleViews(Status.ERROR)
                    CommonUtils.logFirebaseEvent("CPW_failure")
                    navigateToLicensePage()

                }

            }
        }
    }

    private fun initialiseToolbar() {
        // The !! fails fast if the layout has no toolbarFL view.
        val toolbar = findViewById<Toolbar>(R.id.toolbarFL)!!
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        val title = getString(R.string.get_fishing_license_title)
        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)
        toolbar.setNavigationIcon(R.drawable.ic_x)
        toolbar.setNavigationContentDescription(getString(R.string.close))
        // The close icon routes through onBackPressed so it follows the same exit logic as the
        // back key.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun navigateToComboLicense() {
        val intent = Intent(
            this,
            ComboLicenseActivity::class.java
        )
        intent.putExtra("fromScreen", "GET_CL")
        intent.putExtra("digital_wallet_list_item", licenseType)
        // Sends the CID as currently typed and trimmed, so the combo screen sees exactly what was
        // submitted.
        intent.putExtra("fl_cid", binding.etCIN.text.toString().trim())
        startActivity(intent)
    }

    private fun navigateToFishingLicense() {
        val intent = Intent(
            this,
            FishingLicenseActivity::class.java
        )
        intent.putExtra("digital_wallet_list_item", licenseType)
        startActivity(intent)
    }

    /**
     * Example: product code "F01" is in the list and opens the fishing license, while "C10" is not
     * and opens the combo license; with no saved response, licenseType 3 opens combo and any other
     * value opens fishing.
     */
    private fun navigateToLicensePage() {
        val productCode = licenseResponse?.licenses?.valid_license?.productCode

        if (productCode == null) {
            if (licenseType == 3) {
                navigateToComboLicense()
            } else {
                navigateToFishingLicense()
            }
        } else if (productCode in arrayOf(
                "9", "62", "Z30", "902", "Z01", "Z02", "F01", "F02", "F03", "F32", "F31",
                "F30", "F90", "F35", "F81", "F80"
            )
        ) {
            navigateToFishingLicense()
        } else {
            navigateToComboLicense()
        }
    }

    /**
     * Serialised with Gson, encrypted and stored under a fixed key, so each submit replaces the
     * previously stored request.
     */
    private fun saveDigitalWalletLicenseRequest(digitalWalletLicenseRequest: DigitalWalletLicenseDetailsRequest) {
        val gson = Gson()
        val digitalWalletLicenses = gson.toJson(digitalWalletLicenseRequest)
        val encryptedDigitalWalletLicenseString =
            EncryptorUtil.encrypt(digitalWalletLicenses, SECRET_KEY)
        preferences.saveValueIntoPreference(
            "digital_wallet_license_request",
            encryptedDigitalWalletLicenseString!!
        )
    }

    private fun saveFishingLicense(response: DigitalWalletLicenseDetailsResponse) {
        val gson = Gson()
        val licenseResponse = gson.toJson(response)
        val encryptedLicenseResponseString = EncryptorUtil.encrypt(licenseResponse, SECRET_KEY)

        // Keyed by the license type as text, e.g. type 3 is stored under "3", so each type keeps
        // only its newest license.
        preferences.saveValueIntoPreference(
            licenseType.toString(),
            encryptedLicenseResponseString!!
        )

        // Epoch milliseconds as a string; this one refresh time is shared, so it reflects
        // whichever type was saved last.
        val currentTimeMillis = Calendar.getInstance().timeInMillis.toString()

        preferences.saveValueIntoPreference(
            "last_updated_time_fl",
            currentTimeMillis
        )
    }

    /**
     * Function : showCacheAlert
     * Description : Here we will show an alert offering to display the existing saved license
     */
    private fun showCacheAlert() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.apply {
            setMessage(
                "We couldn\u2019t find a license matching the year entered. Click OK to display your existing license."
            )
            // OK ends loading and closes this screen, returning to the caller; Cancel only
            // dismisses, leaving the form open for another try.
            setPositiveButton(getString(R.string.ok)) { dialog, which ->
                handleViews(Status.SUCCESS)
                finish()
                dialog?.dismiss()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog?.dismiss()
            }
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // Neither outside taps nor the back key dismiss it, so the user must pick one of the two
        // buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Help dialog for the CID field's end icon; unlike the cache alert, it can still be dismissed
     * with the back key.
     */
    private fun showAlertDialog() {
        val builder = MaterialAlertDialogBuilder(this)
        builder.apply {
            setMessage(getString(R.string.msg_get_fishing_license_cin))
            setPositiveButton(getString(R.string.ok)) { dialog, which ->
                dialog?.dismiss()
            }
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


}
