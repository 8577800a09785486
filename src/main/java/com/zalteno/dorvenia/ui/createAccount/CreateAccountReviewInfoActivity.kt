/*
 * Shows the details read from a scanned driver license for the user to review, then checks whether
 * an account already exists for that license number before account creation continues. onCreate
 * reads the DriverLicense from the intent extras, registers observers on three view model LiveData
 * streams and renders ReviewInfoScreen under a loading overlay. Confirming calls checkCinExists.
 * An empty result goes straight to CreateAccountLoginInfoActivity with a UserDetails bundle. A
 * non-empty one opens a dialog offering username recovery, password recovery through an OAuth
 * authorize call, or deleting the listed accounts and continuing. parseDriverLicense runs during
 * composition before the user can confirm, and it sets resultHeight, which getUserDetailsObject
 * later reads.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import com.zalteno.dorvenia.DorveNiaApp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.DialogDuplicateAccountBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.DriverLicense
import com.zalteno.dorvenia.helpers.appendComma
import com.zalteno.dorvenia.helpers.capitalizeWord
import com.zalteno.dorvenia.helpers.formatLicenseNumber
import com.zalteno.dorvenia.helpers.formatZipCode
import com.zalteno.dorvenia.model.AccountsDetail
import com.zalteno.dorvenia.model.AuthorizeOauthRequest
import com.zalteno.dorvenia.model.AuthorizeOauthResponse
import com.zalteno.dorvenia.model.UserDetails
import com.zalteno.dorvenia.ui.GetNames
import com.zalteno.dorvenia.ui.ResultHeight
import com.zalteno.dorvenia.ui.core.layout.ContentWithLoadingOverlay
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity
import com.zalteno.dorvenia.ui.theme.DorveNiaTheme
import com.zalteno.dorvenia.viewmodel.createAccount.CreateAccountReviewInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CreateAccountReviewInfoActivity : Hilt_CreateAccountReviewInfoActivity() {

    @Inject
    lateinit var mPreferences: MyPreferences

    private val viewModel: CreateAccountReviewInfoViewModel by viewModels()

    override fun hasFontLocked(): Boolean {
        return false
    }

    private var mContext: Context? = null

    private lateinit var dl: DriverLicense

    /**
     * Holds feet and inches set by parseDriverLicense; it stays at the default ResultHeight when
     * the license height is "NONE".
     */
    private var resultHeight: ResultHeight = ResultHeight()

    /**
     * Pads single-digit inches to two characters, so 5 becomes "05" while 11 stays "11".
     */
    private fun addZeroToInches(resultInches: Int): String {
        return if (resultInches < 10) "0$resultInches" else resultInches.toString()
    }

    private var getNames: GetNames = GetNames()

    /**
     * Builds the payload handed to the login-info step. Values equal to the "none" string resource
     * are blanked through validateNone, fields the license does not carry are set to empty
     * strings, and datetime is the current epoch time in milliseconds as text.
     */
    private fun getUserDetailsObject(): UserDetails {
        // Name splitting is delegated to CommonUtils, and the result is stored in the getNames
        // field rather than in a local variable.
        getNames = CommonUtils.getFirstNameLastNameMiddleName(dl.firstName, dl.lastName, dl.middleName)

        return UserDetails().apply {
            cin = validateNone(dl.driverLicenseNumber);
            addressStreet1 = dl.address
            addressStreet2 = ""
            state = dl.state
            zip = dl.zipCode
            county = ""; ssn = ""
            cellNumber = ""
            dob = validateNone(CommonUtils.getDate(dl.dob))
            race = ""
            eyeColor = validateNone(dl.eyeColor)
            heightFeet = resultHeight.foot.toString()
            heightInches = addZeroToInches(resultHeight.inches)
            firstName = getNames.firstName
            lastName = getNames.lastName
            middleName = getNames.middleName
            gender = dl.sex
            dlIssueDate = CommonUtils.getDate(dl.licenseIssuedDate)
            dlExpireDate = CommonUtils.getDate(dl.licenseExpirationDate)
            documentDiscriminator = dl.documentDescriptor
            jurisdictionEndorsementCodes = dl.jurisdictionEndorsement
            jurisdictionRestrictionCodes = dl.jurisdictionRestrictionCodes
            jurisdictionVehicleClass = dl.vehicleClass
            datetime = Calendar.getInstance().timeInMillis.toString()
            city = dl.city
        }
    }

    /**
     * The UserDetails sits in a Bundle under "userInfo", and that Bundle is the "bundle" extra, so
     * the receiver must unwrap both keys.
     */
    private fun navigateToCreateAccountLoginInfoActivity() {
        startActivity(Intent(this, CreateAccountLoginInfoActivity::class.java).apply {
            putExtra("bundle", bundleOf("userInfo" to getUserDetailsObject()))
        })
    }

    /**
     * Builds the display model. The middle name is included only when non-empty, giving for
     * example "Ann Lee Roe". The address puts the street on one line, and the city (through
     * appendComma), the upper-cased state and the formatted ZIP on the next.
     */
    private fun parseDriverLicense(dl: DriverLicense): DriverLicenseUI {
        val name = dl.firstName + (if (dl.middleName.isNotEmpty()) " ${dl.middleName}" else "") + " ${dl.lastName}"
        val address = dl.address.capitalizeWord() + "\n" + dl.city.capitalizeWord().appendComma() + dl.state.uppercase(Locale.getDefault()) + " " + dl.zipCode.formatZipCode(true)

        val heightData = dl.height
        var height = "NONE"

        // A "NONE" height is shown as is and leaves resultHeight untouched.
        if (heightData != "NONE") {
            // Without an "in" suffix, heightFloat is converted to total inches, and that value is
            // turned back into feet and inches for resultHeight. The display is padded below 100,
            // so 68 becomes "068 in".
            if (!dl.height.contains("in")) {
                height = CommonUtils.convertFootInchesToInches(dl.heightFloat.toDouble())
                    .let {
                        resultHeight = CommonUtils.convertInchesToFootInches(it.toString())
                        if (it < 100) "0$it in" else "$it in"
                    }
            } else {
                // A height already expressed in inches is displayed unchanged, and only
                // resultHeight is derived from heightFloat.
                resultHeight = CommonUtils.convertInchesToFootInches(dl.heightFloat)
                height = dl.height
            }
        }
        // The alert flag is set for every state except "co", compared without regard to case.
        val showDlAlert = !dl.state.equals("co", ignoreCase = true)

        return DriverLicenseUI(
            fullName= name,
            cin= validateNone(dl.driverLicenseNumber.formatLicenseNumber()),
            dob= validateNone(CommonUtils.getDate(dl.dob)),
            address=address,
            issueDate= CommonUtils.getDate(dl.licenseIssuedDate),
            expirationDate= CommonUtils.getDate(dl.licenseExpirationDate),
            endorsements= dl.jurisdictionEndorsement,
            restrictions= dl.jurisdictionRestrictionCodes,
            documentDiscriminator= dl.documentDescriptor,
            previousType= "NONE",
            vehicleClassifications= dl.vehicleClass,
            gender= dl.sex,
            height= height,
            eyes= validateNone(dl.eyeColor),
            showDlAlert= showDlAlert
        )
    }

    /**
     * Each of the three buttons dismisses the dialog after acting. Cancelling with back or an
     * outside touch closes it without calling the view model.
     */
    private fun showDuplicateAccountAlert(data: List<AccountsDetail>) {
        val bindingDialog: DialogDuplicateAccountBinding
        val dialog = Dialog(this, R.style.Theme_Dialog).apply {
            bindingDialog = DialogDuplicateAccountBinding.inflate(layoutInflater)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(bindingDialog.root)
        }

        bindingDialog.duplicateAccountRecoverUsername.setOnClickListener {
            startActivity(Intent(this, ForgotUserNameActivity::class.java))
            dialog.dismiss()
        }

        bindingDialog.duplicateAccountRecoverPassword.setOnClickListener {
            // Both IDs default to empty strings when not stored. The authorize result arrives
            // through the OAuth observer in onCreate, which opens ForgotPasswordActivity.
            val environmentID = mPreferences.getValueFromPreference("environmentID", "")
            val oauthApplicationID =
                mPreferences.getValueFromPreference("applicationID", "")
            val postAuthorizeOauthRequest = AuthorizeOauthRequest(
                clientId = oauthApplicationID
            )
            viewModel.getOAuthLoginDetailsResponse(environmentID, postAuthorizeOauthRequest)
            dialog.dismiss()
        }

        bindingDialog.duplicateAccountCreateAccount.setOnClickListener {
            // The user name of every duplicate account is collected. Once deletion answers, the
            // observer in onCreate navigates onward.
            val cin = getUserDetailsObject().cin ?: ""
            val accountIDS: ArrayList<String> = arrayListOf()
            data.forEach {
                accountIDS.add(it.userName)
            }
            viewModel.deleteExistingAccounts(cin, accountIDS)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun validateNone(tv: String): String {
        // The match against the localized "none" string is exact and case-sensitive; any other
        // text is returned unchanged.
        return if (tv.contentEquals(getString(R.string.none))) "" else tv
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // The activity requires extras holding a DriverLicense under "DL_DATA". Missing extras
        // throw at the !!, and a value of another type fails the cast.
        val intent = intent.extras!!
        dl = intent.get("DL_DATA") as DriverLicense
        CommonUtils.showLog(
            "===Review info===",
            "firstName: ${dl.firstName} lastName: ${dl.lastName} middleName: ${dl.middleName} dob: ${dl.dob} licenseExpirationDate: ${dl.licenseExpirationDate} issueDate: ${dl.licenseIssuedDate}"
        )
        // An empty list means no account uses this license number, so the flow proceeds directly.
        viewModel.getCinExistsResponse().observe(this) {
            if (it.isNotEmpty()) showDuplicateAccountAlert(it)
            else navigateToCreateAccountLoginInfoActivity()
        }

        viewModel.getDeleteExistingResponse().observe(this) {
            navigateToCreateAccountLoginInfoActivity()
        }

        // The response data is cast to a nullable AuthorizeOauthResponse, so null data or a null
        // id sends an empty "oauthFlowID".
        viewModel.getOAuthLoginDetailsResponse().observe(this) {
            val intentNext = Intent(this, ForgotPasswordActivity::class.java)
            intentNext.putExtra("oauthFlowID", (it.data as AuthorizeOauthResponse?)?.id?:"")
            startActivity(intentNext)
        }

        setContent {
            DorveNiaTheme {
                val isLoading = viewModel.isLoading().observeAsState()
                // This runs on every recomposition, for example whenever isLoading changes, and
                // each run reassigns resultHeight.
                val result = parseDriverLicense(dl)
                ContentWithLoadingOverlay(isLoading.value == true, {
                    // Back finishes the activity. Confirm logs an analytics event and checks the
                    // raw license number, not the formatted or NONE-blanked one.
                    ReviewInfoScreen(result, { finish() }, {
                        DorveNiaApp.fireBaseInstance?.logEvent("validate_information", bundleOf("validate_information" to "validate_information"))
                        viewModel.checkCinExists(dl.driverLicenseNumber)
                    })
                })
            }
        }
    }

    /**
     * Display-only model for ReviewInfoScreen; previousType and height default to "NONE", unlike
     * the other empty-string fields.
     */
    data class DriverLicenseUI(
        val fullName: String = "",
        val cin: String = "",
        val dob: String = "",
        val address: String = "",
        val issueDate: String = "",
        val expirationDate: String = "",
        val endorsements: String = "",
        val restrictions: String = "",
        val documentDiscriminator: String = "",
        val previousType: String = "NONE",
        val vehicleClassifications: String = "",
        val gender: String = "",
        val height: String = "NONE",
        val eyes: String = "",
        val showDlAlert: Boolean = false,
    )
}
