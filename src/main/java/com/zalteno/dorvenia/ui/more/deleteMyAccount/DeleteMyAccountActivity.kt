/*
 * Runs the delete-account screen. A typed password, once confirmed in a dialog, starts
 * re-authentication: an OAuth authorize call whose returned id is passed to a login call. Demo
 * users then delete the account straight away, and other users first pass an MFA screen whose
 * result triggers the delete. Responses from LoginPageViewModel and DeleteAccountViewModel arrive
 * through LiveData observers registered in onCreate, and each observer starts the next step. The
 * flowId saved by the authorize step is shared state read when the MFA screen is launched, and
 * handleViews switches between the progress indicator and the submit button.
 */
package com.zalteno.dorvenia.ui.more.deleteMyAccount

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityDeleteMyAccountBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.disableError
import com.zalteno.dorvenia.helpers.enableError
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.AuthorizeOauthRequest
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.network.Status.CERTIFICATE_FAILURE
import com.zalteno.dorvenia.network.Status.ERROR
import com.zalteno.dorvenia.network.Status.NO_INTERNET
import com.zalteno.dorvenia.network.Status.SUCCESS
import com.zalteno.dorvenia.ui.login.LoginPageViewModel
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteMyAccountActivity : Hilt_DeleteMyAccountActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDeleteMyAccountBinding

    @Inject
    lateinit var preferences: MyPreferences
    private val loginPageViewModel: LoginPageViewModel by viewModels()
    val deleteAccountViewModel: DeleteAccountViewModel by viewModels()

    private lateinit var toolbar : Toolbar
    /**
     * Assigned in the authorize observer's SUCCESS branch before login is called, so it is set by
     * the time the login observer launches the MFA screen with it.
     */
    private lateinit var flowId : String
    private lateinit var username : String
    private lateinit var cin : String
    /**
     * True when a non-empty last-4 SSN value is stored in preferences; it is passed to every
     * delete request.
     */
    private var hasSsn = false
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started; the callback receives the MFA screen's result.
     */
    private val verifyMFA: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onVerifyMfaResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteMyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        initialiseViewModel()
        initialiseAuthoriseOauthResponseObserver()
        initialiseLoginObserver()
        initialiseDeleteMyAccountResponseObserver()
        initialiseClickListeners()
        // These values are read once here and reused later by both delete paths: the demo-user
        // path and the path after MFA.
        cin = preferences.getValueFromPreference("getDlNumber", "")
        username = preferences.getValueFromPreference("username", "")
        hasSsn = preferences.getValueFromPreference("last4SSN", "").isNotEmpty()
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_shortcuts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.menuFaqs -> {
                val intent = Intent(this, ContactUsActivity::class.java).apply {}
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the submit button is handled. The password is trimmed first, so an input of "   "
     * becomes "" and shows the field error instead of the confirmation dialog.
     */
    override fun onClick(view: View?) {
        when(view){
            binding.btSubmitDeleteMyAccount ->{
                val curPwd = binding.etDeleteMyAccountPassword.text.toString().trim()
                if(curPwd.isEmpty()){
                    enableError(binding.tilDeleteMyAccountPassword,"Please enter password")
                }else{
                    disableError(binding.tilDeleteMyAccountPassword)
                    displayDeleteMyAccountAlert()
                }
            }
        }
    }

    private fun initialiseToolbar() {
        toolbar = findViewById(R.id.toolbar_delete_account)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val title = getString(R.string.delete_my_account)
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener { onToolbarNavigationClick() }
        toolbar.setToolbarTitleHeadingAccessibility(title)
    }

    private fun onToolbarNavigationClick() {
        onBackPressed()
    }

    private fun initialiseAuthoriseOauthResponseObserver() {
        // On SUCCESS, the username is read again from preferences and the password again from the
        // field, and the returned id becomes flowId (or "" if absent) for login. Any other status
        // shows the response message, or a fallback text.
        loginPageViewModel.oAuthLoginDetailsResponse.observe(this){ response ->
            when(response.status){
                SUCCESS -> {
                    val username = preferences.getValueFromPreference("username", "")
                    flowId = (response.data as AuthorizeOauthResponse?)?.id ?: ""
                    val password = binding.etDeleteMyAccountPassword.text.toString().trim()
                    loginPageViewModel.login(username,password,flowId)
                }
                else ->{
                    val message = (response.data as AuthorizeOauthResponse?)?.message ?: "Unable to load Login Page"
                    showAlert(message, ERROR)
                }
            }
        }
    }

    private fun initialiseLoginObserver() {
        // The result of login decides the next step: a delete request, the MFA screen, or an
        // alert. Statuses not listed, such as LOADING, are ignored here.
        loginPageViewModel.loginResponse.observe(this){ response ->
            when(response.status){
                SUCCESS -> {
                    // The flag defaults to false, so a missing preference sends the user through
                    // MFA.
                    val isDemoUser = preferences.getValueFromPreference("isDemoUser", false)
                    // Demo users skip the MFA verification step
                    if(isDemoUser){
                        deleteAccountViewModel.deleteMyAccount(cin, username, hasSsn)
                    } else {
                        // The submit button is restored before the MFA screen opens;
                        // onVerifyMfaResult shows the progress indicator again if the delete
                        // proceeds.
                        handleViews(SUCCESS)
                        verifyMFA.launch(Intent(this, VerifyDeleteAccountMfaActivity::class.java).apply {
                            putExtra("oauthFlowID", flowId)
                            // The login response body, cast to DefaultResponse, is handed to the
                            // MFA screen; it is null when the response has no data.
                            putExtra("deleteAccountDeatils", (response.data as ApiResponse<*>?)?.body as DefaultResponse?)
                        })
                    }
                }
                ERROR -> {
                    // Message precedence: the body's message, then the response's own message,
                    // then an empty string.
                    val message = ((response.data as ApiResponse<*>?)?.body as DefaultResponse?)?.message ?: response.message ?: ""
                    showAlert(message, ERROR)
                }
                NO_INTERNET -> {
                    val noInternetMessage = getString(R.string.no_internet)
                    showAlert(noInternetMessage, ERROR)
                }
                CERTIFICATE_FAILURE -> showCertificateFailureDialog()
                else -> {}
            }
        }
    }

    private fun initialiseDeleteMyAccountResponseObserver() {
        // The message comes from the response body and is read before the status check, so success
        // and failure alerts both use it, and it is empty when the body carries none.
        deleteAccountViewModel.deleteMyAccountResponse.observe(this) { response ->
            val message = ((response.data as ApiResponse<*>?)?.body as DefaultResponse?)?.message ?: ""
            when(response.status) {
                SUCCESS -> {
                    showAlert(message, SUCCESS)
                }
                else -> {
                    showAlert(message, ERROR)
                }
            }
        }
    }

    private fun initialiseViewModel() {
    }

    private fun initialiseClickListeners() {
        binding.btSubmitDeleteMyAccount.setOnClickListener(this)
    }

    private fun displayDeleteMyAccountAlert() {
        // Touching outside is disabled, so the dialog closes only through its two buttons; the
        // delete button starts the flow and then dismisses the dialog.
        Dialog(this, R.style.DeleteMyAccountDialogMaterial3).apply {
            setContentView(R.layout.dialog_delete_my_account)
            findViewById<AppCompatButton>(R.id.btCancel)!!.setOnClickListener {
                dismiss()
            }
            findViewById<AppCompatButton>(R.id.btDeleteMyAccount)!!.setOnClickListener {
                confirmDeleteMyAccount()
                dismiss()
            }
            setCanceledOnTouchOutside(false)
            show()
        }
    }


    private fun confirmDeleteMyAccount() {
        // When offline, only a toast appears and the views stay as they are, so the user can
        // retry.
        if (CommonUtils.isNetworkConnected(this)) {
            // When a stored educator certificate response is non-blank, it is removed and an
            // analytics event is logged. This happens before re-authentication starts and does not
            // depend on its outcome.
            if (preferences.getValueFromPreference("cdeLicenseResponse", "").isNotBlank()){
                preferences.removeEducatorCertificate()
                CommonUtils.showLog("FIREBASE", "log firebase event cde_certificate_removed with deleteAccount")
                // The instance may be null, in which case the safe call skips logging.
                val fireBaseInstance: FirebaseAnalytics? = DorveNiaApp.getFireBaseInstance()
                fireBaseInstance?.logEvent("cde_certificate_removed", Bundle().apply {
                    putString("name", "deleteAccount")
                })
            }
            handleViews(Status.LOADING)
            initOauth()
        }else{
            val noInternetMessage = getString(R.string.no_internet)
            CommonUtils.showToast(this, noInternetMessage)
        }
    }

    /**
     * Any status other than LOADING counts as idle: for example, ERROR after a cancelled MFA hides
     * the progress layout and shows the submit button again.
     */
    private fun handleViews(status: Status) {
        when(status){
            Status.LOADING -> {
                visible(binding.llPbDeleteAccount)
                gone(binding.btSubmitDeleteMyAccount)
            }
            else -> {
                gone(binding.llPbDeleteAccount)
                visible(binding.btSubmitDeleteMyAccount)
            }
        }
    }

    private fun initOauth() {
        val environmentID = preferences.getValueFromPreference("environmentID", "")
        val applicationID = preferences.getValueFromPreference("applicationID", "")
        // The result is delivered asynchronously to the oAuthLoginDetailsResponse observer, which
        // continues with login.
        loginPageViewModel.initialiseOAuth(environmentID, AuthorizeOauthRequest(clientId = applicationID))
    }

    /**
     * The views are reset first whatever the status, so the user can retry after an error.
     * Pressing OK opens the feedback screen only when status is SUCCESS, and touching outside does
     * not close the alert.
     */
    fun showAlert(msg: String, status: Status) {
        handleViews(SUCCESS)
        MaterialAlertDialogBuilder(this).apply {
            setMessage(msg)
            setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialogInterface, i ->
                if(status == SUCCESS){
                    Intent(this@DeleteMyAccountActivity, DeleteMyAccountFeedbackActivity::class.java).apply {
                    }.also {
                        startActivity(it)
                    }
                }
                dialogInterface.dismiss()
            })
            val alertDialog = create()
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    private fun onVerifyMfaResult(result: ActivityResult) {
        // RESULT_OK shows the progress indicator and sends the delete request. Any other result,
        // including backing out of the MFA screen, only restores the submit button without an
        // alert.
        if(result.resultCode == Activity.RESULT_OK){
            handleViews(Status.LOADING)
            deleteAccountViewModel.deleteMyAccount(cin, username, hasSsn)
        }else{
            handleViews(ERROR)
        }
    }
}
