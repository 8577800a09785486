/*
 * Lets the user change their password: the old, new and confirm fields are checked on the device,
 * and when they pass and the device is online, a ChangePasswordRequest goes to the view model. The
 * view model's LiveData response then decides which dialog appears. onCreate inflates the binding
 * before anything reads it and registers the response observer before a click can fire.
 * handleViews is the one switch between the progress layout and the button; the click handler sets
 * LOADING and the observer restores the button for every outcome.
 */
package com.zalteno.dorvenia.ui.more.changePassword

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityChangePasswordBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.disableError
import com.zalteno.dorvenia.helpers.enableError
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.setupCollectionInfo
import com.zalteno.dorvenia.helpers.setupCollectionItem
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.ChangePasswordRequest
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), View.OnClickListener {
    private lateinit var binding: ActivityChangePasswordBinding
    private val changePasswordViewModel by viewModels<ChangePasswordViewModel>()
    override fun hasFontLocked(): Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the accessibility setup and the toolbar and view setup
        // below, because they all read binding fields.
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupAccessibilityForPasswordRequirements()
        initialiseToolbar()
        initialiseViews()
    }
    
    private fun initialiseGetChangePasswordResponseObserver() {
        // Tied to this activity's lifecycle, so responses are delivered only while the screen is
        // active.
        changePasswordViewModel.changePasswordResponse.observe(this) { resource ->
            val response = resource.data
            when (resource.status) {
                Status.SUCCESS -> {
                    handleViews(Status.SUCCESS)
                    // A missing body gives an empty message, but the dialog still shows and its OK
                    // button still closes the screen.
                    val message = response?.body?.message ?: ""
                    showAlert(Status.SUCCESS, message)
                }
                Status.CERTIFICATE_FAILURE -> {
                    // The button comes back before each dialog opens, so the user can retry after
                    // dismissing it.
                    handleViews(Status.ERROR)
                    showCertificateFailureDialog()
                }
                Status.AUTH_TOKEN_ERROR -> {
                    handleViews(Status.ERROR)
                    showSessionTimeoutDialog("CHANGE_PASSWORD")
                }
                else -> {
                    handleViews(Status.ERROR)
                    // Message precedence is the body message, then errorMessage, then the generic
                    // string; for example, an error with neither shows something_went_wrong.
                    val message = response?.body?.message
                        ?: response?.errorMessage ?: getString(R.string.something_went_wrong)
                    showAlert(Status.ERROR, message)
                }
            }
        }
    }

    private fun initialiseToolbar() {
        // The double bang throws at startup if the inflated layout has no view with this id.
        val toolbar: Toolbar = findViewById(R.id.toolbar_register_id)!!
        val title = getString(R.string.change_password)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Marks the title as a heading for accessibility services.
        toolbar.setToolbarTitleHeadingAccessibility(title)
    }

    private fun initialiseViews() {
        initialiseGetChangePasswordResponseObserver()
        initialiseClickListeners()
    }

    private fun initialiseClickListeners() {
        binding.btChangePassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        when (v) {
            binding.btChangePassword -> {
                // Trimming means leading and trailing spaces never reach validation or the
                // request; an entry of "  abc " is checked and sent as "abc".
                val currentPassword = binding.etChangePasswordOld.text.toString().trim()
                val newPassword = binding.etChangePasswordNew.text.toString().trim()
                val confirmPassword = binding.tetChangePasswordConfirmNew.text.toString().trim()
                val newPasswordValidation = CommonUtils.validatePassword(newPassword, this)
                // The confirm field is run through the same rules on its own, so it can fail with
                // a rule message before any match check.
                val confirmPasswordValidation = CommonUtils.validatePassword(confirmPassword, this)

                // All four conditions must hold. For example, if new and confirm are both valid
                // but differ, control goes to the else branch and only the confirm field shows an
                // error.
                if (currentPassword.isNotEmpty()
                    && newPasswordValidation.isValid
                    && confirmPasswordValidation.isValid
                    && newPassword == confirmPassword
                ) {

                    // Errors are cleared before the network check, so an offline attempt shows
                    // only the toast and no field errors.
                    binding.tilChangePasswordOld.disableError()
                    binding.tilChangePasswordNew.disableError()
                    binding.tilChangePasswordConfirmNew.disableError()

                    if (CommonUtils.isNetworkConnected(this)) {

                        KeyboardUtils.hideSoftInput(this)
                        // Hiding the button blocks a second submission until the observer receives
                        // a non-loading result.
                        handleViews(Status.LOADING)
                        changePasswordViewModel.changePassword(ChangePasswordRequest(currentPassword, newPassword))

                    } else {

                        //region No internet
                        val message = getString(R.string.no_internet)
                        CommonUtils.showToast(this@ChangePasswordActivity, message)
                        //endregion
                    }
                } else {

                    //region Old password
                    if (currentPassword.isNotEmpty())
                        // Each field is judged on its own rather than stopping at the first
                        // failure, so every failing field shows its error at once.
                        binding.tilChangePasswordOld.disableError()
                    else
                        binding.tilChangePasswordOld.enableError("Enter old password")
                    //endregion

                    //region New password
                    if (newPasswordValidation.isValid)
                        binding.tilChangePasswordNew.disableError()
                    else
                        binding.tilChangePasswordNew.enableError(newPasswordValidation.message)
                    //endregion

                    //region Confirm password
                    if (confirmPasswordValidation.isValid) {
                        // The match is checked only when the confirm value passes the rules;
                        // otherwise the rule message takes its place.
                        if (newPassword == confirmPassword)
                            binding.tilChangePasswordConfirmNew.disableError()
                        else
                            binding.tilChangePasswordConfirmNew.enableError("Passwords do not match")
                    } else
                        binding.tilChangePasswordConfirmNew.enableError(confirmPasswordValidation.message)
                    //endregion
                }

            }
        }
    }
    
    private fun setupAccessibilityForPasswordRequirements() {
        // Four requirement views give a collection of size four with item indices 0 to 3, in list
        // order.
        val requirementViews = listOf(
            binding.passwordRequirement1,
            binding.passwordRequirement2,
            binding.passwordRequirement3,
            binding.passwordRequirement4
        )
        
        // Set collection info with one row per requirement
        binding.passwordRequirementsLayout.setupCollectionInfo(requirementViews.size)
        
        // Set collection item for each requirement
        requirementViews.forEachIndexed { index, view ->
            view.setupCollectionItem(index)
        }
    }
    
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_shortcuts, menu)
        // Whether the menu is shown depends on the result from the superclass.
        return super.onCreateOptionsMenu(menu)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the FAQ item is handled here, and the superclass still sees every item, including
        // this one.
        if (item.itemId == R.id.menuFaqs) {
            // run uses the class as its receiver to build the Intent, which is then started with
            // no options bundle.
            ContactUsActivity::class.java.run { Intent(this@ChangePasswordActivity, this) }.apply { 
                startActivity(this, null) 
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    private fun showAlert(status: Status, msg: String) {
        AlertDialog.Builder(this).apply {
            setMessage(msg)
            setPositiveButton(getString(R.string.ok)) { di: DialogInterface, _: Int ->
                if (status == Status.SUCCESS) {
                    finish()
                }
                di.dismiss()
            }
        }.create().let {
            it.setCanceledOnTouchOutside(false)
            // The dialog cannot be cancelled or dismissed by an outside touch, so OK is the only
            // way out; after a success it finishes the activity.
            it.setCancelable(false)
            it.show()
        }
    }

    fun handleViews(status: Status) {
        // Every status other than LOADING, including SUCCESS, shows the button and hides the
        // progress layout.
        when (status) {
            Status.LOADING -> {
                binding.llChangePasswordProgressLayout.visible()
                binding.btChangePassword.gone()
            }

            else -> {
                binding.llChangePasswordProgressLayout.gone()
                binding.btChangePassword.visible()
            }
        }
    }
}
