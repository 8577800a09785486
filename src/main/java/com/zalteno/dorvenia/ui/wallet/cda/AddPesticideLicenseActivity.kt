/*
 * Collects a pesticide license number, checks that it is a non-blank integer, and passes it with
 * the injected preferences to the view model. The view model's LiveData then drives the screen:
 * isLoading shows a progress overlay and disables submit, errorMessage opens a blocking dialog,
 * and non-null pesticideLicenseData opens PesticideLicenseActivity and finishes this one. onStart
 * can also show a one-time message passed in through the "showMessage" extra.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityCdaAddPesticideLicenseBinding
import com.zalteno.dorvenia.helpers.appendErrorAccessibilityDelegate
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.showError
import com.zalteno.dorvenia.helpers.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddPesticideLicenseActivity : Hilt_AddPesticideLicenseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; every helper below reads it, so none may run before inflation.
     */
    private lateinit var binding: ActivityCdaAddPesticideLicenseBinding

    @Inject
    lateinit var preferences: MyPreferences

    private val viewModel: CDAPesticideLicenseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCdaAddPesticideLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Toolbar, listeners and observers are set up only after setContentView, because each of
        // them touches binding views.
        initialiseToolbar()
        initListeners()
        setViewModelObservers()
    }

    private fun initialiseToolbar() {
        with(binding.toolbarCdaAddLicenseId.toolbarId) {
            val title = getString(R.string.add_cda_pesticide_license_toolbar_title)
            setTitle(title)
            setToolbarTitleHeadingAccessibility(title)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationContentDescription(getString(R.string.content_description_back))
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    private fun initListeners() {
        binding.btnCdaAddLicenseSubmitId.setOnClickListener(this)
        // The end icon shows an explanatory message in the same non-cancelable dialog used for
        // errors.
        binding.tilCdaAddLicenseNoId.setEndIconOnClickListener {
            showAlertDialog(getString(R.string.cda_add_pesticide_license_info_msg))
        }
        binding.tilCdaAddLicenseNoId.appendErrorAccessibilityDelegate()
    }

    private fun setViewModelObservers() {
        with(viewModel) {
            isLoading.observe(this@AddPesticideLicenseActivity) {
                binding.layoutCdaAddPesticideLicenseProgressId.root.visibility =
                    if (it) View.VISIBLE else View.GONE
                // Disabling submit while loading stops a second request from being sent before the
                // first finishes.
                binding.btnCdaAddLicenseSubmitId.isEnabled = !it
            }
            errorMessage.observe(this@AddPesticideLicenseActivity) {
                // Null values are skipped, so setting the LiveData to null shows no dialog.
                it?.let {
                    showAlertDialog(it)
                }
            }
            pesticideLicenseData.observe(this@AddPesticideLicenseActivity) {
                it?.let {
                    val intent = Intent(this@AddPesticideLicenseActivity, PesticideLicenseActivity::class.java)
                    startActivity(intent)
                    // Finishing removes the form from the back stack, so going back from the
                    // license screen does not return here.
                    finish()
                }
            }
        }
    }

    override fun hasFontLocked(): Boolean = false

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.btnCdaAddLicenseSubmitId.id -> {
                KeyboardUtils.hideSoftInput(this)
                val licenseNo = binding.etCdaAddLicenseNoId.text.toString()
                // Whitespace-only input such as "   " counts as empty; the untrimmed text is
                // parsed below, so " 12" passes this check but fails parsing.
                if (licenseNo.trim() == "") {
                    binding.tilCdaAddLicenseNoId.showError(getString(R.string.add_cda_error))
                    // Sending a focus event makes accessibility services move to the field and
                    // announce the error.
                    binding.tilCdaAddLicenseNoId.editText?.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED)
                } else {
                    try {
                        // The result is discarded because this call only validates: "12a" or
                        // values outside the Int range such as "99999999999" throw, while "-5"
                        // passes.
                        Integer.parseInt(licenseNo)
                    } catch (e: NumberFormatException) {
                        binding.tilCdaAddLicenseNoId.showError(getString(R.string.add_cda_error))
                        binding.tilCdaAddLicenseNoId.editText?.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        // Returning here skips the view-model call.
                        return
                    }
                    // toInt cannot throw here because the same string has already parsed
                    // successfully.
                    viewModel.addPesticideLicense(licenseNo.toInt(), preferences)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The extra is cleared once shown, so returns from the background do not show it again.
        val msgString = intent.getStringExtra("showMessage").orEmpty()
        if (msgString.isNotEmpty()) {
            intent.removeExtra("showMessage")
            showAlertDialog(msgString)
        }
    }

    private fun showAlertDialog(msg: String) {
        val alertDialog = MaterialAlertDialogBuilder(this)
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton(getString(R.string.ok)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val dialog = alertDialog.create()
        // With both cancel paths turned off, the OK button is the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }
}
