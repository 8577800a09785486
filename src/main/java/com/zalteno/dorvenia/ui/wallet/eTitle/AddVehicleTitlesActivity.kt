/*
 * Android screen for adding a vehicle title. It collects a VIN, a verification code and a vehicle
 * name, and checks that none is blank. The three values and the injected preferences go to
 * VehicleTitleViewModel.addNewTitle. The activity then reacts only through the view model's
 * LiveData: a loading flag swaps the submit button for a progress indicator, an error message
 * opens a blocking alert, and a successful response with at least one returned title finishes the
 * screen with RESULT_OK and "reload" set to true.
 */
package com.zalteno.dorvenia.ui.wallet.eTitle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityVehicleTitlesAddTitleBinding
import com.zalteno.dorvenia.helpers.KeyboardUtils
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddVehicleTitlesActivity: Hilt_AddVehicleTitlesActivity() {

    /**
     * Not used by this class directly; it is handed to addNewTitle on each valid submit.
     */
    @Inject
    lateinit var preferences: MyPreferences
    private val viewModel: VehicleTitleViewModel by viewModels()
    private lateinit var binding: ActivityVehicleTitlesAddTitleBinding

    /**
     * The binding must be inflated and set before the three setup calls, since each of them reads
     * views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityVehicleTitlesAddTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        addListener()
        setViewModelObservers()
    }

    private fun addListener() {
        binding.btnAddVehicleTitleSubmitId.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            val vinNumber = binding.etAddVehicleTitleVinNoId.text.toString()
            val verificationCode = binding.etAddVehicleTitleVerificationCodeId.text.toString()
            val nameYourVehicle = binding.etAddVehicleName.text.toString()

            // Fields are checked in screen order and only the first blank one is flagged. For
            // example, if the VIN is "  " and the other fields are empty, only the VIN shows an
            // error. The trimmed text is used only for this check; the untrimmed strings are what
            // get sent.
            if(vinNumber.trim() == ""){
                binding.etAddVehicleTitleVinNoId.error = "Please enter vin number"
                binding.etAddVehicleTitleVinNoId.requestFocus()
                return@setOnClickListener
            }else if(verificationCode.trim() == ""){
                binding.etAddVehicleTitleVerificationCodeId.error = "Please enter verification code"
                binding.etAddVehicleTitleVerificationCodeId.requestFocus()
                return@setOnClickListener
            }
            else if(nameYourVehicle.trim() == ""){
                binding.etAddVehicleName.error = "Please enter a name"
                binding.etAddVehicleName.requestFocus()
                return@setOnClickListener
            }
            viewModel.addNewTitle(vinNumber,verificationCode,nameYourVehicle, preferences)
        }
        // The end icons only show help. The verification code icon opens the custom info dialog,
        // and the name icon opens a plain alert with an example.
        binding.tilAddVehicleTitleVerificationCodeId.setEndIconOnClickListener {
            showDialog()
        }
        binding.tilAddVehicleName.setEndIconOnClickListener {
            showAlertDialog("Example: Nickname or make and model")
        }
    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarAddVehicleTitleId.toolbarId
        val title = getString(R.string.vehicle_title_add_title_toolbar_title)

        setSupportActionBar(toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
        toolbar.title = title
        toolbar.setToolbarTitleHeadingAccessibility(title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription =
            getString(R.string.content_description_back)
        // Back navigation goes through onBackPressed and sets no result, unlike navigateBack.
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * The caller receives "reload" in the result intent; the only call passes true after a
     * successful add.
     */
    private fun navigateBack(reload: Boolean) {
        val returnIntent = Intent().putExtra("reload", reload)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    private fun setViewModelObservers() {
        with(viewModel) {
            // While loading, the progress bar and its container are shown and the submit button is
            // hidden, so the button cannot be pressed again until loading ends.
            isLoading.observe(this@AddVehicleTitlesActivity) { loading ->
                binding.pbAddVehicleTitleSubmitId.visibility = if (loading) View.VISIBLE else View.GONE
                binding.llAddVehicleTitleSubmitId.visibility = if (loading) View.VISIBLE else View.GONE
                binding.btnAddVehicleTitleSubmitId.visibility = if (loading) View.GONE else View.VISIBLE
            }
            errorMessage.observe(this@AddVehicleTitlesActivity) { message ->
                showAlertDialog(message!!)
            }
            eTitleData.observe(this@AddVehicleTitlesActivity) { eTitleData ->
                if(eTitleData != null && eTitleData.successful && eTitleData.returnedTitles.isNotEmpty()) {
                    navigateBack(true)
                }
            }
        }
    }

    /**
     * The alert can't be cancelled by touching outside it or by pressing back, so only OK closes
     * it.
     */
    private fun showAlertDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        with(builder)
        {
            setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            val alert = create()
            alert.setCanceledOnTouchOutside(false)
            alert.setCancelable(false)
            alert.show()
        }
    }

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)

    }

    /**
     * Both items open another screen and then still fall through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuFaqs -> {

                val intent = Intent(this, ContactUsActivity::class.java)
                startActivity(intent)
            }

            R.id.menuReportErrors -> {

                val intent = Intent(this, ReportErrorActivity::class.java)
                startActivity(intent)
            }

        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * These three items are hidden on every prepare, so only the remaining entries of the inflated
     * menu show on this screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.item_edit_digital_id)?.setVisible(false)
        menu?.findItem(R.id.item_driving_license_refresh_id)?.setVisible(false)
        menu?.findItem(R.id.item_driving_license_delete_id)?.setVisible(false)
        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * The info layout is shown in a title-less dialog with a transparent window background. The
     * layout must contain imgInfoCloseId, because the lookup is force-unwrapped, and tapping that
     * image is wired to dismiss the dialog.
     */
    private fun showDialog() {
        val sheetView: View = View.inflate(this, R.layout.activity_info, null)
        val mDialog = Dialog(this, R.style.MyAlertDialogStyle)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(sheetView)
        val imgclose = mDialog.findViewById<ImageView>(R.id.imgInfoCloseId)!!


        imgclose.setOnClickListener {
            mDialog.dismiss()
        }

        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.show()
    }
}
