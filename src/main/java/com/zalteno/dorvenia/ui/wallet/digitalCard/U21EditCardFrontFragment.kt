/*
 * Fills in the front face of a portrait digital card from a DigitalIdResponse passed in the
 * fragment arguments, then adds zoom gestures, a spoken reading order and sensor-driven parallax
 * layers. newInstance packs the response, a filter flag and an available height into a Bundle.
 * setUp reads them back and, if details are present, runs setDetailsOnCard, which either shows
 * only a message or fans out to helpers for names, address, dates, card type, photos and license
 * fields. After the first layout pass, initializeCard sizes the card to the screen and
 * rotateLayout passes the rotation flag on. Each onResume re-reads a checked list from preferences
 * and shows or hides card fields by position, and onPause stops the sensor listeners that onResume
 * starts.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.animate.SensorTranslationUpdater
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentU21CardFrontBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.appendComma
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.inVisible
import com.zalteno.dorvenia.helpers.isStrNotNull
import com.zalteno.dorvenia.helpers.isVisibleView
import com.zalteno.dorvenia.helpers.loadUrl
import com.zalteno.dorvenia.helpers.removeComma
import com.zalteno.dorvenia.helpers.replaceComma
import com.zalteno.dorvenia.helpers.setTalkbackOrder
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.Addresses
import com.zalteno.dorvenia.model.Credential
import com.zalteno.dorvenia.model.Customer
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.model.DigitalIdDetails
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.model.Images
import com.zalteno.dorvenia.model.License
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class U21EditCardFrontFragment : Hilt_U21EditCardFrontFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView so the
     * fragment does not keep the view hierarchy after the view is destroyed.
     */
    private var _binding: FragmentU21CardFrontBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, so
     * callbacks that may fire late must check _binding first, as the layout listener does.
     */
    private val binding get() = _binding!!

    /**
     * Replaced in setUp by the parcelable stored under the FRAGMENT_NUMBER key; it becomes null if
     * that key is missing, and setUp then skips filling the card.
     */
    var digitalIdResponse : DigitalIdResponse? = DigitalIdResponse()
    /**
     * Set to the hosting activity in setUp; drawables, colors and the sensor updater are taken
     * from it, so it must be assigned before setDetailsOnCard runs.
     */
    lateinit var cardContext: Context

    /**
     * Copied from the SHOW_FILTERED_CARD argument; true shows the populated card, false shows only
     * the filter message and hides the card and parallax layer.
     */
    private var isFilterApplied = false

    /**
     * Filled by initializeCard from the display metrics, in pixels; only screenWidth feeds the
     * card size.
     */
    var screenHeight = 0

    var screenWidth = 0

    /**
     * Passed to both parallax layers by rotateLayout; this class never writes it, so it stays
     * false unless set from outside.
     */
    var isRotated = false

    /**
     * Created in setUp and registered or unregistered in onResume and onPause; reading it before
     * setUp throws UninitializedPropertyAccessException.
     */
    lateinit var sensorTranslationUpdater: SensorTranslationUpdater

    /**
     * Upper bound in pixels for the card height in initializeCard, taken from the AVAILABLE_HEIGHT
     * argument.
     */
    private var availableHeight = 0

    /**
     * Accessibility service handle fetched in setUp; sendAccessibilityEvent uses it to post
     * announcements.
     */
    lateinit var manager: AccessibilityManager

    /**
     * Drop-down data decoded from preferences in setUp; it starts as an empty GetDropDowns.
     */
    var getDropDowns = GetDropDowns()

    /**
     * Name parts cached by setPersonalDetailsOnCard so the zoom animation can rebuild the
     * first-name line later.
     */
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null
    private var suffix: String? = null
    private var isTextZoomed: Boolean = false // To track if text is already zoomed in

    /**
     * Injected by Hilt; supplies both the encrypted drop-down JSON and the per-field visibility
     * list.
     */
    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Per-field visibility choices read from preferences, where a position in the list selects a
     * group of card fields. The touch handlers read positions 5 and 6, so they need at least seven
     * entries.
     */
    var digitalIdsList : ArrayList<DigitalIdDetails> = ArrayList()

    companion object {
        // Builds the fragment with its three arguments. setUp reads them back under the same keys,
        // so a key renamed here must be renamed there too.
        fun newInstance(digitalIdResponse: DigitalIdResponse, isFilterApplied: Boolean, availableHeight: Int)
                : U21EditCardFrontFragment {
            val fragment = U21EditCardFrontFragment()
            val args = Bundle()
            args.putParcelable("FRAGMENT_NUMBER", digitalIdResponse)
            args.putBoolean("SHOW_FILTERED_CARD", isFilterApplied)
            args.putInt("AVAILABLE_HEIGHT", availableHeight)
            CommonUtils.showLog("TAG",  "driving license fragmnet newInstance "+digitalIdResponse.details?.images?.photoImage)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * With the filter on, the sections run in order. The !! calls make customer, address,
     * credential, license and images required, and a null one throws before the later sections are
     * drawn. With the filter off, only the message is shown.
     */
    private fun setDetailsOnCard(details: Details) {
        if (isFilterApplied) {
            binding.tvFilterMsg.gone()
            binding.secondaryConstraintLytId.visible()
            setPersonalDetailsOnCard(details.customer!!)
            setAddressOnCard(details.address!!)
            setIssueExpiryDateOnCard(details.credential!!,details.license!!)
            setPhotoSignatureOnCard(details.images!!)
            setLicenseDetailsOnCard(details.license)
            binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId.text
            binding.imgParallaxViewFlowerId.visible()

        }else{
            // Hides the card container and the parallax flower layer so only the message remains.
            binding.tvFilterMsg.visible()
            binding.imgParallaxViewFlowerId.gone()
            binding.secondaryConstraintLytId.gone()
        }

    }

    /**
     * Sets the card-type labels and background from credential.cardType, then the seal, the dates
     * and the status icons. Example: cardType "C" gives "Commercial Driver License" with CDL on
     * the license background, and a restriction text of "Temporary stay" also shows the
     * limited-term label. A card type outside the listed cases leaves the labels and background as
     * the layout defines them.
     */
    @SuppressLint("SetTextI18n")
    private fun setIssueExpiryDateOnCard(
        credential: Credential,
        license: License
    ) {
        // realId is read from digitalIdResponse rather than from the credential parameter. A false
        // or null value shows the not-valid-ID text at 7sp.
        if (digitalIdResponse?.details?.credential?.realId != true) {
            binding.layoutIncludeDlCardPortrait.tvRealIdText.setText(getString(R.string.msg_not_valid_id))
            binding.layoutIncludeDlCardPortrait.tvRealIdText.visible()
            binding.layoutIncludeDlCardPortrait.tvRealIdText.setTextSize(7f)
        }else{
            binding.layoutIncludeDlCardPortrait.tvRealIdText.gone()
        }
        //For U21 live License or ID document discrimator.
        if (credential.cardType !=null){
            // Each branch sets the long label, the short type text and the background. Only the
            // "I"/"J" branch uses ic_co_id_u21_front and hides tv9, tv9a, tv12, tvEndorsements,
            // tvRestrictions and tvVehicleClass; every other branch uses ic_co_dl_u21_front.
            when (credential.cardType) {
                "I", "J" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Identification Card")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("ID")
                    binding.layoutIncludeDlCardPortrait.tvDl.setText("ID#:")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_id_u21_front,null)
                    binding.layoutIncludeDlCardPortrait.tv9.inVisible()
                    binding.layoutIncludeDlCardPortrait.tv9a.inVisible()
                    binding.layoutIncludeDlCardPortrait.tv12.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvEndorsements.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvRestrictions.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvVehicleClass.inVisible()
                }
                "DT", "CT" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Commercial Learner Permit")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("CLP")
                    // Only the CLP branch reveals tvCLPFlag.
                    binding.layoutIncludeDlCardPortrait.tvCLPFlag.visible()
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                    // String?.equals returns false for a null textRestriction, so a missing
                    // restriction never shows the limited-term label; the match is case-sensitive.
                    if (license.textRestriction.equals("Temporary stay"))
                        binding.layoutIncludeDlCardPortrait.tvLimitedTerm.visible()
                }
                "HT", "RT", "MT", "FT" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Instruction Permit")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("IP")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                }
                "C", "D" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Commercial Driver License")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("CDL")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                    if (license.textRestriction.equals("Temporary stay"))
                        binding.layoutIncludeDlCardPortrait.tvLimitedTerm.visible()
                }
                "R", "P" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Driver License")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                }
                "MP", "RP" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Probationary Driver License")
                    // The probationary and restricted kinds also tint the label background with
                    // cardTypeBackground, read through cardContext, which setUp assigns first.
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setBackgroundColor(cardContext.getColor(R.color.cardTypeBackground))
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                }
                "LT", "OT" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Restricted Permit")
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setBackgroundColor(cardContext.getColor(R.color.cardTypeBackground))
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("IP")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                }
                "L", "O" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Restricted Driver License")
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setBackgroundColor(cardContext.getColor(R.color.cardTypeBackground))
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                }
                "F" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Motorcycle License")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")
                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_u21_front,null)
                }
            }
        }

        //------Military -------------------------
        if (credential.militaryCode!=null) {
            // An empty code still reaches setSealImageOnCard, which then shows no seal and sets
            // the veteran text to empty.
            setSealImageOnCard(credential.militaryCode!!)
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutIncludeDlCardPortrait.digitalCardLayout)
        constraintSet.applyTo(binding.layoutIncludeDlCardPortrait.digitalCardLayout)

        //--issueDate---------
        if (credential.issueDate!=null)
            // formatDateOfBirth also formats the issue and expiry dates. When a date is null, the
            // let in the else branch yields null, and a TextView given null text shows nothing.
            binding.layoutIncludeDlCardPortrait.tvIssueDateId.setText(CommonUtils.formatDateOfBirth(credential.issueDate!!))
        else
            binding.layoutIncludeDlCardPortrait.tvIssueDateId.setText(credential.issueDate?.let { isStrNotNull(it) })

        //--expiryDate----------
        if (credential.expireDate!=null)
            binding.layoutIncludeDlCardPortrait.tvExpiryDateId.setText(CommonUtils.formatDateOfBirth(credential.expireDate!!))
        else
            binding.layoutIncludeDlCardPortrait.tvExpiryDateId.setText(credential.expireDate?.let { isStrNotNull(it) })

        // The star shows only when real_id_star equals 1 and credential.realId is true; null in
        // either value hides it.
        binding.layoutIncludeDlCardPortrait.ivRealStar.setVisibility(if (digitalIdResponse?.real_id_star !=null && digitalIdResponse?.real_id_star==1 && (credential.realId!=null && credential.realId!!)) View.VISIBLE else View.GONE)
        // The organ donor and disability icons follow the same rule: visible only for true, gone
        // for false or null.
        binding.layoutIncludeDlCardPortrait.ivOrganDonor.setVisibility(if (credential.organDonor !=null && credential.organDonor!!) View.VISIBLE else View.GONE)
        // append keeps any text already in the view, so running this method twice on the same view
        // adds the discriminator again; a null discriminator appends nothing.
        binding.layoutIncludeDlCardPortrait.tvDDNumberId.append(credential.documentDiscriminator ?: "")
        binding.layoutIncludeDlCardPortrait.ivDisabilityLogo.setVisibility(if (credential.disabilitySymbol !=null && credential.disabilitySymbol!!) View.VISIBLE else View.GONE)

    }


    /**
     * Fills endorsements, restrictions and vehicle class, writing NONE for a null or empty value,
     * and picks the status overlay. A null license gives NONE in all three fields and hides the
     * overlay.
     */
    private fun setLicenseDetailsOnCard(license: License?) {

        if (license?.endorsements.isNullOrEmpty()){
            binding.layoutIncludeDlCardPortrait.tvEndorsements.setText("NONE")
        }else{
            // removeComma is applied to endorsements and restrictions but not to the class code.
            binding.layoutIncludeDlCardPortrait.tvEndorsements.setText(license?.endorsements?.let { removeComma(it) })
        }
        if (license?.restrictions.isNullOrEmpty()){
            binding.layoutIncludeDlCardPortrait.tvRestrictions.setText("NONE")
        }else{
            binding.layoutIncludeDlCardPortrait.tvRestrictions.setText(license?.restrictions?.let { removeComma(it) })
        }
        if (license?.licenseClassCode.isNullOrEmpty()) {
            binding.layoutIncludeDlCardPortrait.tvVehicleClass.setText("NONE")
        }else{
            binding.layoutIncludeDlCardPortrait.tvVehicleClass.setText(license?.licenseClassCode)
        }

        // Status codes R, S, C and E each show the same ivExpired view with a different image and
        // a matching spoken description; any other code, including null, hides it.
        // setupTalkbackOrder later reads this visibility.
        when(license?.licenseStatus){
            "R"->{
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_revoked_portrait))
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.revoked)
            }
            "S"->{
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_suspended_portrait))
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.suspended)
            }
            "C"->{
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_cancelled_portrait))
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription =getString(R.string.cancelled)
            }
            "E"->{
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_expired_portrait))
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.expired)
            }
            else -> binding.layoutIncludeDlCardPortrait.ivExpired.gone()
        }
    }




    /**
     * Caches the name parts, then writes the names, birth date, height, eye color, sex and
     * customer identifier. The first-name view holds the first name, a newline, then the middle
     * name and suffix. Middle name and suffix fall back to an empty string, but first and last
     * name do not, so a null first name appears as the text null in both templates.
     */
    @SuppressLint("SetTextI18n")
    private fun setPersonalDetailsOnCard(customer: Customer) {

        firstName = customer.firstName?.let { isStrNotNull(it) }
        middleName = customer.middleName?.let { isStrNotNull(it) } ?: ""
        lastName = customer.lastName?.let { isStrNotNull(it) }
        suffix = customer.suffix?.let { isStrNotNull(it) } ?: ""

        binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId.setText("$firstName\n$middleName $suffix")
        binding.layoutIncludeDlCardPortrait.tvPortraitLastNameId.setText(lastName)
        binding.layoutIncludeDlCardPortrait.tvUserName.setText("$firstName $middleName $lastName")

        if (customer.dateOfBirth!=null){
            // The age from calculateAge is only logged, never shown.
            binding.layoutIncludeDlCardPortrait.tvDateOfBirthId.setText(CommonUtils.formatDateOfBirth(customer.dateOfBirth!!))
            CommonUtils.showLog("Age","Age : ${CommonUtils.calculateAge(customer.dateOfBirth!!)}")
        }else{
            binding.layoutIncludeDlCardPortrait.tvDateOfBirthId.setText(customer.dateOfBirth?.let { isStrNotNull(it) })
        }
        // Pads the inches to two digits: with heightFeet 5 and heightInches 7, and convertToInt
        // reading "7" as 7, the height reads 5'-07", while 11 stays 11.
        val inches = if (customer.heightInches.toString().length > 0) {
            if (CommonUtils.convertToInt(customer.heightInches.toString()) < 10) {
                "0" + customer.heightInches
            } else {
                customer.heightInches.toString()
            }
        } else {
            ""
        }

        binding.layoutIncludeDlCardPortrait.tvHeightID.setText("${customer.heightFeet}'-$inches\"")
        binding.layoutIncludeDlCardPortrait.tvEyesColorID.setText(customer.eyeColor?.let { isStrNotNull(it) })

        // Only F and M get a spoken description; any other value keeps the view's previous
        // description.
        val genderStr = if (customer.gender!=null) isStrNotNull( customer.gender ?: "") else null
        binding.layoutIncludeDlCardPortrait.tvGenderId.setText(genderStr)
        if (genderStr == "F")
            binding.layoutIncludeDlCardPortrait.tvGenderId.contentDescription = getString(R.string.female)
        if (genderStr == "M")
            binding.layoutIncludeDlCardPortrait.tvGenderId.contentDescription = getString(R.string.male)

        // The identifier is formatted by formatLicenseNumber; it is also one of the two values the
        // long press enlarges.
        if (customer.coloradoCustomerIdentifier !=null){
            binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId.setText(CommonUtils.formatLicenseNumber(customer.coloradoCustomerIdentifier!!))
        }
        else
            binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId.setText(customer.coloradoCustomerIdentifier?.let { isStrNotNull(it) })

    }

    @SuppressLint("SetTextI18n")
    private fun setAddressOnCard(address: Addresses) {
        // Only the first address entry is used. The addresses list and street must be non-null or
        // the !! throws. A null street2, unitType or unit is left blank.
        val addressStr = "${address.addresses!![0].street!!} ${address.addresses!![0].street2 ?: ""} ${address.addresses!![0].unitType ?: ""} ${address.addresses!![0].unit ?: ""}"
        // Builds "city, state zip" from the first entry, passing the zip through appendComma. A
        // null zip, city or state is written as the text null by the template. Both lines then go
        // through replaceComma and are joined by a newline.
        val cityStateStr = "${address.addresses!![0].city}, ${address.addresses!![0].state} ${address.addresses!![0].zip?.let {
            appendComma(it)
        }}"
        binding.layoutIncludeDlCardPortrait.tvAddressId.setText(replaceComma(addressStr) + "\n" + replaceComma(cityStateStr)

        )
    }

    /**
     * Reads the encrypted drop-down JSON stored under getDropDowns, decrypts it with EncryptorUtil
     * and parses it with Gson. A null or empty decrypt result returns a new empty GetDropDowns,
     * and malformed JSON makes Gson throw JsonSyntaxException. The function shares its name with
     * the property setUp fills, which Kotlin allows because the call uses parentheses.
     */
    private fun getDropDowns(): GetDropDowns {
        val dropDowns = GetDropDowns()
        val jsonStr = EncryptorUtil.decrypt(preferences.getValueFromPreference("getDropDowns",""), "YOUR_ENCRYPTION_KEY")
        val gson = Gson()
        if (!jsonStr.isNullOrEmpty())
            return gson.fromJson(jsonStr, GetDropDowns::class.java)
        return dropDowns
    }

    /**
     * Shows the seal and sets the veteran line from the military code. Digit codes 0 to 6 set the
     * veteran text, with 0 clearing the seal image and 1 to 6 choosing a service seal. Letter
     * codes A, C, F, G, M and N choose a seal but leave the veteran text empty. Example: "2" gives
     * the army seal plus the veteran text, while "A" gives the same seal with no text. Any other
     * code leaves the image unchanged and clears the text.
     */
    private fun setSealImageOnCard(militaryCode: String) {
        setSealImage(militaryCode)
        var veteranStr: String = ""
        when (militaryCode) {
            "0" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(null)
                veteranStr = getString(R.string.veteran) }
            "1" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_air_force))
                veteranStr = getString(R.string.veteran)
            }
            "2" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_army))
                veteranStr = getString(R.string.veteran)
            }
            "3" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_coast_guard))
                veteranStr = getString(R.string.veteran)
            }
            "4" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_marine_corps))
                veteranStr = getString(R.string.veteran)
            }
            "5" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_navy))
                veteranStr = getString(R.string.veteran)
            }
            "6" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_army_national_guard))
                veteranStr = getString(R.string.veteran)
            }
            "A" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_army))
            "C" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_coast_guard))
            "F" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_air_force))
            "G" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_army_national_guard))
            "M" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_marine_corps))
            "N" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_navy))
        }
        binding.layoutIncludeDlCardPortrait.tvVeteranId.setText(veteranStr)
    }

    /**
     * Makes the seal view visible with a spoken label for any non-empty code. It never hides the
     * view, so an empty code keeps the layout's visibility.
     */
    private fun setSealImage(militaryCode: String) {
        if (militaryCode.length>0){
            binding.layoutIncludeDlCardPortrait.imgHologramId.visible()
            binding.layoutIncludeDlCardPortrait.imgHologramId.contentDescription = getString(R.string.seal)
        }
    }

    /**
     * Loads the photo twice, into the main portrait and into a ghost copy, and the signature once,
     * each only for a non-empty string. loadUrl is called on a view and is also handed that same
     * view as its target.
     */
    private fun setPhotoSignatureOnCard(images: Images) {
        val photoStr = images.photoImage
        val signatureStr = images.signatureImage

        if (photoStr!=null && photoStr.length!=0) {
            binding.layoutIncludeDlCardPortrait.imgUserPhotoId.loadUrl(photoStr, binding.layoutIncludeDlCardPortrait.imgUserPhotoId)
            binding.layoutIncludeDlCardPortrait.ivGhostImage.loadUrl(photoStr, binding.layoutIncludeDlCardPortrait.ivGhostImage)
        }
        if (signatureStr!=null && signatureStr.length>0)
            binding.layoutIncludeDlCardPortrait.imgSignatureId.loadUrl(signatureStr, binding.layoutIncludeDlCardPortrait.imgSignatureId)

        //------Black and white filter------
        val colorMatrix = ColorMatrix()
        // Saturation 0 makes the matrix grayscale, so the ghost copy is drawn in black and white;
        // the filter is set even when no photo was loaded.
        colorMatrix.setSaturation(0f)
        val colorFilter: ColorMatrixColorFilter = ColorMatrixColorFilter(ColorMatrix(colorMatrix))
        binding.layoutIncludeDlCardPortrait.ivGhostImage.setColorFilter(colorFilter)
    }

    /**
     * Wires three listeners: a long press that enlarges the birth date and customer identifier, a
     * one-shot layout listener that sizes and rotates the card, and a touch listener that feeds
     * the long-press detector and shrinks the text on release.
     */
    private fun initClickListeners() {

        val longPressGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                setTvZoomInOutAnimation(binding.layoutIncludeDlCardPortrait.tvDateOfBirthId,1.0f,1.2f,null)
                setTvZoomInOutAnimation(binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId,1.0f,1.2f,null)
                // Positions 5 and 6 of digitalIdsList match the birth-date and identifier groups
                // in handleDigitalIdData; a list shorter than seven entries throws
                // IndexOutOfBoundsException here.
                if (digitalIdsList[5].isChecked){
                    binding.layoutIncludeDlCardPortrait.tv3.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvDob.inVisible()
                }
                if (digitalIdsList[6].isChecked){
                    binding.layoutIncludeDlCardPortrait.tv4d.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvDl.inVisible()
                }
                // Marks the zoom so the release branch shrinks the text once per long press.
                isTextZoomed = true

            }
        })

        // Runs after the first layout pass, then removes itself so initializeCard and rotateLayout
        // run only once. The _binding check skips the work if the view was destroyed before
        // layout.
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                _binding?.let {
                    binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initializeCard()
                    rotateLayout()
                }
            }
        })

        binding.secondaryConstraintLytId.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // When the long press is detected, don't do anything further with the event
                if (longPressGestureDetector.onTouchEvent(event)) {
                    return true
                }

                // ACTION_CANCEL is handled like ACTION_UP, so a gesture taken over by a parent
                // view still returns the text to normal size.
                when (event.action) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Only zoom out if the text was previously zoomed in
                        if (isTextZoomed) {
                            setTvZoomInOutAnimation(
                                binding.layoutIncludeDlCardPortrait.tvDateOfBirthId,
                                1.2f,
                                1.0f,
                                null
                            )
                            setTvZoomInOutAnimation(
                                binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId,
                                1.2f,
                                1.0f,
                                null
                            )
                            if (digitalIdsList[5].isChecked) {
                                binding.layoutIncludeDlCardPortrait.tv3.inVisible()
                                binding.layoutIncludeDlCardPortrait.tvDob.inVisible()
                            }
                            if (digitalIdsList[6].isChecked) {
                                binding.layoutIncludeDlCardPortrait.tv4d.inVisible()
                                binding.layoutIncludeDlCardPortrait.tvDl.inVisible()
                            }
                            isTextZoomed = false
                        }
                    }
                }

                // Returning true for every event, ACTION_DOWN included, keeps the rest of the
                // gesture coming to this listener, which the detector needs in order to time a
                // long press.
                return true
            }
        })
    }



    /**
     * Animates scaleX and scaleY of a view from startScale to endScale over 500 ms. A non-null
     * animationState replaces the text on every frame; every caller here passes null. Any frame
     * that lands exactly on 1.0f, such as the first frame of a zoom that starts at 1.0f, rewrites
     * the first-name line from the cached name parts.
     */
    @SuppressLint("SetTextI18n")
    private fun setTvZoomInOutAnimation(
        textView: TextView,
        startScale: Float,
        endScale: Float,
        animationState: String?
    ) {
        val animator = ValueAnimator.ofFloat(startScale, endScale)
        animator.duration = 500

        animator.addUpdateListener { valueAnimator ->
            val scale = valueAnimator.animatedValue as Float
            animationState?.let { textView.setText(it) }

            textView.scaleX = scale
            textView.scaleY = scale

            // Restore the first-name text whenever the scale is back at 1.0
            if (scale == 1.0f) {
                binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId.setText("$firstName\n$middleName $suffix")
            }
        }

        animator.start()
    }

    /**
     * Loads the saved checked list and toggles card fields by position: 1 signature, 2 first name,
     * 3 last name, 4 address, 5 birth date, 6 identifier, 7 document discriminator, 8 sex, 9 eyes,
     * 10 height, each with its label views. Position 0 and any position past 10 change nothing.
     * Each onResume calls this, so a changed list in preferences takes effect when the fragment
     * returns.
     */
    fun handleDigitalIdData(){
        digitalIdsList = preferences.getValueFromPreference(
            name = "digitalIdEditDetails",
            value = digitalIdsList
        )
        if (digitalIdsList!= null && digitalIdsList.size!=0){
            for (i in 0 until digitalIdsList.size) {
                val item = digitalIdsList[i]
                when (i) {
                    1 -> {	isVisibleView(binding.layoutIncludeDlCardPortrait.imgSignatureId,item.isChecked)
                    }
                    2 -> {	isVisibleView(binding.layoutIncludeDlCardPortrait.tv2,item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId,item.isChecked)
                    }
                    3 -> {
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tv1, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvPortraitLastNameId, item.isChecked)}

                    4 -> {
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tv8,item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvAddressId,item.isChecked)
                    }
                    5 -> {
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvDateOfBirthId,item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvDob,item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tv3,item.isChecked)}
                    6 -> {
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tv4d, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvDl, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId, item.isChecked)
                    }
                    7 -> {	isVisibleView(binding.layoutIncludeDlCardPortrait.tvDDNumberId,item.isChecked)}
                    8 -> {	isVisibleView(binding.layoutIncludeDlCardPortrait.tv15, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvSex, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvGenderId, item.isChecked) }
                    9 -> {
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvEyes, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tv18, item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvEyesColorID, item.isChecked)
                    }
                    10 -> {	isVisibleView(binding.layoutIncludeDlCardPortrait.tv16,item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvHeight,item.isChecked)
                        isVisibleView(binding.layoutIncludeDlCardPortrait.tvHeightID,item.isChecked) }
                }
            }
        }
    }


    /**
     * Orders the spoken reading of the card as a chain of view pairs that ends at tvDDNumberId. It
     * reads the ivExpired visibility set by setLicenseDetailsOnCard, so setUp calls it after
     * setDetailsOnCard; called earlier, it would see only the layout's initial visibility.
     */
    private fun setupTalkbackOrder() {
        if (binding.layoutIncludeDlCardPortrait.ivExpired.visibility == View.VISIBLE) {
            // If IV_Expire is visible, set talkback order starting with TV_Card_Type_Abbreviation
            setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation, binding.layoutIncludeDlCardPortrait.ivExpired)
        } else {
            // If IV_Expire is not visible, start with IV_Real_Star
            setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation, binding.layoutIncludeDlCardPortrait.ivRealStar)
        }
        // Set the talkback order for the rest of the views
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.ivExpired, binding.layoutIncludeDlCardPortrait.ivRealStar)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.ivRealStar, binding.layoutIncludeDlCardPortrait.imgUserPhotoId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.imgUserPhotoId, binding.layoutIncludeDlCardPortrait.tvUserName)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvUserName, binding.layoutIncludeDlCardPortrait.imgSignatureId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.imgSignatureId, binding.layoutIncludeDlCardPortrait.tvVeteranId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvVeteranId, binding.layoutIncludeDlCardPortrait.imgHologramId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.imgHologramId, binding.layoutIncludeDlCardPortrait.ivDisabilityLogo)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.ivDisabilityLogo, binding.layoutIncludeDlCardPortrait.tvPortraitLastNameId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvPortraitLastNameId, binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId, binding.layoutIncludeDlCardPortrait.tvAddressId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvAddressId, binding.layoutIncludeDlCardPortrait.tvRealIdText)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvRealIdText, binding.layoutIncludeDlCardPortrait.tvDob)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvDob, binding.layoutIncludeDlCardPortrait.tvDateOfBirthId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvDateOfBirthId, binding.layoutIncludeDlCardPortrait.tvDl)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvDl, binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId, binding.layoutIncludeDlCardPortrait.tvExp)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvExp, binding.layoutIncludeDlCardPortrait.tvExpiryDateId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvExpiryDateId, binding.layoutIncludeDlCardPortrait.tvVerticalText)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvVerticalText, binding.layoutIncludeDlCardPortrait.tvLimitedTerm)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvLimitedTerm, binding.layoutIncludeDlCardPortrait.tvCLPFlag)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvCLPFlag, binding.layoutIncludeDlCardPortrait.tvIssue)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvIssue, binding.layoutIncludeDlCardPortrait.tvIssueDateId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvIssueDateId, binding.layoutIncludeDlCardPortrait.tvSex)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvSex, binding.layoutIncludeDlCardPortrait.tvGenderId)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvGenderId, binding.layoutIncludeDlCardPortrait.tvHeight)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvHeight, binding.layoutIncludeDlCardPortrait.tvHeightID)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvHeightID, binding.layoutIncludeDlCardPortrait.tvEyes)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvEyes, binding.layoutIncludeDlCardPortrait.tvEyesColorID)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvEyesColorID, binding.layoutIncludeDlCardPortrait.tv9)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tv9, binding.layoutIncludeDlCardPortrait.tvVehicleClass)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvVehicleClass, binding.layoutIncludeDlCardPortrait.tvEndorsements)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvEndorsements, binding.layoutIncludeDlCardPortrait.tvRestrictions)
        setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvRestrictions, binding.layoutIncludeDlCardPortrait.tvDDNumberId)

    }

    /**
     * Sizes the card from the screen width and the chosen drawable's aspect ratio, capped by
     * availableHeight. Example: a screenWidth of 1080 and a convertDpToPixel(32f) result of 88
     * give a width of 992. A 600 by 900 drawable then gives h = 900 * 992 / 600 = 1488, and with
     * availableHeight 1200 the card becomes 992 by 1200. The scale is reset to 1 and the card is
     * shifted right by convertDpToPixel(16f).
     */
    fun initializeCard() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels

        // The ID card types "I" and "J" select the ID drawable for sizing. Every other value,
        // including null, uses the license drawable.
        val drawable: Drawable = if (digitalIdResponse?.details?.credential?.cardType in listOf("I", "J")) {
            ContextCompat.getDrawable(cardContext, R.drawable.card_front_potrait_id)!!
        }else {
            ContextCompat.getDrawable(cardContext, R.drawable.card_front_potrait_license)!!
        }

        val width: Float = screenWidth - CommonUtils.convertDpToPixel(32f, cardContext)
        // Multiplying the integer intrinsic height by the Float width promotes the math to Float,
        // so the ratio is not truncated before toInt.
        var h: Float = drawable.intrinsicHeight * width / drawable.intrinsicWidth
        h = if ((availableHeight < h)) availableHeight.toFloat() else h
        val rootView = LinearLayout.LayoutParams(width.toInt(), h.toInt())
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        binding.rotateLayout.layoutParams = rootView
        binding.rotateLayout.translationX = CommonUtils.convertDpToPixel(16f, cardContext)
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    /**
     * Decodes a Base64 image string into a Bitmap. Base64.decode throws IllegalArgumentException
     * on bad input, and bytes that are not an image make decodeByteArray return null, which the
     * non-null Bitmap declaration turns into an exception.
     */
    private fun getBitmapImage(image: String): Bitmap {
        val decodedString: ByteArray = Base64.decode(image, Base64.DEFAULT)
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
        return bitmap
    }

    /**
     * Wraps a bitmap in an anti-aliased drawable with a 10-pixel corner radius.
     */
    private fun getRoundedImage(mBitmap: Bitmap): RoundedBitmapDrawable {
        // Set rounded images in Bitmap image
        val roundPortrait: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(resources, mBitmap)
        val salesIntroImageScale = 10f
        roundPortrait.setCornerRadius(salesIntroImageScale)
        roundPortrait.setAntiAlias(true)
        return roundPortrait
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root itself.
        _binding = FragmentU21CardFrontBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so later binding reads fail at once; the layout listener checks
        // _binding for this reason.
        _binding = null
    }

    /**
     * Stops both sensor consumers started in onResume. sensorTranslationUpdater must already
     * exist, which holds once setUp has run.
     */
    override fun onPause() {
        super.onPause()
        binding.imgParallaxViewFlowerId.unregisterSensorListener()
        sensorTranslationUpdater.unregisterSensorManager()
    }

    /**
     * Restarts the parallax sensors and reapplies field visibility from preferences each time the
     * fragment comes to the front.
     */
    override fun onResume() {
        super.onResume()
        binding.imgParallaxViewFlowerId.registerSensorListener()
        sensorTranslationUpdater.registerSensorManager()
        handleDigitalIdData()
    }

    /**
     * Hands isRotated to the flower layer and to the background parallax layer.
     */
    fun rotateLayout() {
        binding.imgParallaxViewFlowerId.setRotate(isRotated)
        binding.backgroundParallaxLayerLayout.setRotation(isRotated)
    }

    /**
     * Assigns cardContext first, since setDetailsOnCard and SensorTranslationUpdater read it, then
     * restores the arguments, loads the drop-downs and fills the card. The parallax view and
     * updater are set up before initClickListeners, and setupTalkbackOrder runs last because it
     * depends on the status overlay's visibility. requireArguments throws IllegalStateException if
     * the fragment has no arguments.
     */
    override fun setUp() {
        cardContext = activity as Context

        digitalIdResponse = requireArguments().getParcelable("FRAGMENT_NUMBER")
        isFilterApplied = requireArguments().getBoolean("SHOW_FILTERED_CARD")
        availableHeight = requireArguments().getInt("AVAILABLE_HEIGHT")
        getDropDowns = getDropDowns()

        // A null context makes the cast of null to AccessibilityManager throw.
        manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (digitalIdResponse != null && digitalIdResponse?.details!=null) {
            setDetailsOnCard(digitalIdResponse?.details!!)
        }

        binding.imgParallaxViewFlowerId.init()
        sensorTranslationUpdater = SensorTranslationUpdater(cardContext)

        binding.backgroundParallaxLayerLayout.setTranslationUpdater(sensorTranslationUpdater)
        initClickListeners()

        setupTalkbackOrder()
    }

    /**
     * Posts a TYPE_ANNOUNCEMENT event carrying the message so a screen reader speaks it, only
     * while accessibility is enabled. manager is lateinit, so this must not be called before
     * setUp.
     */
    fun sendAccessibilityEvent(message: String) {
        // Check if accessibility is enabled
        if (manager.isEnabled) {
            val event = AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                className = U21EditCardFrontFragment::class.java.name
                packageName = context?.packageName
                text.add(message)
            }
            manager.sendAccessibilityEvent(event)
        }
    }

}
