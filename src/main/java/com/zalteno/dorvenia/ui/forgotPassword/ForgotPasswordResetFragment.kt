/*
 * Collects a verification code, sends it to ForgotPasswordVerifyOtpViewModel together with the
 * flow ID from the fragment arguments and the host activity's statusID, and reports the outcome in
 * a dialog. newInstance stores the flow ID under "oauthFlowID" and onCreate reads it back. setUp
 * registers the response observer and the click listener. A click validates the code and checks
 * connectivity, swaps the button for a progress view, then calls verifyPasswordOtp. The observer
 * swaps the views back and shows an alert whose OK, on success, opens LoginActivity and finishes
 * the task's activities.
 */
package com.zalteno.dorvenia.ui.forgotPassword

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.FragmentForgotPasswordResetBinding
import com.zalteno.dorvenia.helpers.appendErrorAccessibilityDelegate
import com.zalteno.dorvenia.helpers.clearError
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.showError
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordResetFragment : Hilt_ForgotPasswordResetFragment(), View.OnClickListener {
    private var _binding: FragmentForgotPasswordResetBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, since
     * _binding is only set between them.
     */
    private val binding: FragmentForgotPasswordResetBinding get() = checkNotNull(_binding)

    val forgotPasswordVerifyOtpViewModel: ForgotPasswordVerifyOtpViewModel by viewModels()

    private var flowID: String? = null

    //Verify OTP Response Observer
    private fun initialiseVerifyOtpResponseObserver() {
        forgotPasswordVerifyOtpViewModel.getVerifyPasswordOtpResponse().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS)
                    // On success the message comes only from the DefaultResponse body, falling
                    // back to the generic error string.
                    val response = it.data as ApiResponse?
                    val msg = ((response?.body) as DefaultResponse?)?.message ?: getString(R.string.something_went_wrong)
                    showAlert(Status.SUCCESS, msg)
                }
                Status.ERROR -> {
                    // Passing SUCCESS here just restores the button, because handleViews treats
                    // every status other than LOADING alike.
                    handleViews(Status.SUCCESS)
                    // Message order is body message, then the response's errorMessage, then the
                    // generic string.
                    val response = it.data as ApiResponse?
                    val msg = ((response?.body) as DefaultResponse?)?.message ?: (response?.errorMessage
                        ?: getString(R.string.something_went_wrong))
                    showAlert(Status.ERROR, msg)
                }
                Status.CERTIFICATE_FAILURE -> {
                    handleViews(Status.SUCCESS)
                    this.baseActivity.showCertificateFailureDialog()
                }
                else -> {
                    // Any other status shows an error alert without calling handleViews, so the
                    // button and progress views stay as they are.
                    val response = it.data as ApiResponse?
                    val msg = ((response?.body) as DefaultResponse?)?.message ?: (response?.errorMessage
                        ?: getString(R.string.something_went_wrong))
                    showAlert(Status.ERROR, msg)
                }
            }
        }
    }

    /**
     * LOADING hides the reset button and shows the progress layout; every other status reverses
     * both.
     */
    fun handleViews(status: Status) {
        when (status) {
            Status.LOADING -> {
                binding.btResetPassword.gone()
                binding.llPbForgotPasswordMFA.visible()
            }
            else -> {
                binding.btResetPassword.visible()
                binding.llPbForgotPasswordMFA.gone()
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(flowId: String) = ForgotPasswordResetFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreate, or flowID stays null.
                putString("oauthFlowID", flowId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            flowID = it.getString("oauthFlowID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = FragmentForgotPasswordResetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun setUp() {
        // Initialise Observers
        initialiseVerifyOtpResponseObserver()

        binding.btResetPassword.setOnClickListener(this)

        //Adding error message to edit text of MFA screen
        binding.tilForgotPasswordMFA.appendErrorAccessibilityDelegate()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btResetPassword -> {
                val oTP = binding.etForgotPasswordMFA.text.toString().trim()
                // The cast throws ClassCastException if the host activity is not
                // ForgotPasswordActivity.
                val statusID = (activity as ForgotPasswordActivity).statusID
                val oTPError = "Verification Code is required"
                // The code is trimmed first, so a whitespace-only entry counts as empty and gets
                // the required-field error.
                if (oTP.isNotEmpty()) {
                    // clear error
                    binding.tilForgotPasswordMFA.clearError()
                    if (CommonUtils.isNetworkConnected(requireActivity())) {
                        handleViews(Status.LOADING)
                        KeyboardUtils.hideSoftInput(activity as AppCompatActivity)
                        // A missing flow ID is sent as an empty string rather than skipping the
                        // request.
                        forgotPasswordVerifyOtpViewModel.verifyPasswordOtp(
                            oTP,
                            flowID ?: "",
                            statusID
                        )
                    }
                    else {
                        // Offline, nothing is sent and the views are left unchanged, so the button
                        // stays usable.
                        CommonUtils.showToast(requireActivity(), getString(R.string.no_internet))
                    }
                } else {
                    binding.tilForgotPasswordMFA.showError(oTPError)
                    // The focus event makes accessibility services move to the field and announce
                    // the error just set.
                    binding.tilForgotPasswordMFA.editText?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        }
    }
    fun showAlert(status: Status, msg: String) {
        // The dialog is not cancelable, so only the OK button closes it.
        val dialog = AlertDialog.Builder(checkNotNull(activity))
            .setPositiveButton(
                getString(R.string.ok),
            ) { dialog, _ ->
                if (status == Status.SUCCESS) {
                    activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).apply {
                            // CLEAR_TOP reuses an existing LoginActivity in the task, and
                            // finishAffinity then closes this activity and the ones below it that
                            // share its affinity.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        it.startActivity(intent, null)
                    }
                    activity?.finishAffinity()
                }
                dialog.dismiss()
            }.setMessage(msg).setCancelable(false).create()
        dialog.show()
    }
}
