/*
 * Runs the step of password recovery that comes after a code has been sent. The user enters a
 * security code and a new password twice. The fragment checks these fields locally and, if they
 * pass and the network is up, asks the view model to recover the password with the flow ID it was
 * created with. Recovery and code-resend results come back through two observed view-model
 * streams, and each status becomes a view state via handleViews plus a modal alert or certificate
 * dialog. The host is cast to ForgotPasswordActivity on recovery success, so the cast throws under
 * any other activity.
 */
package com.zalteno.dorvenia.ui.forgotPassword

import android.content.Context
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
import com.zalteno.dorvenia.databinding.FragmentForgotPasswordValidateBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.appendErrorAccessibilityDelegate
import com.zalteno.dorvenia.helpers.clearError
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setupCollectionInfo
import com.zalteno.dorvenia.helpers.setupCollectionItem
import com.zalteno.dorvenia.helpers.showError
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordValidateFragment : Hilt_ForgotPasswordValidateFragment(), View.OnClickListener {
    val forgotPasswordValidateViewModel: ForgotPasswordValidateViewModel by viewModels()
    private var _binding: FragmentForgotPasswordValidateBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when no argument was given, and the recover and resend calls then send an empty
     * string instead.
     */
    private var flowID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            flowID = it.getString("oauthFlowID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentForgotPasswordValidateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to the destroyed view tree; binding must not
        // be read after this.
        _binding = null
    }


    companion object {

        @JvmStatic
        fun newInstance(flowId: String) =
            ForgotPasswordValidateFragment().apply {
                arguments = Bundle().apply {
                    putString("oauthFlowID", flowId)
                }
            }
    }

    /**
     * Every step here reads binding, so this must run only after onCreateView has inflated the
     * layout.
     */
    override fun setUp() {
        initialiseRecoverPasswordResponseObserver()
        initialiseResendPasswordCodeObserver()
        initialiseClickListeners()
        // Setup accessibility for error fields
        initAccessibilityDelegates()
        setupAccessibilityForPasswordRequirements()
    }

    private fun initAccessibilityDelegates() {
        binding.tilValidateSecurityCode.appendErrorAccessibilityDelegate()
        binding.tilNewPassword.appendErrorAccessibilityDelegate()
        binding.tilConfirmNewPassword.appendErrorAccessibilityDelegate()
    }

    private fun initialiseClickListeners() {
        binding.btValidateSecurity.setOnClickListener(this)
        binding.btValidateSecurityCancel.setOnClickListener(this)
        binding.tvResendSecurityCode.setOnClickListener(this)
    }

    private fun initialiseRecoverPasswordResponseObserver() {
        // The response body is cast to DefaultResponse at each use; a null body falls through to
        // the fallback messages.
        forgotPasswordValidateViewModel.recoverPassword.observe(this) {
            when (it.status) {
                // Success shows the server message and passes its statusID to the activity, or an
                // empty string when absent; pressing OK on this alert also moves the activity to
                // tab 2.
                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS)
                    showAlert(
                        Status.SUCCESS,
                        (it.data?.body as DefaultResponse?)?.message
                            ?: getString(R.string.something_went_wrong)
                    )
                    (activity as ForgotPasswordActivity).updateStatusID((it.data?.body as DefaultResponse?)?.statusID ?: "")
                }

                // The message falls back from the body message, to the error message, to the
                // generic string.
                Status.ERROR -> {
                    handleViews(Status.ERROR)
                    showAlert(
                        Status.ERROR,
                        (it.data?.body as DefaultResponse?)?.message
                            ?: it.data?.errorMessage ?: getString(R.string.something_went_wrong)
                    )
                }

                // Controls are restored, but the activity's certificate dialog is shown instead of
                // an alert.
                Status.CERTIFICATE_FAILURE -> {
                    handleViews(Status.ERROR)
                    baseActivity.showCertificateFailureDialog()
                }

                else -> {
                    // Any other status, LOADING included if one ever arrived here, is handled like
                    // an error.
                    handleViews(Status.ERROR)
                    showAlert(
                        Status.ERROR,
                        (it.data?.body as DefaultResponse?)?.message
                            ?: it.data?.errorMessage ?: getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    private fun initialiseResendPasswordCodeObserver() {
        forgotPasswordValidateViewModel.getResendPasswordCodeResponse().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // With a body, its message is shown under Status.ERROR, so OK only dismisses
                    // and the tab stays put; a null body shows nothing at all.
                    val body = it.data?.body as DefaultResponse?
                    if (body != null) {
                        // The resend click never enters LOADING, so this only reasserts controls
                        // that are already enabled.
                        handleViews(Status.SUCCESS)
                        showAlert(Status.ERROR, body.message ?: getString(R.string.something_went_wrong))
                    }

                }

                Status.ERROR -> {
                    handleViews(Status.ERROR)
                    showAlert(
                        Status.ERROR,
                        (it.data?.body as DefaultResponse?)?.message
                            ?: it.data?.errorMessage ?: getString(R.string.something_went_wrong)
                    )
                }

                Status.CERTIFICATE_FAILURE -> {
                    handleViews(Status.ERROR)
                    baseActivity.showCertificateFailureDialog()
                }

                else -> {
                    handleViews(Status.ERROR)
                    showAlert(
                        Status.ERROR,
                        (it.data?.body as DefaultResponse?)?.message
                            ?: it.data?.errorMessage ?: getString(R.string.something_went_wrong)
                    )
                }
            }
        }
    }

    private fun setupAccessibilityForPasswordRequirements() {
        // The layout is given the count, 4 here, and each requirement its zero-based index in this
        // list order, so reordering the list changes the indexes passed.
        val passwordRequirements = listOf(
            binding.passwordRequirement1,
            binding.passwordRequirement2,
            binding.passwordRequirement3,
            binding.passwordRequirement4,
        )
        binding.passwordRequirementsLayout.setupCollectionInfo(passwordRequirements.size)
        passwordRequirements.forEachIndexed { index, textView ->
            textView.setupCollectionItem(index)
        }
    }

    /**
     * Only LOADING hides the submit button behind the progress layout and disables cancel and
     * resend; every other status restores them, which is why observers pass SUCCESS or ERROR once
     * a response arrives.
     */
    fun handleViews(status: Status) {
        when (status) {
            Status.LOADING -> {
                binding.btValidateSecurity.gone()
                binding.llValidateProgressLayout.visible()
                binding.btValidateSecurityCancel.isEnabled = false
                binding.tvResendSecurityCode.isEnabled = false
            }

            else -> {
                binding.btValidateSecurity.visible()
                binding.btValidateSecurityCancel.isEnabled = true
                binding.tvResendSecurityCode.isEnabled = true
                binding.llValidateProgressLayout.gone()
            }

        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btValidateSecurity -> {
                // Inputs are trimmed, so spaces at either end of a password are dropped before
                // validation and before submission.
                val securityCodeText = binding.etValidateSecurityCode.text.toString().trim()
                val etNewPasswordText = binding.etNewPassword.text.toString().trim()
                val etConfirmNewPasswordText = binding.etConfirmNewPassword.text.toString().trim()
                // Both password fields go through the same validator; whether they match is
                // checked separately below.
                val newPasswordValidationResult =
                    CommonUtils.validatePassword(etNewPasswordText, activity as Context)
                val confirmNewPasswordValidationResult =
                    CommonUtils.validatePassword(etConfirmNewPasswordText, activity as Context)

                // For example, code 1234 with two valid but different passwords fails only the
                // equality test, so the else branch clears the code and new-password errors and
                // marks the confirm field with the mismatch message.
                if (newPasswordValidationResult.isValid && confirmNewPasswordValidationResult.isValid && securityCodeText.isNotEmpty() && etNewPasswordText == etConfirmNewPasswordText) {
                    binding.tilValidateSecurityCode.clearError()
                    binding.tilNewPassword.clearError()
                    binding.tilConfirmNewPassword.clearError()
                    // Errors are cleared before the network check, so an offline attempt leaves
                    // the fields clear and shows only a toast.
                    if (CommonUtils.isNetworkConnected(activity as Context)) {
                        // LOADING disables cancel and resend until the recovery observer restores
                        // them.
                        handleViews(Status.LOADING)
                        KeyboardUtils.hideSoftInput(activity as AppCompatActivity)
                        forgotPasswordValidateViewModel.recoverPassword(securityCodeText, flowID ?: "", etNewPasswordText)
                    } else {
                        CommonUtils.showToast(requireActivity(), getString(R.string.no_internet))
                    }
                } else {
                    if (securityCodeText.isNotEmpty()) binding.tilValidateSecurityCode.clearError() else binding.tilValidateSecurityCode.showError(
                        "Security Code is Required"
                    )

                    if (newPasswordValidationResult.isValid) binding.tilNewPassword.clearError() else binding.tilNewPassword.showError(
                        newPasswordValidationResult.message
                    )

                    // A confirm entry that fails validation shows the validator message; the
                    // mismatch message can appear only after it passes.
                    if (confirmNewPasswordValidationResult.isValid) {
                        if (etConfirmNewPasswordText == etNewPasswordText) binding.tilConfirmNewPassword.clearError() else binding.tilConfirmNewPassword.showError("Passwords are not matching")
                    } else binding.tilConfirmNewPassword.showError(
                        confirmNewPasswordValidationResult.message
                    )


                    // Checked in this order, the first layout whose error is enabled gets a focus
                    // accessibility event sent from its edit text.
                    arrayOf(binding.tilValidateSecurityCode, binding.tilNewPassword, binding.tilConfirmNewPassword)
                        .firstOrNull { it.isErrorEnabled }
                        ?.editText
                        ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }

            binding.btValidateSecurityCancel -> {
                // CLEAR_TOP starts login and removes any activities above an existing login
                // instance in the task.
                activity?.let { act ->
                    Intent(act, LoginActivity::class.java).also { intent ->
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        act.startActivity(intent, null)
                    }
                }
                // Then this activity and those below it with the same affinity are finished.
                activity?.finishAffinity()
            }

            binding.tvResendSecurityCode -> {
                // Resend reuses the recovery flow ID, empty if none was passed, and no loading
                // state is shown while it waits.
                if (CommonUtils.isNetworkConnected(activity as AppCompatActivity)) {
                    forgotPasswordValidateViewModel.resendPasswordCode(flowID ?: "")
                } else {
                    CommonUtils.showToast(activity as Context, getString(R.string.no_internet))
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out; for SUCCESS that button switches
     * the host to tab 2 before dismissing.
     */
    fun showAlert(status: Status, msg: String) {
        AlertDialog.Builder(activity as Context)
            .setPositiveButton(getString(R.string.ok)) { i, _ ->
                if (status == Status.SUCCESS) (activity as ForgotPasswordActivity).changeTab(2)
                i.dismiss()
            }
            .setMessage(msg)
            .setCancelable(false)
            .create()
            .show()

    }
}
