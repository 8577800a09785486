/*
 * Fills in the front of one digital driver license or ID card from a DigitalIdResponse and sizes
 * it to the screen. newInstance puts the response and an available height into the fragment
 * arguments. setUp reads them back and passes the details through setDetailsOnCard, which hands
 * each part to its own setter. It then starts the parallax views, the sensor updater, the touch
 * handling and the TalkBack order. A one-shot layout listener later sizes the card and applies the
 * rotation flag. onResume and onPause register and unregister the sensors, and they depend on
 * setUp having created sensorTranslationUpdater.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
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
import com.zalteno.dorvenia.helpers.loadUrl
import com.zalteno.dorvenia.helpers.removeComma
import com.zalteno.dorvenia.helpers.replaceComma
import com.zalteno.dorvenia.helpers.setTalkbackOrder
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.Addresses
import com.zalteno.dorvenia.model.Credential
import com.zalteno.dorvenia.model.Customer
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.GetDropDowns
import com.zalteno.dorvenia.model.Images
import com.zalteno.dorvenia.model.License

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class U21CardFrontFragment : Hilt_U21CardFrontFragment() {
    /**
     * Backing field for the view binding, valid from onCreateView until onDestroyView nulls it, so
     * the destroyed view tree is not kept alive.
     */
    private var _binding: FragmentU21CardFrontBinding? = null
    /**
     * Throws NullPointerException outside that window, which is why the layout callback checks
     * _binding before touching any views.
     */
    private val binding get() = _binding!!

    /**
     * True only between a long press and the next ACTION_UP or ACTION_CANCEL, so an ordinary tap
     * never runs the shrink animation.
     */
    private var isTextZoomed = false
    /**
     * The four name parts are kept after setPersonalDetailsOnCard so setTvZoomInOutAnimation can
     * rebuild the first-name text whenever the scale returns to 1.
     */
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null
    private var suffix: String? = null
    /**
     * Set to the host activity in setUp; drawables and colours for the card are resolved through
     * it, so any setter that runs before setUp throws UninitializedPropertyAccessException.
     */
    lateinit var cardContext: Context
    /**
     * Created in setUp; onResume and onPause register and unregister it, so both need setUp to
     * have run first.
     */
    lateinit var sensorTranslationUpdater: SensorTranslationUpdater
    /**
     * Largest card height in pixels, read from the arguments; initializeCard clamps the computed
     * card height to it.
     */
    private var availableHeight = 0
    /**
     * Read by rotateLayout to pick the rotation passed to both parallax views; false unless set
     * from outside.
     */
    var isRotated = false
    /**
     * Replaced in setUp with the decrypted cached drop-down data; stays default-constructed if the
     * cache is empty.
     */
    var getDropDowns = GetDropDowns()
    /**
     * Overwritten in setUp from the arguments and may become null there, so every read goes
     * through safe calls.
     */
    var digitalIdResponse: DigitalIdResponse? = DigitalIdResponse()
    /**
     * Display size in pixels, filled by initializeCard before the card width is computed.
     */
    var screenHeight = 0
    var screenWidth = 0
    /**
     * Obtained in setUp; sendAccessibilityEvent reads it, so calling that method before setUp
     * throws.
     */
    lateinit var manager: AccessibilityManager

    /**
     * Injected store whose "getDropDowns" entry holds the encrypted drop-down cache read by
     * getDropDowns().
     */
    @Inject
    lateinit var preferences: MyPreferences


    companion object {
        /**
         * The response is stored as a Parcelable under "FRAGMENT_NUMBER" and the height under
         * "AVAILABLE_HEIGHT". setUp reads the same keys, so a rename must change both places.
         */
        fun newInstance(digitalIdResponse: DigitalIdResponse, availableHeight: Int): U21CardFrontFragment {
            val fragment = U21CardFrontFragment()
            val args = Bundle()
            args.putParcelable("FRAGMENT_NUMBER", digitalIdResponse)
            args.putInt("AVAILABLE_HEIGHT", availableHeight)
            fragment.arguments = args
            return fragment
        }
    }


    /*
    * Decode a Base64 image into a Bitmap
    * */

    private fun getBitmapImage(image: String): Bitmap {
        // Base64.DEFAULT uses the standard alphabet and accepts line breaks; malformed input makes
        // decode throw IllegalArgumentException.
        val decodeString: ByteArray = Base64.decode(image, Base64.DEFAULT)
        // BitmapFactory gives null when the decoded bytes are not an image format it can read.
        return BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
    }
    /*
    * Get Cached Data for Drop Down
    * */

    private fun getDropDowns(): GetDropDowns {
        // An empty GetDropDowns is returned whenever there is nothing cached or decryption yields
        // nothing.
        var dropDowns = GetDropDowns()

        // Reads the encrypted JSON saved under "getDropDowns", with an empty default, and decrypts
        // it through EncryptorUtil.
        var decryptedData = EncryptorUtil.decrypt(
            preferences.getValueFromPreference("getDropDowns", ""),
            "YOUR_ENCRYPTION_KEY"
        )
        var gson = Gson()
        // The safe call treats a null decrypt result the same as an empty string, so both skip
        // parsing. Malformed JSON makes Gson throw, and nothing here catches it.
        if (decryptedData?.isNotEmpty() == true) {
            dropDowns = gson.fromJson(decryptedData, GetDropDowns::class.java)
        }

        return dropDowns
    }


    /**
     * cornerRadius is in pixels, so the rounding is 10px whatever the screen density;
     * anti-aliasing smooths the curved edges.
     */
    private fun getRoundedImage(mBitmap: Bitmap): RoundedBitmapDrawable {
        val mDrawable = RoundedBitmapDrawableFactory.create(resources, mBitmap)
        mDrawable.cornerRadius = 10.0F
        mDrawable.setAntiAlias(true)
        return mDrawable

    }

    /*
    * Initialize Click Listeners
    * */

    private fun initClickListeners() {
        // Create a GestureDetector for detecting long press on the card
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // On a long press, the date-of-birth and identifier values grow from 1x to 1.2x over
            // 500 ms and the four label views beside them are hidden. The flag is set so the next
            // release undoes this.
            override fun onLongPress(event: MotionEvent) {
                // Zoom the text inside the TextView on long press
                setTvZoomInOutAnimation(binding.layoutIncludeDlCardPortrait.tvDateOfBirthId, 1f, 1.2f, null)
                setTvZoomInOutAnimation(binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId, 1f, 1.2f, null)
                binding.layoutIncludeDlCardPortrait.tv3.inVisible()
                binding.layoutIncludeDlCardPortrait.tvDob.inVisible()
                binding.layoutIncludeDlCardPortrait.tvDl.inVisible()
                binding.layoutIncludeDlCardPortrait.tv4d.inVisible()
                isTextZoomed = true
            }
        })

        // Runs once, after rotateLayout has first been measured, so initializeCard and
        // rotateLayout see a laid-out view. The listener removes itself before initializeCard
        // calls requestLayout, so that new layout pass cannot start sizing again.
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // The callback can arrive after onDestroyView has cleared the binding; checking
                // _binding first avoids the NullPointerException.
                _binding?.let {
                    binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initializeCard()
                    rotateLayout()
                }
            }
        })

        // The listener returns true for every event, which consumes the whole gesture from
        // ACTION_DOWN onward. That is what lets the release or cancel reach the restore branch
        // below.
        binding.rlCard.setOnTouchListener { v, event ->
            // Pass the touch event to the gestureDetector
            if (gestureDetector.onTouchEvent(event)) {
                return@setOnTouchListener true
            }

            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Reverses the long-press state: the scale goes from 1.2 back to 1 over 500
                    // ms, and the four labels are shown again.
                    if (isTextZoomed) {
                        // Reset the zoom level when the long press is released or cancelled
                        setTvZoomInOutAnimation(binding.layoutIncludeDlCardPortrait.tvDateOfBirthId, 1.2f, 1f, null)
                        setTvZoomInOutAnimation(binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId, 1.2f, 1f, null)
                        binding.layoutIncludeDlCardPortrait.tv3.visible()
                        binding.layoutIncludeDlCardPortrait.tvDob.visible()
                        binding.layoutIncludeDlCardPortrait.tv4d.visible()
                        binding.layoutIncludeDlCardPortrait.tvDl.visible()
                        isTextZoomed = false
                    }
                }
            }

            true
        }
    }

    /*
    * Set the digital Id Details on Card
    * */

    private fun setDetailsOnCard(details: Details) {
        // Hides the filter message and shows the secondary layout before any field is filled.
        binding.tvFilterMsg.gone()
        binding.secondaryConstraintLytId.visible()
        // Customer, address, credential, license and images must all be present. A missing one
        // throws at its `!!`, and any setters that already ran keep what they wrote.
        val customer = details.customer!!
        setPersonalDetailsOnCard(customer)
        val address = details.address!!
        setAddressOnCard(address)
        val credential = details.credential!!
        val license = details.license!!
        setIssueExpiryDateOnCard(credential, license)
        val images = details.images!!
        setPhotoSignatureOnCard(images)
        // details.license was already checked non-null above; this fills the endorsements,
        // restrictions, class and status overlay.
        setLicenseDetailsOnCard(details.license)
        binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId.text
        binding.imgParallaxViewFlowerId.visible()

    }

    /*
    * Set the Personal Details on Card
    * */

    @SuppressLint("SetTextI18n")
    private fun setPersonalDetailsOnCard(customer: Customer) {
        val firstName = customer.firstName
        // Only non-null parts go through isStrNotNull; null parts stay null and are handled when
        // the text is built.
        this.firstName = if (firstName != null) isStrNotNull(firstName) else null
        val middleName = customer.middleName
        this.middleName = if (middleName != null) isStrNotNull(middleName) else null
        val lastName = customer.lastName
        this.lastName = if (lastName != null) isStrNotNull(lastName) else null
        val suffix = customer.suffix
        this.suffix = if (suffix != null) isStrNotNull(suffix) else null
        // First name on one line, then middle name and suffix on the next, with null parts
        // replaced by empty text. For example, first "ANA", middle null and suffix "JR" gives
        // "ANA\n JR". A null firstName is joined in as the text "null".
        binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId.text = this.firstName + "\n" + (this.middleName ?: "") +
                " " + (this.suffix ?: "")
        binding.layoutIncludeDlCardPortrait.tvPortraitLastNameId.text =this.lastName

        // The single-line name: first, middle and last separated by spaces, with a null middle
        // giving two spaces in a row.
        binding.layoutIncludeDlCardPortrait.tvUserName.text =
            this.firstName + " " + (this.middleName ?: "") + " " + this.lastName
        val dateOfBirth = customer.dateOfBirth
        // A present date of birth is shown through CommonUtils.formatDateOfBirth; without one the
        // view text is set to null.
        if (dateOfBirth != null) {
            binding.layoutIncludeDlCardPortrait.tvDateOfBirthId.text = CommonUtils.formatDateOfBirth(dateOfBirth)
        } else {
            val tvDateOfBirthId = binding.layoutIncludeDlCardPortrait.tvDateOfBirthId
            tvDateOfBirthId.text = if (dateOfBirth != null) isStrNotNull(dateOfBirth) else null
        }
        if (dateOfBirth != null) {
            // The same formatted date is copied into tvUserDOB, and the computed age is only
            // written to the log.
            binding.layoutIncludeDlCardPortrait.tvUserDOB.text = CommonUtils.formatDateOfBirth(dateOfBirth)
            CommonUtils.showLog("Age", "Age : " + CommonUtils.calculateAge(dateOfBirth))
        }
        // Inches below 10 get a leading zero so the height reads like feet-inches. For example,
        // feet 5 and inches 4 give "04" and the text 5'-04", while inches 11 stay "11".
        val heightInches = if (customer.heightInches.toString().length > 0) if (CommonUtils.convertToInt(customer.heightInches.toString()) < 10) "0" + customer.heightInches else customer.heightInches.toString() else ""
        binding.layoutIncludeDlCardPortrait.tvHeightID.text = customer.heightFeet.toString() + "'-" + heightInches + "\""
        val eyeColor = customer.eyeColor
        binding.layoutIncludeDlCardPortrait.tvEyesColorID.text = if (eyeColor != null) isStrNotNull(eyeColor) else null

        val gender = customer.gender
        val gender2 = if (gender != null) isStrNotNull(gender) else null
        binding.layoutIncludeDlCardPortrait.tvGenderId.setText(gender2)
        // Only "F" and "M" get a spoken description for TalkBack; any other value leaves the
        // content description from the layout unchanged.
        if (gender2 == "F") {
            binding.layoutIncludeDlCardPortrait.tvGenderId.contentDescription = getString(R.string.female)
        }
        if (gender2 == "M") {
            binding.layoutIncludeDlCardPortrait.tvGenderId.contentDescription = getString(R.string.male)
        }
        val coloradoCustomerIdentifier = customer.coloradoCustomerIdentifier
        // A present identifier is shown through CommonUtils.formatLicenseNumber; without one the
        // text is set to null.
        if (coloradoCustomerIdentifier != null) {
            binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId.text = CommonUtils.formatLicenseNumber(coloradoCustomerIdentifier)
        } else {
            val tvCustomerIdentifierId = binding.layoutIncludeDlCardPortrait.tvCustomerIdentifierId
            tvCustomerIdentifierId.text =if (coloradoCustomerIdentifier != null) isStrNotNull(coloradoCustomerIdentifier) else null
        }
    }
    /*
* Set the Address on Card
* */

    @SuppressLint("SetTextI18n")
    private fun setAddressOnCard(address: Addresses) {
        // Only the first address is used. The list must be non-empty and the first street field
        // non-null, otherwise this throws.
        val street = address.addresses!!.get(0).street!!
        // Street2, unit type and unit default to empty, but the spaces between them stay, so
        // missing parts leave runs of spaces before replaceComma runs. For example, "12 MAIN ST",
        // null, "APT", "4" gives "12 MAIN ST  APT 4".
        val street2 = address.addresses!!.get(0).street2 ?: ""
        val unitType = address.addresses!!.get(0).unitType ?: ""
        val unit = address.addresses!!.get(0).unit ?: ""
        val str2 = "$street $street2 $unitType $unit"
        val zip = address.addresses!!.get(0).zip
        // Second address line: city, comma, state, then the zip passed through appendComma; a null
        // zip is joined in as the text "null".
        val str3 = address.addresses!!.get(0).city + ", " + address.addresses!!.get(0).state + " " + (if (zip != null) appendComma(zip) else null)
        // Both lines go through replaceComma and are joined with a newline, so the address always
        // shows as two lines.
        binding.layoutIncludeDlCardPortrait.tvAddressId.text = replaceComma(str2) + "\n" + replaceComma(str3)
    }
    /**
     * Display the license endorsements, restrictions, class and status on the card
     */
    @SuppressLint("SetTextI18n")
    private fun setLicenseDetailsOnCard(license: License?) {
        // A null or empty value shows "NONE"; otherwise endorsements and restrictions go through
        // removeComma, while the class code is shown as it is.
        if (license?.endorsements.isNullOrEmpty()) {
            binding.layoutIncludeDlCardPortrait.tvEndorsements.text = "NONE"
        } else binding.layoutIncludeDlCardPortrait.tvEndorsements.text = (license?.endorsements?.let { removeComma(it) })

        if (license?.restrictions.isNullOrEmpty()) {
            binding.layoutIncludeDlCardPortrait.tvRestrictions.text = "NONE"
        } else binding.layoutIncludeDlCardPortrait.tvRestrictions.text = (license?.restrictions?.let { removeComma(it) })

        if (license?.licenseClassCode.isNullOrEmpty()) {
            binding.layoutIncludeDlCardPortrait.tvVehicleClass.text = "NONE"
        } else binding.layoutIncludeDlCardPortrait.tvVehicleClass.text = license?.licenseClassCode
        // The status codes E, C, R and S each show the overlay with their own drawable and spoken
        // description. Any other value, null included, hides it, and setupTalkbackOrder reads that
        // visibility later.
        val status = license?.licenseStatus
        when (status) {
            "E" -> {
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_expired_portrait
                    )
                )
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.expired)
            }

            "C" -> {
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_cancelled_portrait
                    )
                )
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.cancelled)
            }

            "R" -> {
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_revoked_portrait
                    )
                )
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.revoked)
            }

            "S" -> {
                binding.layoutIncludeDlCardPortrait.ivExpired.visible()
                binding.layoutIncludeDlCardPortrait.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_suspended_portrait
                    )
                )
                binding.layoutIncludeDlCardPortrait.ivExpired.contentDescription = getString(R.string.suspended)
            }

            else -> binding.layoutIncludeDlCardPortrait.ivExpired.gone()
        }
    }

    /*
* Set the credentials images on Card
* */

    private fun setPhotoSignatureOnCard(images: Images) {
        val photoImage = images.photoImage
        val signatureImage = images.signatureImage
        // The same photo is loaded into the main portrait and the ghost image; a null or empty
        // value leaves both as they are.
        if (photoImage != null && photoImage.isNotEmpty()) {
            binding.layoutIncludeDlCardPortrait.imgUserPhotoId.loadUrl(
                photoImage, binding.layoutIncludeDlCardPortrait.imgUserPhotoId);

            binding.layoutIncludeDlCardPortrait.ivGhostImage.loadUrl(
                photoImage,binding.layoutIncludeDlCardPortrait.ivGhostImage);
        }
        // The signature loads only when the string is non-empty; otherwise the signature view
        // keeps whatever it showed before.
        if (signatureImage != null && signatureImage.length > 0) {
            binding.layoutIncludeDlCardPortrait.imgSignatureId.loadUrl(
                signatureImage,binding.layoutIncludeDlCardPortrait.imgSignatureId);
        }

        // Create a grayscale color matrix
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f) // Set saturation to 0 for grayscale
        val grayscaleColorMatrix = ColorMatrix(colorMatrix)

        // Apply the grayscale color matrix to the ImageView
        val colorFilter = ColorMatrixColorFilter(grayscaleColorMatrix)
        // The filter is set even when no photo was loaded, so whatever the ghost view holds is
        // drawn in grey.
        binding.layoutIncludeDlCardPortrait.ivGhostImage.colorFilter = colorFilter
    }

    /*
* * Show the seal image on the card when a military code is present
* */

    private fun setSealImage(militaryCode: String) { // show the image
        // Shows the seal only for a non-empty code and never hides it here, so for an empty code
        // the view keeps the visibility it had before.
        if (militaryCode.isNotEmpty()) {
            binding.layoutIncludeDlCardPortrait.imgHologramId.visible()
            binding.layoutIncludeDlCardPortrait.imgHologramId.contentDescription = getString(R.string.seal)
        }
    }

    /**
     * Maps a military code to a seal drawable and, for the digit codes, a veteran label. Digits 1
     * to 6 use the same seals as F, A, C, M, N and G, but also set the label. "0" clears the image
     * and still sets the label; an unknown code keeps the image and clears the label.
     */
    private fun setSealImageOnCard(militaryCode: String) {
        setSealImage(militaryCode)
        // Starts empty so that letter codes and unknown codes write empty text to the veteran
        // label, clearing anything shown before.
        var veteranString: String? = ""
        when (militaryCode) {
            "0" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(null)
                veteranString = getString(R.string.veteran)
            }

            "N" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                ContextCompat.getDrawable(
                    cardContext, R.drawable.ic_department_of_the_navy
                )
            )

            "A" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                ContextCompat.getDrawable(
                    cardContext, R.drawable.ic_department_of_the_army
                )
            )

            "M" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                ContextCompat.getDrawable(
                    cardContext, R.drawable.ic_marine_corps
                )
            )

            "C" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                ContextCompat.getDrawable(
                    cardContext, R.drawable.ic_coast_guard
                )
            )

            "G" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                ContextCompat.getDrawable(
                    cardContext, R.drawable.ic_army_national_guard
                )
            )

            "F" -> binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                ContextCompat.getDrawable(
                    cardContext, R.drawable.ic_department_of_the_air_force
                )
            )

            "6" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_army_national_guard
                    )
                )
                veteranString = getString(R.string.veteran)
            }

            "5" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_navy
                    )
                )
                veteranString = getString(R.string.veteran)
            }

            "4" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_marine_corps
                    )
                )
                veteranString = getString(R.string.veteran)
            }

            "3" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_coast_guard
                    )
                )
                veteranString = getString(R.string.veteran)
            }

            "2" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_army
                    )
                )
                veteranString = getString(R.string.veteran)
            }

            "1" -> {
                binding.layoutIncludeDlCardPortrait.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_air_force
                    )
                )
                veteranString = getString(R.string.veteran)
            }
        }
        binding.layoutIncludeDlCardPortrait.tvVeteranId.setText(veteranString)
    }

    /*
    * Card Expiry and Issue Date and License type
    * */

    @SuppressLint("SetTextI18n")
    private fun setIssueExpiryDateOnCard(credential: Credential, license: License) {
        // When realId is true the notice is hidden. Otherwise, null included, the notice is
        // shown at 7sp, since setTextSize(float) takes scaled pixels.
        if (digitalIdResponse?.details?.credential?.realId == true) {
            binding.layoutIncludeDlCardPortrait.tvRealIdText.gone()
        } else {
            binding.layoutIncludeDlCardPortrait.tvRealIdText.setTextSize(7.0F);
            binding.layoutIncludeDlCardPortrait.tvRealIdText.setText(getString(R.string.msg_not_valid_id))
            binding.layoutIncludeDlCardPortrait.tvRealIdText.visible()

        }
        val cardType = credential.cardType
        if (cardType != null) {
            when (cardType) {
                "C", "D" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Commercial Driver License")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("CDL")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )

                    // Only the commercial license and permit types check the text restriction; the
                    // limited-term mark shows only for an exact match with "Temporary stay".
                    if ("Temporary stay" == license.textRestriction) binding.layoutIncludeDlCardPortrait.tvLimitedTerm.visible()
                }

                "CT", "DT" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Commercial Learner Permit")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("CLP")
                    binding.layoutIncludeDlCardPortrait.tvCLPFlag.visible()

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )

                    if ("Temporary stay" == license.textRestriction) binding.layoutIncludeDlCardPortrait.tvLimitedTerm.visible()
                }

                "FT", "HT", "MT", "RT" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Instruction Permit")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("IP")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )
                }

                "F" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Motorcycle License")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )
                }

                "L", "O" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Restricted Driver License")
                    // The restricted and probationary types also tint the title's background with
                    // cardTypeBackground, to set them apart from the plain driver license.
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(R.color.cardTypeBackground)
                    )
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )
                }

                "LT", "OT" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Restricted Permit")
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(R.color.cardTypeBackground)
                    )
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("IP")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )
                }

                "MP", "RP" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Probationary Driver License")
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(R.color.cardTypeBackground)
                    )
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )
                }

                "P", "R" -> {
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Driver License")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("DL")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_dl_u21_front,
                        null
                    )
                }

                "I", "J" -> {
                    // Identification cards relabel the number field as "ID#:" and hide the three
                    // driving labels and their endorsement, restriction and class values, which
                    // setLicenseDetailsOnCard filled just before.
                    binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation.setText("Identification Card")
                    binding.layoutIncludeDlCardPortrait.tvCardType.setText("ID")
                    binding.layoutIncludeDlCardPortrait.tvDl.setText("ID#:")

                    binding.layoutIncludeDlCardPortrait.digitalCardLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_co_id_u21_front,
                        null
                    )

                    binding.layoutIncludeDlCardPortrait.tv9.inVisible()
                    binding.layoutIncludeDlCardPortrait.tv9a.inVisible()
                    binding.layoutIncludeDlCardPortrait.tv12.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvEndorsements.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvRestrictions.inVisible()
                    binding.layoutIncludeDlCardPortrait.tvVehicleClass.inVisible()
                }
            }
        }
        // Copies the card layout's current constraints and applies them back to the same layout.
        val set = ConstraintSet()
        set.clone(binding.layoutIncludeDlCardPortrait.digitalCardLayout)
        set.applyTo(binding.layoutIncludeDlCardPortrait.digitalCardLayout)

        val militaryCode = credential.militaryCode
        // With no military code the seal and veteran label are not touched at all.
        militaryCode?.let { setSealImageOnCard(it) }
        val issueDate = credential.issueDate
        // Issue and expiry dates use the same formatter as the birth date; a missing date sets the
        // text to null.
        if (issueDate != null) {
            binding.layoutIncludeDlCardPortrait.tvIssueDateId.setText(CommonUtils.formatDateOfBirth(issueDate))
        } else {
            binding.layoutIncludeDlCardPortrait.tvIssueDateId.setText(if (issueDate != null) isStrNotNull(issueDate) else null)
        }
        val expireDate = credential.expireDate
        if (expireDate != null) {
            binding.layoutIncludeDlCardPortrait.tvExpiryDateId.setText(CommonUtils.formatDateOfBirth(expireDate))
        } else {
            binding.layoutIncludeDlCardPortrait.tvExpiryDateId.setText(if (expireDate != null) isStrNotNull(expireDate) else null)
        }

        // The star needs both the response-level real_id_star equal to 1 and realId true on the
        // credential; anything else removes it from the layout.
        binding.layoutIncludeDlCardPortrait.ivRealStar.setVisibility(
            if (digitalIdResponse != null && digitalIdResponse?.real_id_star == 1 && credential.realId == true) View.VISIBLE else View.GONE

        )
        binding.layoutIncludeDlCardPortrait.ivOrganDonor.setVisibility(
            if (credential.organDonor == true) View.VISIBLE else View.GONE

        )
        // append adds the discriminator after the text the view already holds, so running this
        // again would add it a second time; null adds nothing.
        binding.layoutIncludeDlCardPortrait.tvDDNumberId.append(if (credential.documentDiscriminator == null) "" else credential.documentDiscriminator)
        binding.layoutIncludeDlCardPortrait.ivDisabilityLogo.setVisibility(
            if (credential.disabilitySymbol == true) View.VISIBLE else View.GONE
        )
    }


    @SuppressLint("SetTextI18n")
    private fun setTvZoomInOutAnimation (textView: TextView, startScale: Float, endScale: Float, endText: String?) {
        // Animates the scale from startScale to endScale over 500 ms. Each frame sets scaleX and
        // scaleY to the current value and, when endText is given, that text too.
        val scaleAnimator = ValueAnimator.ofFloat(startScale, endScale)

        scaleAnimator.duration = 500

        scaleAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val scaleValue = animation.animatedValue as Float
            if (endText != null)  {
                textView.setText(endText)
            }
            textView.scaleX = scaleValue
            textView.scaleY = scaleValue
            // The check is an exact float comparison. It is true on the first frame of a zoom that
            // starts at 1 and on the last frame of one that ends at 1, so the first-name text is
            // rebuilt from the stored name fields at those points.
            if (scaleValue == 1f) {
                binding.layoutIncludeDlCardPortrait.tvPortraitFirstNameId.text = firstName + "\n" + (middleName ?: "") +
                        " " + (suffix ?: "")
            }
        })

        scaleAnimator.start()
    }

    /**
     * Links the card's views into one TalkBack reading order, pair by pair. It must run after
     * setDetailsOnCard, because the first link depends on whether the status overlay ended up
     * visible.
     */
    private fun setupTalkbackOrder() {
        // When the status overlay is visible, it is read straight after the card title; otherwise
        // the title leads directly to the Real ID star.
        if (binding.layoutIncludeDlCardPortrait.ivExpired.visibility == View.VISIBLE) {
            setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation, binding.layoutIncludeDlCardPortrait.ivExpired)
        } else {
            setTalkbackOrder(binding.layoutIncludeDlCardPortrait.tvCardTypeAbbreviation, binding.layoutIncludeDlCardPortrait.ivRealStar)
        }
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


    /*
    * Fragment Related Methods
    * */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentU21CardFrontBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops sensor updates while the fragment is paused. This reads sensorTranslationUpdater,
        // so setUp must have run before the first pause.
        binding.imgParallaxViewFlowerId.unregisterSensorListener()
        sensorTranslationUpdater.unregisterSensorManager()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the sensor updates that onPause stopped; this also needs the updater created in
        // setUp.
        binding.imgParallaxViewFlowerId.registerSensorListener()
        sensorTranslationUpdater.registerSensorManager()
    }

    override fun setUp() {
        // cardContext must be set before setDetailsOnCard, because the license and seal setters
        // load drawables and colours through it.
        cardContext = activity as Context

        // Reads the response and height stored by newInstance; if the response is missing,
        // digitalIdResponse becomes null and the card fields are left unfilled.
        digitalIdResponse =
            requireArguments().getParcelable("FRAGMENT_NUMBER")
        availableHeight = requireArguments().getInt("AVAILABLE_HEIGHT")
        getDropDowns = getDropDowns()
        manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // All card fields are filled before initClickListeners and setupTalkbackOrder, so the
        // reading order can depend on the final visibility of each view.
        digitalIdResponse?.details?.let { details ->
            setDetailsOnCard(details)
        }
        binding.imgParallaxViewFlowerId.init()
        // The updater is created after the parallax view is initialised and is then given to the
        // background layer, which takes its translations from it.
        sensorTranslationUpdater = SensorTranslationUpdater(cardContext)
        binding.backgroundParallaxLayerLayout.setTranslationUpdater(sensorTranslationUpdater)
        // Registers the long-press handling and the one-shot layout listener that later sizes and
        // rotates the card.
        initClickListeners()
        setupTalkbackOrder()
    }

    /**
     * Sizes the card to the screen width minus 32dp, keeps the drawable's aspect ratio, and clamps
     * the height to availableHeight. For example, on a 1080px-wide screen where 32dp is 88px, the
     * width is 992. A 600x380 drawable gives a height of 628, and availableHeight 500 cuts it to
     * 500, so the proportions then change.
     */
    fun initializeCard() {
        // get device height and width
        val metrics = DisplayMetrics()
        // getMetrics fills in the display size in pixels, which sets screenWidth for the width
        // calculation below.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels

        val image = if (digitalIdResponse?.details?.credential?.cardType in listOf("I", "J")) {
            ContextCompat.getDrawable(
                cardContext, R.drawable.card_front_potrait_id
            )
        } else {
            ContextCompat.getDrawable(
                cardContext, R.drawable.card_front_potrait_license
            )
        }

        val startPadding = 16f
        val contextPadding = 16f

        val targetImageWidth = screenWidth.toFloat() - CommonUtils.convertDpToPixel(startPadding+contextPadding, cardContext)
        var targetImageHeight = (targetImageWidth.toFloat() * image!!.intrinsicHeight) / image.intrinsicWidth.toFloat()

        if (availableHeight.toFloat() < targetImageHeight) {
            targetImageHeight = availableHeight.toFloat()
        }

        val params = LinearLayout.LayoutParams(
            targetImageWidth.toInt(), targetImageHeight.toInt()
        )
        // Resets any leftover scale so the new layout params set the drawn size directly.
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        binding.rotateLayout.layoutParams = params
        // Moves the card right by the 16dp start padding, which centres it in the 32dp taken off
        // the width.
        binding.rotateLayout.translationX = CommonUtils.convertDpToPixel(startPadding, cardContext)
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    /**
     * Passes isRotated to both the flower parallax view and the background layer so that they
     * match each other.
     */
    fun rotateLayout() {
        if (isRotated) {
            binding.imgParallaxViewFlowerId.setRotate(true)
            binding.backgroundParallaxLayerLayout.setRotation(true)
        } else {
            binding.imgParallaxViewFlowerId.setRotate(false)
            binding.backgroundParallaxLayerLayout.setRotation(false)
        }
    }

    fun sendAccessibilityEvent(message: String) {
        // Sends nothing when accessibility is off. Otherwise it sends an announcement event, so an
        // active screen reader speaks the message; the package name comes from context and is null
        // once the fragment is detached.
        if (manager.isEnabled) { // If accessibility is enabled
            val event: AccessibilityEvent = AccessibilityEvent.obtain()
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT) // Set the event type to announcement
            event.setClassName(U21CardFrontFragment::class.java.getName()) // Set the class name of the event
            event.setPackageName(context?.getPackageName()) // Set the package name of the event
            event.getText().add(message) // Add the message to the event
            manager.sendAccessibilityEvent(event) // Send the event to the Accessibility Manager
        }
    }
}
