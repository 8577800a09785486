/*
 * Renders the front of one digital credential inside a rotatable card layout that has a
 * sensor-driven parallax background, filling text, images and badges from a DigitalIdResponse.
 * newInstance packs the response, a filter flag and an available height into the fragment
 * arguments. setUp reads them back, loads drop-down data from encrypted preferences, fills the
 * card through setDetailsOnCard, and wires the sensors, the touch handling and the TalkBack chain.
 * After the first layout pass, initializeCard sizes the card and rotateLayout turns it, with
 * isRotated recording which orientation the next call produces. onResume re-registers the sensors
 * and reapplies the per-field visibility stored under "digitalIdEditDetails", and onPause
 * unregisters the sensors.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.animate.SensorTranslationUpdater
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentCardFrontBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.appendComma
import com.zalteno.dorvenia.helpers.getFirstLetterFromWord
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.inVisible
import com.zalteno.dorvenia.helpers.isStrNotNull
import com.zalteno.dorvenia.helpers.isVisibleView
import com.zalteno.dorvenia.helpers.loadUrl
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
class EditCardFrontFragment : Hilt_EditCardFrontFragment() {
    /**
     * Set from the host activity in setUp. Sizing, colour and drawable lookups all read it, so any
     * of them running before setUp throws because the property is not yet initialized.
     */
    lateinit var cardContext: Context
    /**
     * Backing field for binding. binding throws once onDestroyView has nulled this, so delayed
     * callbacks (the layout listener and the animator) read this field directly and return early
     * when it is null.
     */
    private var _binding: FragmentCardFrontBinding? = null
    private val binding get() = _binding!!
    /**
     * Filled by initializeCard from the display metrics. verticalRotation reads screenWidth, so it
     * only gets a real width after initializeCard has run; before that the value is 0.
     */
    var screenHeight = 0
    var screenWidth = 0
    /**
     * Taken from the "AVAILABLE_HEIGHT" argument. verticalRotation uses it as the upper limit for
     * the card's portrait height.
     */
    private var availableHeight = 0
    /**
     * The name parts are cached here by setPersonalDetailsOnCard so that the zoom animator can
     * rebuild the first-name text later without the Customer object.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var middleName: String? = null
    private var suffix: String? = null
    /**
     * false means the next rotateLayout call runs verticalRotation, and true means it runs
     * horizontalRotation. setDetailsOnCard resets it to false before the first layout pass.
     */
    var isRotated: Boolean = false
    /**
     * Set by the long press and cleared on release, so a plain tap's ACTION_UP does not run the
     * shrink animations.
     */
    private var isTextZoomed = false
    /**
     * Created in setUp. onPause and onResume unregister and re-register its sensor manager in
     * pairs.
     */
    lateinit var sensorTranslationUpdater: SensorTranslationUpdater

    @Inject
    lateinit var preferences: MyPreferences
    /**
     * Replaced in setUp by the result of the private getDropDowns method. It stays an empty
     * GetDropDowns when nothing usable is stored.
     */
    var getDropDowns = GetDropDowns()
    var digitalIdResponse: DigitalIdResponse? = DigitalIdResponse()
    /**
     * Replaced from preferences on every resume. Position, not content, decides which view group
     * each entry controls: indexes 0 to 11 are used, and the touch handlers read entries 5 and 6
     * directly, so those two must exist.
     */
    var digitalIdsList = ArrayList<DigitalIdDetails>()
    /**
     * Chooses between drawing the full card (true) and showing only the filter message with the
     * card body hidden (false).
     */
    private var isFilterApplied = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the container only supplies layout
        // parameters, because the fragment system adds the returned root itself.
        _binding = FragmentCardFrontBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not kept alive. Any later
        // access through binding then throws instead of touching stale views.
        _binding = null
    }

    /**
     * Order matters here: cardContext must be assigned before setDetailsOnCard, because
     * horizontalRotation and the card-type colours read it. The filter flag must also be read
     * before setDetailsOnCard, which branches on it. requireArguments throws if no arguments were
     * set; newInstance always sets them.
     */
    override fun setUp() {
        binding.rotateLayout.gone()
        cardContext = activity as Context
        // A missing or null parcelable leaves digitalIdResponse null, and the let below then skips
        // filling the card entirely.
        digitalIdResponse = requireArguments().getParcelable<DigitalIdResponse>("FRAGMENT_NUMBER")
        isFilterApplied = requireArguments().getBoolean("SHOW_FILTERED_CARD")
        availableHeight = requireArguments().getInt("AVAILABLE_HEIGHT")

        // The property on the left shares its name with the private method being called on the
        // right; this assigns the decoded drop-downs.
        getDropDowns = getDropDowns()
        manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        digitalIdResponse?.let { digitalIdResponse ->
            digitalIdResponse.details?.let { details ->
                setDetailsOnCard(details)
            }
        }
        // The parallax view is initialized here, once, while its sensor listener is only
        // registered later, in onResume.
        binding.imgParallaxViewFlowerId.init()
        sensorTranslationUpdater = SensorTranslationUpdater(cardContext)
        binding.backgroundParallaxLayerLayout.setTranslationUpdater(
            sensorTranslationUpdater
        )
        // initClickListeners also installs the one-shot layout listener that sizes and first
        // rotates the card.
        initClickListeners()
        setupTalkbackOrder()
    }


    override fun onPause() {
        super.onPause()
        // Both sensor consumers are stopped while the fragment is paused; onResume starts them
        // again in the same order.
        binding.imgParallaxViewFlowerId.unregisterSensorListener()
        sensorTranslationUpdater.unregisterSensorManager()
    }

    override fun onResume() {
        super.onResume()
        binding.imgParallaxViewFlowerId.registerSensorListener()
        sensorTranslationUpdater.registerSensorManager()
        // Runs on every resume, so any change to the stored visibility list is applied when the
        // user returns to this screen.
        handleDigitalIdData()
    }

    /**
     * Reads the encrypted string stored under "getDropDowns" (empty by default), decrypts it, and
     * parses it with Gson. A null or empty decryption result returns a fresh, empty GetDropDowns;
     * malformed JSON makes Gson throw.
     */
    private fun getDropDowns(): GetDropDowns {
        var dropDowns = GetDropDowns()
        val decryptValue = EncryptorUtil.decrypt(
            preferences.getValueFromPreference(
                "getDropDowns", ""
            ), "YOUR_ENCRYPTION_KEY"
        )
        val gson = Gson()
        if (decryptValue != null && decryptValue.isNotEmpty()) {
            dropDowns = gson.fromJson(decryptValue, GetDropDowns::class.java)
        }
        return dropDowns
    }

    /**
     * Turns the card 90 degrees back and sizes it for landscape. Example: with a device width of
     * 1080, and convertDpToPixel giving 42 for 16 and 84 for 32, width = 1038 and height =
     * (int)(1038 × 0.75) − 84 = 778 − 84 = 694.
     */
    private fun horizontalRotation() {
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue - 90
        val width: Float = CommonUtils.getDeviceWidth(cardContext) -
                CommonUtils.convertDpToPixel(16f, cardContext)
        val landscapeHeight: Float = (width * 0.75f).toInt() -
                CommonUtils.convertDpToPixel(32f, cardContext)
        val params = LinearLayout.LayoutParams(
            width.toInt(),
            landscapeHeight.toInt()
        )
        // setMargins and translationX take raw pixels, so these 8 and 16 are not passed through
        // convertDpToPixel like the values above.
        params.setMargins(8, 8, 8, 8)
        binding.rotateLayout.layoutParams = params
        binding.rotateLayout.translationX = 16f
        binding.rotateLayout.requestLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickListeners() {
        // Long press enlarges the customer identifier and the date of birth to 1.2× and the age
        // tag to 1.5×, each over 500 ms.
        val longPressGestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    setTvZoomInOutAnimation(
                        binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId,
                        1.0f,
                        1.2f,
                        null
                    )
                    setTvZoomInOutAnimation(
                        binding.layoutIncludeCardFrontNew.tvDateOfBirthId,
                        1.0f,
                        1.2f,
                        null
                    )
                    setTvZoomInOutAnimation(
                        binding.layoutIncludeCardFrontNew.tvAge21Id,
                        1.0f,
                        1.5f,
                        null
                    )
                    // The labels of group 5 (date of birth) and group 6 (identifier) are hidden
                    // only when that group is enabled. The release handler re-shows them under the
                    // same check, so a group the user switched off is never made visible.
                    if (digitalIdsList[5].isChecked) {
                        binding.layoutIncludeCardFrontNew.tvDob.inVisible()
                        binding.layoutIncludeCardFrontNew.tv3.inVisible()
                    }
                    if (digitalIdsList[6].isChecked) {
                        binding.layoutIncludeCardFrontNew.tvDl.inVisible()
                        binding.layoutIncludeCardFrontNew.tv4d.inVisible()
                    }
                    isTextZoomed = true
                }
            })

        // Runs once, after the first layout, when sizes are known. The listener removes itself so
        // later layouts do not reset the card. The card is then sized and turned to portrait: with
        // isRotated false, rotateLayout runs verticalRotation and flips the flag to true.
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val binding = _binding ?: return
                binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initializeCard()
                rotateLayout()
            }
        })
        // The gesture detector sees every event first. The listener always returns true, so the
        // view keeps receiving the rest of each gesture after ACTION_DOWN.
        binding.secondaryConstraintLytId.setOnTouchListener { _, event ->
            if (longPressGestureDetector.onTouchEvent(event)) {
                return@setOnTouchListener true
            }
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Shrinking runs only after a long press. Otherwise a tap would briefly snap
                    // the fields to their enlarged scale before animating them back.
                    if (isTextZoomed) {
                        // The start values mirror the long-press end values (1.2 and 1.5), so each
                        // field shrinks from exactly the scale it reached, with no jump.
                        setTvZoomInOutAnimation(
                            binding.layoutIncludeCardFrontNew.tvDateOfBirthId,
                            1.2f,
                            1.0f,
                            null
                        )
                        setTvZoomInOutAnimation(
                            binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId,
                            1.2f,
                            1.0f,
                            null
                        )
                        setTvZoomInOutAnimation(
                            binding.layoutIncludeCardFrontNew.tvAge21Id,
                            1.5f,
                            1.0f,
                            null
                        )
                        if (digitalIdsList[5].isChecked) {
                            binding.layoutIncludeCardFrontNew.tvDob.visible()
                            binding.layoutIncludeCardFrontNew.tv3.visible()
                        }
                        if (digitalIdsList[6].isChecked) {
                            binding.layoutIncludeCardFrontNew.tvDl.visible()
                            binding.layoutIncludeCardFrontNew.tv4d.visible()
                        }
                        isTextZoomed = false
                    }
                }
            }
            return@setOnTouchListener true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setAddressOnCard(address: Addresses) {
        // Only the first address is shown. A null or empty list, or a null street, throws. A
        // null street2, unitType or unit is left blank.
        val street = address.addresses!![0].street!!
        // Example: street "12 Elm St", street2 null, unitType "Apt", unit "4" gives "12 Elm St
        // Apt 4", with a double space where the empty street2 sits.
        val street2 = address.addresses!![0].street2 ?: ""
        val unitType = address.addresses!![0].unitType ?: ""
        val unitNumber = address.addresses!![0].unit ?: ""
        val translatedAddressLine1 = "$street $street2 $unitType $unitNumber"
        // city and state are not defaulted, so a null value appears as the text "null" in the
        // second line.
        val city = address.addresses!![0].city
        val state = address.addresses!![0].state
        val zip = address.addresses!![0].zip?.appendComma()
        val translatedAddressLine2 = "$city, $state $zip"
        binding.layoutIncludeCardFrontNew.tvAddressId.text =
            translatedAddressLine1.replaceComma() + "\n" + translatedAddressLine2.replaceComma()
    }

    /**
     * With the filter on, the card is filled from customer, address, credential, license and
     * images, and each of these must be non-null or the !! throws. With the filter off, only the
     * message shows, and the card is first turned to landscape. Either way, isRotated is reset so
     * that the later layout pass turns the card to portrait.
     */
    private fun setDetailsOnCard(details: Details) {
        if (isFilterApplied) {
            binding.tvFilterMsg.gone()
            isRotated = false
            binding.secondaryConstraintLytId.visible()
            setPersonalDetailsOnCard(details.customer!!)
            setAddressOnCard(details.address!!)
            setIssueExpiryDateOnCard(details.credential!!, details.license!!)
            setPhotoSignatureOnCard(details.images!!)
            setLicenseDetailsOnCard(
                details.license
            )
            binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.text

            binding.imgParallaxViewFlowerId.visible()
        } else {
            // In this branch the angle goes down by 90 here and back up by 90 when the layout
            // listener calls verticalRotation, so it ends where it started.
            horizontalRotation()
            isRotated = false
            binding.tvFilterMsg.visible()
            binding.imgParallaxViewFlowerId.gone()
            binding.secondaryConstraintLytId.gone()
        }
        binding.rotateLayout.visible()
    }

    @SuppressLint("SetTextI18n")
    private fun setIssueExpiryDateOnCard(credential: Credential, license: License) {
        // This reads realId from the stored response, not from the credential parameter. A null
        // value counts as not valid.
        if (digitalIdResponse?.details?.credential?.realId != true) {
            binding.layoutIncludeCardFrontNew.tvRealIdText.text =
                getString(R.string.msg_not_valid_id)
            binding.layoutIncludeCardFrontNew.tvRealIdText.visible()
            binding.layoutIncludeCardFrontNew.tvRealIdText.textSize = 8f
        } else {
            binding.layoutIncludeCardFrontNew.tvRealIdText.gone()
        }

        // Maps the card-type code to a title, a short tag and a background. A null or unlisted
        // code leaves the layout's defaults untouched. Only the L/O, LT/OT and MP/RP groups tint
        // the title background.
        credential.cardType?.let {
            when (it) {
                "C", "D" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Commercial Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "CDL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                    // Kotlin's equals on a nullable String returns false for null, so a missing
                    // restriction simply skips this. The view is only ever made visible here,
                    // never hidden.
                    if (license.textRestriction.equals("Temporary stay")) {
                        binding.layoutIncludeCardFrontNew.tvLimitedTerm.visible()
                    }
                }

                "L", "O" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Restricted Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(
                            R.color.cardTypeBackground
                        )
                    )
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                }

                "FT", "HT", "MT", "RT" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Instruction Permit"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "IP"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                }

                "LT", "OT" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Restricted Permit"
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(
                            R.color.cardTypeBackground
                        )
                    )
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "IP"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                }

                "P", "R" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                }

                "I", "J" -> {
                    // Identification cards get their own background and "ID#: " label, and the
                    // driving-only fields (class, endorsements, restrictions and their labels) are
                    // made invisible.
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Identification Card"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "ID"
                    binding.layoutIncludeCardFrontNew.tvDl.text =
                        "ID#: "
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_ic_o21_front, null)
                    binding.layoutIncludeCardFrontNew.tv9.inVisible()
                    binding.layoutIncludeCardFrontNew.tv9a.inVisible()
                    binding.layoutIncludeCardFrontNew.tv12.inVisible()
                    binding.layoutIncludeCardFrontNew.tvEndorsements.inVisible()
                    binding.layoutIncludeCardFrontNew.tvRestrictions.inVisible()
                    binding.layoutIncludeCardFrontNew.tvVehicleClass.inVisible()
                }

                "MP", "RP" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Probationary Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(
                            R.color.cardTypeBackground
                        )
                    )
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                }

                "CT", "DT" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Commercial Learner Permit"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "CLP"
                    binding.layoutIncludeCardFrontNew.tvCLPFlag.visible()
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                    if (license.textRestriction.equals("Temporary stay")) {
                        binding.layoutIncludeCardFrontNew.tvLimitedTerm.visible()
                    }
                }

                "F" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Motorcycle License"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.ic_co_dl_front, null)
                }
            }
        }

        // In the elvis branch issueDate is already null, so the safe call yields null and
        // setText(null) leaves the view with empty text.
        credential.issueDate?.let {
            binding.layoutIncludeCardFrontNew.tvIssueDateId.text =
                CommonUtils.formatDateOfBirth(it)
        } ?: binding.layoutIncludeCardFrontNew.tvIssueDateId.setText(
            credential.issueDate?.isStrNotNull()
        )

        credential.expireDate?.let {
            binding.layoutIncludeCardFrontNew.tvExpiryDateId.text =
                CommonUtils.formatDateOfBirth(it)
        } ?: binding.layoutIncludeCardFrontNew.tvExpiryDateId.setText(
            credential.expireDate?.isStrNotNull()
        )

        // With no military code the seal view and the veteran text keep whatever the layout
        // already shows.
        credential.militaryCode?.let {
            setSealImageOnCard(it)
        }

        // The star needs both the response flag equal to 1 and realId exactly true; a null realId
        // hides it.
        binding.layoutIncludeCardFrontNew.ivRealStar.visibility =
            if (digitalIdResponse?.real_id_star == 1 && credential.realId == true)
                View.VISIBLE else View.GONE

        binding.layoutIncludeCardFrontNew.ivOrganDonor.visibility =
            if (credential.organDonor == true) View.VISIBLE else View.GONE

        // append keeps whatever text the view already holds in front of the discriminator. Calling
        // this again on the same view would add the discriminator a second time.
        binding.layoutIncludeCardFrontNew.tvDDNumberId.append(
            credential.documentDiscriminator ?: ""
        )

        binding.layoutIncludeCardFrontNew.ivDisabilityLogo.visibility =
            if (credential.disabilitySymbol == true) View.VISIBLE else View.GONE

    }

    /**
     * Empty or null endorsements leave the field blank, while empty restrictions or class show
     * "NONE". A null license follows the same paths through the safe calls.
     */
    private fun setLicenseDetailsOnCard(license: License?) {
        if (license?.endorsements.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.tvEndorsements.text = ""
        } else {
            binding.layoutIncludeCardFrontNew.tvEndorsements.text = license?.endorsements
        }
        if (license?.restrictions.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.tvRestrictions.text = "NONE"
        } else {
            binding.layoutIncludeCardFrontNew.tvRestrictions.text = license?.restrictions
        }
        if (license?.licenseClassCode.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.tvVehicleClass.text = "NONE"
        } else {
            binding.layoutIncludeCardFrontNew.tvVehicleClass.text =
                license?.licenseClassCode
        }

        // The statuses C, S, E and R each set the overlay image and its spoken description. Any
        // other value, including null, hides the overlay.
        when (license?.licenseStatus) {
            "C" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_cancelled_landscape
                    )
                )
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.cancelled)
            }

            "S" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_suspended_landscape
                    )
                )
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.suspended)
            }

            "E" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_expired
                    )
                )
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.expired)
            }

            "R" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_revoked_landscape
                    )
                )
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.revoked)
            }

            else -> {
                binding.layoutIncludeCardFrontNew.ivExpired.gone()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setPersonalDetailsOnCard(
        customer: Customer
    ) {
        // Cached in fields as well as shown, because setTvZoomInOutAnimation rebuilds the
        // first-name text from these same fields.
        firstName = customer.firstName?.isStrNotNull()
        lastName = customer.lastName?.isStrNotNull()
        middleName = customer.middleName?.isStrNotNull()
        suffix = customer.suffix?.isStrNotNull()
        // A null first or last name becomes the text "null" in these templates.
        binding.layoutIncludeCardFrontNew.tvNewFirstNameId.text =
            "$firstName" + "\n" + "${middleName ?: ""}" + " " + "${suffix ?: ""}"
        binding.layoutIncludeCardFrontNew.tvNewLastNameId.text =
            lastName
        binding.layoutIncludeCardFrontNew.tvCardHolderName.text =
            "$firstName" + " " + "${middleName ?: ""}" + " " + "$lastName"
        // Example: an age of 19 shows "Age 19", while 21 or more shows "21+". A null date clears
        // the date field and leaves the age tag as the layout has it.
        customer.dateOfBirth?.let {
            binding.layoutIncludeCardFrontNew.tvDateOfBirthId.text =
                CommonUtils.formatDateOfBirth(it)
            val calculateAge =
                CommonUtils.calculateAge(customer.dateOfBirth!!)
            CommonUtils.showLog("Age", "Age : $calculateAge")
            if (calculateAge >= 21) {
                binding.layoutIncludeCardFrontNew.tvAge21Id.text =
                    "21+"
            } else {
                binding.layoutIncludeCardFrontNew.tvAge21Id.text =
                    "Age $calculateAge"
            }
        } ?: binding.layoutIncludeCardFrontNew.tvDateOfBirthId.setText(
            customer.dateOfBirth?.isStrNotNull()
        )

        // The inches are zero-padded to two digits. Example: heightFeet 5 with heightInches 7
        // shows 5'-07", and with 11 shows 5'-11".
        val height = if (customer.heightInches.toString().isNotEmpty()) {
            if (CommonUtils.convertToInt(customer.heightInches.toString()) < 10) {
                "0" + customer.heightInches.toString()
            } else {
                customer.heightInches.toString()
            }
        } else ""
        binding.layoutIncludeCardFrontNew.tvHeightID.text =
            "${customer.heightFeet}'-${height}" + '"'
        binding.layoutIncludeCardFrontNew.tvEyesColorID.setText(
            customer.eyeColor?.isStrNotNull()
        )
        val gender = customer.gender?.isStrNotNull()
        binding.layoutIncludeCardFrontNew.tvGenderId.text = gender
        // Only "F" and "M" get a spoken description. Any other value keeps the view's existing
        // content description.
        if (gender == "F") {
            binding.layoutIncludeCardFrontNew.tvGenderId.contentDescription =
                getString(R.string.female)
        }
        if (gender == "M") {
            binding.layoutIncludeCardFrontNew.tvGenderId.contentDescription =
                getString(R.string.male)
        }
        // A present identifier goes through CommonUtils.formatLicenseNumber. In the elvis branch
        // the value is null, so the text is cleared.
        customer.coloradoCustomerIdentifier?.let {
            binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.text =
                CommonUtils.formatLicenseNumber(it)
        } ?: binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.setText(
            customer.coloradoCustomerIdentifier?.isStrNotNull()
        )

        val firstInitial = customer.firstName?.let { getFirstLetterFromWord(it) }
        val middleInitial = customer.middleName?.let { getFirstLetterFromWord(it) }
        val lastName = customer.lastName
        val dob = customer.dateOfBirth?.let { CommonUtils.formatDateOfBirth(it) }
    }

    private fun setPhotoSignatureOnCard(
        images: Images
    ) {
        val photoImage = images.photoImage
        val signatureImage = images.signatureImage

        // The same photo loads into both the main portrait and the ghost image. A null or empty
        // photo leaves both views as they were.
        if (!photoImage.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.imgUserPhotoId.loadUrl(
                photoImage,
                binding.layoutIncludeCardFrontNew.imgUserPhotoId
            )
            binding.layoutIncludeCardFrontNew.ivGhostImage.loadUrl(
                photoImage,
                binding.layoutIncludeCardFrontNew.ivGhostImage
            )
        }
        if (!signatureImage.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.imgSignatureId.loadUrl(
                signatureImage,
                binding.layoutIncludeCardFrontNew.imgSignatureId
            )
        }
        // Saturation 0 renders the ghost image in greyscale. The filter is applied whether or not
        // a photo was loaded.
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        binding.layoutIncludeCardFrontNew.ivGhostImage.colorFilter = colorFilter
    }

    /**
     * setSealImage shows the seal view first, for any non-empty code. The letters A, G, C, F, M
     * and N choose a branch emblem with no veteran text. The digits 1 to 6 choose an emblem and
     * add the veteran text, and "0" clears the image while still adding that text. An unlisted
     * code keeps the current image, and the empty veteranText then clears the label.
     */
    private fun setSealImageOnCard(militaryCode: String) {
        setSealImage(militaryCode)
        var veteranText = ""
        when (militaryCode) {
            "A" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_army
                    )
                )
            }

            "G" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext,
                        R.drawable.ic_army_national_guard
                    )
                )
            }

            "C" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_coast_guard
                    )
                )
            }

            "F" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_air_force
                    )
                )
            }

            "M" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_marine_corps
                    )
                )
            }

            "N" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_navy
                    )
                )
            }

            "0" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    null
                )
                veteranText = getString(R.string.veteran)
            }

            "1" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_air_force
                    )
                )
                veteranText = getString(R.string.veteran)
            }

            "2" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_department_of_the_army
                    )
                )
                veteranText = getString(R.string.veteran)
            }

            "3" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_coast_guard
                    )
                )
                veteranText = getString(R.string.veteran)
            }

            "4" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext, R.drawable.ic_marine_corps
                    )
                )
                veteranText = getString(R.string.veteran)
            }

            "5" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext,
                        R.drawable.ic_department_of_the_navy
                    )
                )
                veteranText = getString(R.string.veteran)
            }

            "6" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(
                        cardContext,
                        R.drawable.ic_army_national_guard
                    )
                )
                veteranText = getString(R.string.veteran)
            }

        }
        binding.layoutIncludeCardFrontNew.tvVeteranId.text =
            veteranText
    }

    /**
     * An empty code changes nothing, so the seal view keeps its current visibility and
     * description.
     */
    private fun setSealImage(militaryCode: String) {
        if (militaryCode.isNotEmpty()) {
            val sealImage = binding.layoutIncludeCardFrontNew.imgHologramId
            sealImage.visible()
            sealImage.contentDescription = getString(R.string.seal)
        }
    }


    private fun setTvZoomInOutAnimation(
        textView: TextView,
        startValue: Float,
        endValue: Float,
        text: String?
    ) {
        // Animates scale from startValue to endValue over 500 ms. Every caller in this class
        // passes null text, so only the scale changes.
        val zoomAnimator = ValueAnimator.ofFloat(startValue, endValue)
        zoomAnimator.duration = 500L
        zoomAnimator.addUpdateListener { animation ->
            val binding = _binding ?: return@addUpdateListener
            val value = animation.animatedValue as Float
            text?.let { textView.text = it }
            textView.scaleX = value
            textView.scaleY = value
            // On a frame whose value is exactly 1.0, such as the last frame of a shrink back to
            // normal, the first-name text is rebuilt from the cached name fields.
            if (value == 1.0f) {
                binding.layoutIncludeCardFrontNew.tvNewFirstNameId.text =
                    "$firstName" + "\n" + "${middleName ?: ""}" + " " + "${suffix ?: ""}"

            }
        }
        zoomAnimator.start()
    }

    /**
     * Each call passes two neighbouring views to setTalkbackOrder, forming one chain from the
     * card-type title down to the document discriminator. Inserting a field means replacing one
     * pair with two.
     */
    private fun setupTalkbackOrder() {
        binding.layoutIncludeCardFrontNew.run {
            setTalkbackOrder(tvCardTypeAbbreviation, ivExpired)
            setTalkbackOrder(ivExpired, ivRealStar)
            setTalkbackOrder(ivRealStar, imgUserPhotoId)
            setTalkbackOrder(imgUserPhotoId, tvCardHolderName)
            setTalkbackOrder(tvCardHolderName, imgSignatureId)
            setTalkbackOrder(imgSignatureId, tvVeteranId)
            setTalkbackOrder(tvVeteranId, imgHologramId)
            setTalkbackOrder(imgHologramId, ivDisabilityLogo)
            setTalkbackOrder(ivDisabilityLogo, tvNewLastNameId)
            setTalkbackOrder(tvNewLastNameId, tvNewFirstNameId)
            setTalkbackOrder(tvNewFirstNameId, tvAddressId)
            setTalkbackOrder(tvAddressId, tvRealIdText)
            setTalkbackOrder(tvRealIdText, tvDob)
            setTalkbackOrder(tvDob, tvDateOfBirthId)
            setTalkbackOrder(tvDateOfBirthId, tvDl)
            setTalkbackOrder(tvDl, tvCustomerIdentifierId)
            setTalkbackOrder(tvCustomerIdentifierId, tvExp)
            setTalkbackOrder(tvExp, tvExpiryDateId)
            setTalkbackOrder(tvExpiryDateId, tvAge21Id)
            setTalkbackOrder(tvAge21Id, tvLimitedTerm)
            setTalkbackOrder(tvLimitedTerm, tvCLPFlag)
            setTalkbackOrder(tvCLPFlag, tvIssue)
            setTalkbackOrder(tvIssue, tvIssueDateId)
            setTalkbackOrder(tvIssueDateId, tvSex)
            setTalkbackOrder(tvSex, tvGenderId)
            setTalkbackOrder(tvGenderId, tvHeight)
            setTalkbackOrder(tvHeight, tvHeightID)
            setTalkbackOrder(tvHeightID, tvEyes)
            setTalkbackOrder(tvEyes, tvEyesColorID)
            setTalkbackOrder(tvEyesColorID, tv9)
            setTalkbackOrder(tv9, tvVehicleClass)
            setTalkbackOrder(tvVehicleClass, tvEndorsements)
            setTalkbackOrder(tvEndorsements, tvRestrictions)
            setTalkbackOrder(tvRestrictions, tvDDNumberId)
        }
    }

    /**
     * Alternates between orientations. From the initial false, the first call runs
     * verticalRotation and sets true, and the next call runs horizontalRotation and sets false.
     * Both parallax layers are told the new state after every call.
     */
    fun rotateLayout() {
        if (isRotated) {
            horizontalRotation()
        } else {
            verticalRotation()
        }
        isRotated = !isRotated
        binding.imgParallaxViewFlowerId.setRotate(isRotated)
        binding.backgroundParallaxLayerLayout.setRotation(isRotated)
    }

    private fun verticalRotation() {
        val frontBackgroundDrawable: Drawable?
        if (digitalIdResponse?.details?.credential?.cardType == "ID") {
            frontBackgroundDrawable = ContextCompat.getDrawable(
                cardContext,
                R.drawable.card_front_background
            )
        } else {
            frontBackgroundDrawable = ContextCompat.getDrawable(
                cardContext,
                R.drawable.card_front_id
            )
        }
        // Each vertical turn adds 90 to the angle, and each horizontal turn takes 90 away.
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue + 90

        // screenWidth comes from initializeCard; here the 32 passed to convertDpToPixel is 16 × 2.
        val width: Float = screenWidth -
                CommonUtils.convertDpToPixel(16f * 2, cardContext)

        // Example: width 996 with a 600 × 400 drawable gives 996 × 600 / 400 = 1494. An
        // availableHeight of 1200 then caps the height at 1200.
        val portraitHeight: Float = width *
                frontBackgroundDrawable!!.intrinsicWidth / frontBackgroundDrawable.intrinsicHeight

        // Set card max height
        val newHeight: Float = if (availableHeight < portraitHeight)
            availableHeight.toFloat() else portraitHeight
        val params = LinearLayout.LayoutParams(
            width.toInt(),
            newHeight.toInt()
        )

        // Scale is reset to 1 so that the new size comes only from the layout params set next.
        binding.rotateLayout.scaleX = 1.0f
        binding.rotateLayout.scaleY = 1.0f
        binding.rotateLayout.layoutParams = params
        binding.rotateLayout.translationX =
            CommonUtils.convertDpToPixel(
                16f,
                cardContext
            )

        // invalidate redraws at the new angle and requestLayout re-measures with the new params.
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    /**
     * Assigned in setUp. Calling sendAccessibilityEvent before setUp throws because the property
     * is not yet initialized.
     */
    lateinit var manager: AccessibilityManager
    fun sendAccessibilityEvent(message: String) {
        // AccessibilityManager throws IllegalStateException when asked to send while accessibility
        // is disabled, so the event is built and sent only when it is enabled.
        if (manager.isEnabled) {
            val event =
                AccessibilityEvent.obtain()
            // TYPE_ANNOUNCEMENT makes an active screen reader speak the text without moving focus.
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className =
                "com.zalteno.dorvenia.ui.wallet.digitalCard.EditCardFrontFragment"
            event.packageName = context?.packageName

            // Set the text of the event
            event.text.add(message)

            // Send the event
            manager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Stores the display size for verticalRotation, then gives the card a landscape size. The
     * width comes from getDeviceWidth, while the height comes from screenWidth. Example: with a
     * screenWidth of 1080 and 84 for 32, the height is 810 − 84 = 726.
     */
    fun initializeCard() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
        val width: Float = CommonUtils.getDeviceWidth(cardContext) -
                CommonUtils.convertDpToPixel(16f, cardContext)
        val landscapeHeight: Float = (screenWidth * 0.75f).toInt() -
                CommonUtils.convertDpToPixel(32f, cardContext)
        val params = LinearLayout.LayoutParams(
            width.toInt(),
            landscapeHeight.toInt()
        )
        binding.rotateLayout.layoutParams = params
        // As in horizontalRotation, this 16 is raw pixels.
        binding.rotateLayout.translationX = 16f
        binding.rotateLayout.requestLayout()
    }

    fun convertBase64ToImage(image: ImageView, strBase64: String) {
        // Base64.decode throws IllegalArgumentException on malformed input. Bytes that are not an
        // image make decodeByteArray return null, which clears the view.
        val imageBytes = Base64.decode(strBase64, Base64.DEFAULT)
        val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        image.setImageBitmap(decodedImage)
    }

    /**
     * the function verifies which digital id details should be shown or not after check according to user
     * */
    fun handleDigitalIdData() {
        // The current list is passed as the default, so if nothing is stored the previous list is
        // kept. Indexes above 11 are ignored, and a shorter list leaves the groups after its end
        // unchanged.
        digitalIdsList = preferences.getValueFromPreference(
            "digitalIdEditDetails",
            digitalIdsList
        )
        digitalIdsList.forEachIndexed { index, digitalIdDetails ->
            val isChecked = digitalIdDetails.isChecked
            when (index) {
                0 -> {
                    binding.layoutIncludeCardFrontNew.tvAge21Id.isVisibleView(isChecked)
                }

                1 -> {
                    binding.layoutIncludeCardFrontNew.imgSignatureId.isVisibleView(
                        isChecked
                    )
                }

                2 -> {
                    binding.layoutIncludeCardFrontNew.tv2.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvNewFirstNameId.isVisibleView(
                        isChecked
                    )
                }

                3 -> {
                    binding.layoutIncludeCardFrontNew.tv1.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvNewLastNameId.isVisibleView(
                        isChecked
                    )
                }

                4 -> {
                    binding.layoutIncludeCardFrontNew.tv8.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvAddressId.isVisibleView(isChecked)
                }

                // Entry 5 also gates the long-press handling, which hides and re-shows tvDob and
                // tv3 only while this entry is checked.
                5 -> {
                    binding.layoutIncludeCardFrontNew.tvDateOfBirthId.isVisibleView(
                        isChecked
                    )
                    binding.layoutIncludeCardFrontNew.tvDob.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tv3.isVisibleView(isChecked)
                }

                // Entry 6 gates the identifier group here and the tvDl/tv4d labels in the
                // long-press handling.
                6 -> {
                    binding.layoutIncludeCardFrontNew.tv4d.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvDl.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.isVisibleView(
                        isChecked
                    )
                }

                7 -> {
                    binding.layoutIncludeCardFrontNew.tvDDNumberId.isVisibleView(
                        isChecked
                    )
                }

                8 -> {
                    binding.layoutIncludeCardFrontNew.tv15.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvSex.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvGenderId.isVisibleView(isChecked)
                }

                9 -> {
                    binding.layoutIncludeCardFrontNew.tvEyes.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tv18.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvEyesColorID.isVisibleView(
                        isChecked
                    )
                }

                10 -> {
                    binding.layoutIncludeCardFrontNew.tv16.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvHeight.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.tvHeightID.isVisibleView(
                        isChecked
                    )
                }

                // Entry 11 controls the veteran text and the seal together, overriding the
                // visibility setSealImage gave the seal.
                11 -> {
                    binding.layoutIncludeCardFrontNew.tvVeteranId.isVisibleView(isChecked)
                    binding.layoutIncludeCardFrontNew.imgHologramId.isVisibleView(isChecked)
                }
            }
        }
    }


    companion object {
        /**
         * Builds the fragment with its three arguments. Their keys must match the ones setUp reads
         * back.
         */
        fun newInstance(
            digitalIdResponse: DigitalIdResponse,
            isFilterApplied: Boolean,
            availableHeight: Int
        ): EditCardFrontFragment {
            val fragment = EditCardFrontFragment()
            val args = Bundle()
            args.putParcelable("FRAGMENT_NUMBER", digitalIdResponse)
            args.putBoolean("SHOW_FILTERED_CARD", isFilterApplied)
            args.putInt("AVAILABLE_HEIGHT", availableHeight)
            val frontImage = digitalIdResponse.details?.images?.photoImage
            // Logs the photo value as it is carried in the response, before the fragment is
            // returned.
            CommonUtils.showLog("TAG", "driving license fragmnet newInstance $frontImage")
            fragment.arguments = args
            return fragment
        }
    }

}
