/*
 * Shows a form for reporting a problem. Name and email come from stored preferences, and phone
 * model and OS text come from `Build`. On submit, a `ReportErrorModel` goes to
 * `ProfileViewModel.reportError`. The `reportErrorResponse` observer is registered in `onCreate`
 * before the click listener. It swaps the progress bar back to the submit button and then shows a
 * success alert that closes the screen, a snackbar, or a session or certificate dialog.
 */
package com.zalteno.dorvenia.ui.more

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityReportErrorBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.DefaultResponse
import com.zalteno.dorvenia.model.ReportErrorModel
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.viewmodel.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Field
import javax.inject.Inject

@AndroidEntryPoint
class ReportErrorActivity : Hilt_ReportErrorActivity() {
   private lateinit var binding: ActivityReportErrorBinding

   @Inject
   lateinit var preferences: MyPreferences

   private val mViewModel: ProfileViewModel by viewModels()

   private fun initialiseToolbar() {
      val toolbar = findViewById<Toolbar>(R.id.toolbar_id)!!
      setSupportActionBar(toolbar)
      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      supportActionBar!!.setDisplayShowTitleEnabled(false)
      toolbar.title = getString(R.string.report_errors)
      toolbar.setNavigationIcon(R.drawable.ic_back)
      toolbar.navigationContentDescription = getString(R.string.content_description_back)
      // The toolbar arrow goes through `onBackPressed`, so it acts the same as the system back
      // action.
      toolbar.setNavigationOnClickListener { onBackPressed() }
   }

   private fun initialiseViewModel() {
      mViewModel.reportErrorResponse.observe(this) { apiResponseResource ->
         binding.submitReportError.visible()
         binding.pbSubmitError.gone()

         when {
            apiResponseResource?.status === Status.SUCCESS -> {
               // A missing body or a null message leaves `msg` empty, so the alert still appears,
               // just without text.
               val reportErrorResponse = (apiResponseResource.data as ApiResponse<*>?)?.body as DefaultResponse?
               var msg = ""
               if (reportErrorResponse?.message != null)
                  msg = reportErrorResponse.message
               showAlert(msg)
            }

            apiResponseResource?.status === Status.ERROR ->
               CommonUtils.showSnackBar(this, binding.coordinatorReportErrorId,
                  (apiResponseResource.data as ApiResponse<*>?)?.errorMessage.toString())

            apiResponseResource?.status == Status.AUTH_TOKEN_ERROR -> showSessionTimeoutDialog("REPORT_ERROR")

            apiResponseResource?.status === Status.CERTIFICATE_FAILURE -> {
               // The flag stops repeated certificate failures from stacking dialogs. Only the
               // first failure shows one, and nothing in this class sets the flag back to false.
               if (!isCertificateErrorDialogVisible) {
                  showCertificateFailureDialog()
               }
               isCertificateErrorDialogVisible = true
            }
            else -> CommonUtils.showSnackBar(this, binding.coordinatorReportErrorId, "Something went wrong!!")
         }
      }
   }

   private fun showAlert(msg: String) {
      val alert = AlertDialog.Builder(this)
      alert.setMessage(msg)
      alert.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
         dialog.dismiss()
         this@ReportErrorActivity.finish()
      }
      val dialog = alert.create()
      dialog.setCanceledOnTouchOutside(false)
      // Together with the outside-touch setting, this leaves OK as the only way to close the
      // dialog, and OK also finishes the activity.
      dialog.setCancelable(false)
      dialog.show()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityReportErrorBinding.inflate(layoutInflater)
      setContentView(binding.root)
      initialiseToolbar()
      initialiseViewModel()

      val userName = preferences.getValueFromPreference("username", "")
      val emailID = preferences.getValueFromPreference("email", "")
      binding.etUserName.setText(userName)
      binding.etEmailId.setText(emailID)

      val apiVersion: Int = Build.VERSION.SDK_INT
      val release: String = Build.VERSION.RELEASE
      var androidOs = ""

      // Look up the VERSION_CODES constant name matching the running SDK level
      val fields: Array<Field> = Build.VERSION_CODES::class.java.fields.filter { it.type == Int::class.javaPrimitiveType }.toTypedArray() // only the int constants (a test host adds a non-int field)
      val codeNames: MutableList<String> = ArrayList()
      for (field in fields) {
         if (field.getInt(Build.VERSION_CODES::class) == Build.VERSION.SDK_INT) {
            codeNames.add(field.name)
         }
      }
      // If several constants share the running level, the last match wins. If none match,
      // `androidOs` stays empty and the text reads "Android (13) SDK - 33".
      for (name in codeNames) {
         androidOs = name
      }
      binding.etPhoneModel.setText("${Build.MANUFACTURER} ${Build.MODEL}")
      binding.etOsVersion.setText("Android $androidOs($release) SDK - $apiVersion")
      binding.submitReportError.setOnClickListener {
         // A message that is blank or only whitespace is rejected, so nothing is sent.
         if (binding.etErrorMessage.text.toString().trim().isNotEmpty()) {
            binding.submitReportError.gone()
            binding.pbSubmitError.visible()
            val username = binding.etUserName.text.toString().trim()
            val emailId = binding.etEmailId.text.toString().trim()
            val model = binding.etPhoneModel.text.toString().trim()
            val osVersion = binding.etOsVersion.text.toString().trim()
            val message = binding.etErrorMessage.text.toString().trim()
            val reportErrorModel = ReportErrorModel(username, emailId, osVersion, model, message)
            // No result is handled here. The outcome arrives through the `reportErrorResponse`
            // observer registered in `initialiseViewModel`.
            mViewModel.reportError(reportErrorModel)
         } else {
            CommonUtils.showSnackBar(this, binding.coordinatorReportErrorId, "Please enter issue")
         }
      }
   }
}
