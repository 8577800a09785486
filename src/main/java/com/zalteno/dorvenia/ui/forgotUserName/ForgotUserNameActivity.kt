/*
 * Runs the forgot-username flow. A Compose screen reads the view model's uiState and sends field
 * edits, submit, contact-us and sheet dismissal back through ForgotUsernameActions. An observer on
 * forgotUserNameResponse turns each result into view model state or an alert. On success the
 * server message goes to updateSuccessMessage, and dismissing that success returns to login with
 * the stack cleared. The observer is registered in onCreate right after setContent.
 */
package com.zalteno.dorvenia.ui.forgotUserName

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotUserNameActivity : Hilt_ForgotUserNameActivity() {
    override fun hasFontLocked(): Boolean = false

    private val forgotUserNameViewModel: ForgotUserNameViewModel by viewModels()

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Calls super first, then opens LoginActivity with CLEAR_TOP and calls finishAffinity.
        // Back therefore lands on login instead of whatever screen opened this one.
        super.onBackPressed()
        val intent = Intent(this@ForgotUserNameActivity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Delegating with by makes the content read uiState during composition, so it
            // recomposes whenever the view model replaces that state.
            val uiState by forgotUserNameViewModel.uiState
            DorveNiaTheme {
                ForgotUsernameScreen(
                    uiState = uiState,
                    forgotUsernameActions = ForgotUsernameActions(
                        up = ::onBackClicked,
                        onDriverLicenseValueChange = forgotUserNameViewModel::updateDriverLicenseField,
                        onEmailValueChange = forgotUserNameViewModel::updateEmailField,
                        submitAction = { forgotUserNameViewModel.submitForgotUsername(this) },
                        contactUsAction = ::openContactUs,
                        dismissSuccessBottomSheet = ::onSuccessDismissed,
                    ),
                )
            }
        }
        // observe(this) binds the observer to this activity's lifecycle, so results are delivered
        // only while the activity is active.
        initialiseForgotUserNameObserver()
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun openContactUs() {
        val intent = Intent(this@ForgotUserNameActivity, ContactUsActivity::class.java)
        startActivity(intent)
    }

    private fun onSuccessDismissed() {
        // The success message is cleared to null before the activity leaves.
        forgotUserNameViewModel.updateSuccessMessage(null)
        val intent = Intent(this@ForgotUserNameActivity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finishAffinity()
    }

    private fun initialiseForgotUserNameObserver() {
        forgotUserNameViewModel.forgotUserNameResponse.observe(this) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    setLoadingState(false)
                    val responseBody: DefaultResponse? = response.data?.body
                    // A success response without a body message still counts as a success, but it
                    // shows the generic something_went_wrong text.
                    val message = responseBody?.message ?: getString(R.string.something_went_wrong)
                    forgotUserNameViewModel.updateSuccessMessage(message)
                }

                Status.ERROR -> {
                    setLoadingState(false)
                    val responseBody: DefaultResponse? = response.data?.body
                    // The message is chosen in order: body message, then errorMessage, then the
                    // generic string. For example, a null body with errorMessage "Invalid license"
                    // shows "Invalid license".
                    val message = responseBody?.message
                        ?: response.data?.errorMessage
                        ?: getString(R.string.something_went_wrong)
                    showAlert(Status.ERROR, message)
                }

                // Hands off to showCertificateFailureDialog without touching the loading flag.
                Status.CERTIFICATE_FAILURE -> showCertificateFailureDialog()

                else -> {
                    // Any other status is treated like ERROR and reported as Status.ERROR, so OK
                    // only dismisses the alert.
                    setLoadingState(false)
                    val responseBody: DefaultResponse? = response.data?.body
                    val message = responseBody?.message
                        ?: response.data?.errorMessage
                        ?: getString(R.string.something_went_wrong)
                    showAlert(Status.ERROR, message)
                }
            }
        }
    }

    // Turns the support request phrase in the message into a link to the request form.
    private fun initialiseTextClickable(msg: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(msg)
        // The span covers the first occurrence of the phrase, ending after its length. showAlert
        // calls this only when msg contains the phrase, so indexOf never returns -1 here.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://support.example/forms/customer-support-request")
                )
                startActivity(intent)
            }
        },
            msg.indexOf("dorveNia Customer Support Request!"),
            msg.indexOf("dorveNia Customer Support Request!") + "dorveNia Customer Support Request!".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun setLoadingState(isLoading: Boolean) {
        // The loading flag lives in the view model, so the Compose screen sees it through uiState.
        forgotUserNameViewModel.updateIsLoading(isLoading)
    }

    private fun showAlert(status: Status, msg: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            if (status == Status.SUCCESS) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finishAffinity()
            }
            dialog.dismiss()
        }
        // Only messages that contain the support phrase get the clickable span. Other messages are
        // set as plain text.
        if (msg.contains("dorveNia Customer Support Request!")) {
            alertDialog.setMessage(initialiseTextClickable(msg))
        } else {
            alertDialog.setMessage(msg)
        }
        val dialog = alertDialog.create()
        // Because the dialog cannot be cancelled by an outside touch or back, the OK button is the
        // only way to close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // This runs after show(), because the message TextView is looked up from the dialog only
        // once it is showing. Without LinkMovementMethod, taps on the ClickableSpan would not
        // trigger onClick.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }
}
