/*
 * Collects a username and asks ForgotPasswordViewModel to start a password reset for the flow ID
 * handed over in the fragment's arguments. newInstance stores that ID under "oauthFlowID",
 * onCreate reads it back, and onClick sends it with the trimmed username to forgotPassword. setUp
 * registers the observer on forgotPasswordResponse, and each emitted result goes through
 * handleViews to swap the send button and progress layout, then through displayAlert. On success,
 * the dialog's OK button switches the host ForgotPasswordActivity to tab 1. The view binding is
 * usable only between onCreateView and onDestroyView.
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
import com.zalteno.dorvenia.databinding.FragmentForgotPasswordRequestBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.appendErrorAccessibilityDelegate
import com.zalteno.dorvenia.helpers.clearError
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.showError
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.viewmodel.forgotPassword.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Forgot password initialization fragment class
 */
@AndroidEntryPoint
class ForgotPasswordRequestFragment : Hilt_ForgotPasswordRequestFragment(), View.OnClickListener {

    // region Private variables
    private val mViewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Holds the binding from onCreateView until onDestroyView clears it; reading binding outside
     * that window throws.
     */
    private var _binding: FragmentForgotPasswordRequestBinding? = null
    private val binding get() = _binding!!
    /**
     * Stays null when no arguments were set, in which case onClick sends an empty flow ID.
     */
    private var flowID: String? = null
    // endregion

    // region onCreate and onCreateView functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same "oauthFlowID" key that newInstance writes.
            flowID = it.getString("oauthFlowID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentForgotPasswordRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment instance can outlive
        // its views.
        _binding = null
    }
    // endregion

    // region BaseFragment overridden methods
    override fun setUp() {
        initialiseForgotPasswordResponseObserver()
        initialiseClickListeners()
        binding.tilForgotPasswordUsername.appendErrorAccessibilityDelegate()
    }
    // endregion

    /**
     * Function to show alert dialog based on different API response status code
     */
    private fun displayAlert(msg: String, status: Status) {
        val alertDialogBuilder = AlertDialog.Builder(activity!!)
        // An empty message gets the generic text; the success branch passes "" when the body
        // carries no message, so it lands here.
        if (msg.isEmpty()) {
            alertDialogBuilder.setMessage("Something went wrong. Please try again later")
        } else {
            alertDialogBuilder.setMessage(msg)
        }
        alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            when (status) {
                Status.SUCCESS -> {
                    (activity as ForgotPasswordActivity).changeTab(1)
                    dialog.dismiss()
                }
                Status.ERROR -> dialog.dismiss()
                else -> {
                    dialog.dismiss()
                }
            }

        }
        val alert = alertDialogBuilder.create()
        // Touches outside the dialog do not close it, so the user normally leaves through OK and
        // its status handling.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }


    /**
     * Method to handles forgot password request button and progressbar visibility
     */
    private fun handleViews(status: Status) {
        // LOADING hides the button and shows the progress layout; any other status, ERROR
        // included, restores the button.
        when (status) {
            Status.LOADING -> {
                binding.btSendRequest.gone()
                binding.llForgotPasswordRequest.visible()
            }
            else -> {
                binding.btSendRequest.visible()
                binding.llForgotPasswordRequest.gone()
            }
        }
    }

    /**
     * Method to handle click listeners
     */
    private fun initialiseClickListeners() {
        binding.btSendRequest.setOnClickListener(this)
        binding.tvForgotPasswordCancel.setOnClickListener(this)
    }

    /**
     * Method to handle forgot password api response
     */
    private fun initialiseForgotPasswordResponseObserver() {
        // Uses the fragment as lifecycle owner, so results arrive only while it is active; each
        // emission is handled once per status.
        mViewModel.forgotPasswordResponse.observe(this) {
            val response = it
            when (response.status) {
                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS)
                    // For example, a body without a message gives result?.message null, so message
                    // becomes "" and the dialog shows the generic text.
                    val apiResponse = response.data as ApiResponse?
                    val result = apiResponse?.body as DefaultResponse?
                    val message = result?.message ?: ""
                    displayAlert(message, Status.SUCCESS)
                }
                Status.CERTIFICATE_FAILURE -> {
                    // The send button and progress layout are left in their current state here.
                    baseActivity.showCertificateFailureDialog()
                }
                else -> {
                    handleViews(Status.ERROR)
                    // The message falls back from the body's message to errorMessage, then to
                    // "Something went wrong"; with ERROR the OK button only dismisses.
                    val apiResponse = response.data as ApiResponse?
                    val result = apiResponse?.body as DefaultResponse?
                    val message = result?.message ?: apiResponse?.errorMessage
                        ?: "Something went wrong"
                    displayAlert(message, Status.ERROR)
                }
            }
        }
    }

    // region View Listener Implementation
    override fun onClick(v: View?) {
        when {
            v === binding.btSendRequest -> {
                // Trimming makes a blank entry such as "   " count as empty.
                val username = binding.etForgotPasswordUsername.text.toString().trim()
                if (username.isEmpty()) {
                    binding.tilForgotPasswordUsername.showError("Username is required")
                    // Sending a focus event lets screen readers announce the error just shown.
                    binding.tilForgotPasswordUsername.editText?.sendAccessibilityEvent(
                        AccessibilityEvent.TYPE_VIEW_FOCUSED
                    )
                    return
                }
                binding.tilForgotPasswordUsername.clearError()
                // When offline only a toast appears; no request is made and the views are
                // unchanged.
                if (CommonUtils.isNetworkConnected(requireActivity())) {
                    handleViews(Status.LOADING)
                    KeyboardUtils.hideSoftInput(activity as AppCompatActivity)
                    // The keyboard is hidden before the request starts; a missing flow ID is sent
                    // as "".
                    mViewModel.forgotPassword(flowID ?: "", username)
                } else {
                    CommonUtils.showToast(activity!!, getString(R.string.no_internet))
                }
            }
            v === binding.tvForgotPasswordCancel -> {
                activity?.let {
                    val intent = Intent(it, LoginActivity::class.java)
                    // Login is started before finishAffinity closes the current activity stack.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    it.startActivity(intent, null)
                }
                activity?.finishAffinity()
            }
        }
    }
    // endregion

    companion object {
        @JvmStatic
        fun newInstance(flowId: String): ForgotPasswordRequestFragment {
            val fragment = ForgotPasswordRequestFragment()
            val bundle = Bundle()
            // The key must match the one onCreate reads.
            bundle.putString("oauthFlowID", flowId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
