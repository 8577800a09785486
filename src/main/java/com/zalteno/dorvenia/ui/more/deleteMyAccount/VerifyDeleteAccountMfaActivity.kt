/*
 * Runs the passcode check on the delete-my-account screen and reports success back to the screen
 * that launched it. onCreate inflates the layout, reads identifiers from the launching intent,
 * then wires the click handlers and two observers on VerifyLoginMfaViewModel. Submitting a
 * passcode calls verifyOtp with statusId and flowId. A successful reply stores the returned tokens
 * in preferences, sets RESULT_OK and finishes. Resending calls resendPasswordCode with deviceId,
 * statusId and flowId and shows the server's message. handleViews swaps the submit button for the
 * progress bar while a request is pending and swaps them back when a reply arrives.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentVerifyLoginMfaBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.verifyOtp.VerifyLoginMfaViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyDeleteAccountMfaActivity : Hilt_VerifyDeleteAccountMfaActivity(), View.OnClickListener {

    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Sent with both the verify and the resend request; it stays empty when the intent carries no
     * DefaultResponse extra.
     */
    private var statusId = ""
    private var phoneNumber = ""
    private var deviceId = ""
    private var pingUserId = ""
    val verifyLoginMfaViewModel: VerifyLoginMfaViewModel by viewModels()
    private lateinit var binding: FragmentVerifyLoginMfaBinding
    /**
     * Filled from the "oauthFlowID" extra and passed unchanged to both view model calls.
     */
    private var flowId = ""
    override fun hasFontLocked(): Boolean {
        return false
    }

    /*Get Intent Data Here*/
    private fun getIntentData() {
        // Every field falls back to an empty string when the extra or one of its properties is
        // missing, so later requests go out with empty values instead of failing here.
        val statusDetail = intent.getParcelableExtra<DefaultResponse>("deleteAccountDeatils")
        flowId = intent.getStringExtra("oauthFlowID") ?: ""
        statusId = statusDetail?.statusID ?: ""
        deviceId = statusDetail?.deviceId ?: ""
        pingUserId = statusDetail?.pingUserId ?: ""
        phoneNumber = statusDetail?.phoneNumber ?: ""
    }

    /*Initilise ClickListeners Here*/
    private fun initialiseClickListeners() {
        binding.btSubmitMfa.setOnClickListener(this)
        binding.tvResendPasscode.setOnClickListener(this)
    }

    /*Initialize Viewmodel Observers Here*/
    private fun initialiseResendPasswordCodeObserver() {
        // In every branch except a body-less success, the submit button is restored and the user
        // sees either the server's message or the certificate failure dialog.
        verifyLoginMfaViewModel.resendPasswordCodeResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success with no body returns at once, with no view change and no alert.
                    val body = it.data?.body ?: return@observe
                    /*Show Response in Alert*/
                    handleViews(Status.SUCCESS)
                    showAlert(msg = body.message)

                }
                Status.ERROR -> {
                    handleViews(Status.ERROR)
                    var message = ""
                    // Prefers body.message, then errorMessage. If neither is present, the alert
                    // shows an empty message.
                    if (it.data != null && it.data?.body != null && it.data?.body?.message != null) {
                        message = it.data?.body?.message.toString()
                    } else if (it.data?.errorMessage != null)
                        message = it.data?.errorMessage.toString()
                    showAlert(msg = message)
                }
                Status.CERTIFICATE_FAILURE -> {
                    handleViews(Status.ERROR)
                    showCertificateFailureDialog()
                }
                else -> {
                    handleViews(Status.ERROR)
                    var message = ""
                    if (it.data != null && it.data?.body != null && it.data?.body?.message != null) {
                        message = it.data?.body?.message.toString()
                    } else if (it.data?.errorMessage != null)
                        message = it.data?.errorMessage.toString()
                    showAlert(msg = message)
                }
            }
        }
    }

    private fun initialiseToolbar() {
        val title = getString(R.string.delete_my_account)
        // The !! makes the activity throw at startup if the inflated layout has no tvLoginHeader
        // view.
        val header = findViewById<TextView>(R.id.tvLoginHeader)!!
        header.text = title
        // Marks the title as a heading so accessibility services announce it as one.
        ViewCompat.setAccessibilityHeading(header, true)
    }


    private fun initialiseVerifyOtpObserver() {
        verifyLoginMfaViewModel.verifyOtpResponse.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val body = it.data?.body ?: return@observe
                    // This is the only place the activity sets a result. Leaving the screen any
                    // other way keeps Android's default canceled result, so the caller can tell
                    // that verification did not finish.
                    setResult(RESULT_OK)
                    // The three tokens are saved under "accessToken", "idToken" and
                    // Constants.REFRESH_TOKEN before finish() closes the screen.
                    preferences.saveValueIntoPreference(
                        "accessToken",
                        body.accessToken
                    )
                    preferences.saveValueIntoPreference(
                        "idToken",
                        body.idToken
                    )
                    preferences.saveValueIntoPreference(
                        Constants.REFRESH_TOKEN,
                        body.refreshToken
                    )
                    finish()

                }
                Status.ERROR -> {
                    handleViews(Status.ERROR)
                    var message = ""
                    if (it.data != null && it.data?.body != null && it.data?.body?.message != null) {
                        message = it.data?.body?.message.toString()
                    } else if (it.data?.errorMessage != null)
                        message = it.data?.errorMessage.toString()
                    showAlert(msg = message)
                }
                Status.CERTIFICATE_FAILURE -> {
                    handleViews(Status.ERROR)
                    showCertificateFailureDialog()
                }
                else -> {
                    handleViews(Status.ERROR)

                    var message = ""
                    if (it.data != null && it.data?.body != null && it.data?.body?.message != null) {
                        message = it.data?.body?.message.toString()
                    } else if (it.data?.errorMessage != null)
                        message = it.data?.errorMessage.toString()
                    showAlert(msg = message)
                }
            }
        }
    }

    /*Manage Progress and Form Views Visibility Here*/
    fun handleViews(status: Status) {
        // Only LOADING hides the submit button. Every other status shows it, so a second submit is
        // blocked only while a request is pending.
        when (status) {
            Status.LOADING -> {
                binding.btSubmitMfa.gone()
                binding.pbVerifyOtp.visible()
            }

            else -> {
                binding.btSubmitMfa.visible()
                binding.pbVerifyOtp.gone()

            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btSubmitMfa -> {
                KeyboardUtils.hideSoftInput(this)
                // Trimming makes a passcode of only spaces count as empty, which shows the toast
                // instead of calling the server. For example, " 1234 " is sent as "1234".
                val passcode = binding.etVerifyLoginMFA.text.toString().trim()
                if (passcode.isNotEmpty()) {
                    verifyLoginMfaViewModel.verifyOtp(passcode, statusId, flowId)
                    handleViews(Status.LOADING)
                } else
                    CommonUtils.showToast(this, "Enter passcode")
            }
            binding.tvResendPasscode -> {
                // With no connection the tap does nothing: no toast appears and no loading state
                // is shown.
                if (CommonUtils.isNetworkConnected(this)) {
                    /*Call Viewmodel*/
                    handleViews(Status.LOADING)
                    verifyLoginMfaViewModel.resendPasswordCode(
                        deviceId,
                        statusId,
                        flowId
                    )
                }
            }
        }
    }

    /*Life CycleMethods Here*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before the other setup calls, because the click listeners, the
        // observers' handleViews calls and onClick all read it.
        binding = FragmentVerifyLoginMfaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /*Call Method*/
        getIntentData()
        initialiseToolbar()
        initialiseClickListeners()
        initialiseVerifyOtpObserver()
        initialiseResendPasswordCodeObserver()
    }

    /*Show Alerts Here*/
    fun showAlert(msg: String) {
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
        alertDialogBuilder.setMessage(msg)
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        val alert: Dialog = alertDialogBuilder.create()
        // Tapping outside the alert does not close it; the OK button dismisses it.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }


}
