package com.zalteno.dorvenia.ui.wallet.digitalCard

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.Parcelable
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
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.animate.SensorTranslationUpdater
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentCardFrontNewBinding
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
class CardFrontFragment : Hilt_CardFrontFragment() {

    private var _binding: FragmentCardFrontNewBinding? =
        null // Backing field for binding
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws.
     */
    private val binding get() = _binding!!
    var isTextZoomed = false
    lateinit var manager: AccessibilityManager
    var digitalIdResponse: DigitalIdResponse = DigitalIdResponse()

    lateinit var sensorTranslationUpdater: SensorTranslationUpdater

    @Inject
    lateinit var preferences: MyPreferences
    var getDropDowns: GetDropDowns = GetDropDowns()
    private var firstName: String? = null
    private var middleName: String? = null
    private var lastName: String? = null
    private var suffix: String? = null
    lateinit var cardContext: Context
    private var expired: Int = -1
    private var availableHeight: Int = 0
    var screenHeight: Int = 0  // Global variable to hold screen height
    var screenWidth: Int = 0   // Global variable to hold screen width
    var isRotated = false  // State to track the rotation
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCardFrontNewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the views held by the destroyed view hierarchy.
        _binding = null // Clear the binding when the view is destroyed
    }

    override fun onPause() {
        super.onPause()
        // Unregister the SensorEventListener
        binding.imgParallaxViewFlowerId.unregisterSensorListener()
        // Unregister the sensorTranslationUpdater
        sensorTranslationUpdater.unregisterSensorManager()
    }

    override fun onResume() {
        super.onResume()
        // Registration mirrors the unregistration in onPause, so the sensors listen only while the
        // fragment is resumed.
        binding.imgParallaxViewFlowerId.registerSensorListener()
        sensorTranslationUpdater.registerSensorManager()
    }

    /**
     * Rotates the card back by 90 degrees and resizes it to the device width.
     */
    private fun horizontalRotation() {
        CommonUtils.showLog("====CardFrontFragment", "horizontalRotation called")
        // This subtracts the 90 degrees that verticalRotation adds, so alternating calls return
        // the card to its starting angle.
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue - 90
        // Calculate the new desired width and height for the LayoutParams
        val newWidth = getDeviceWidth() - convertDpToPixel(16f) // Desired width for the rotated card
        // Continuing the example, the height is (1032 * 0.75).toInt() - 96 = 774 - 96 = 678 px.
        val newHeight = (newWidth * 0.75f).toInt() - convertDpToPixel(32f)// Desired height for the rotated card
        // Update the LayoutParams of the RotateLayout directly
        val params = LinearLayout.LayoutParams(newWidth.toInt(), newHeight.toInt())
        // These margins are raw pixels, not dp.
        params.setMargins(8, 8, 8, 8) // Set all margins (left, top, right, bottom)
        binding.rotateLayout.layoutParams = params
        // This offset is 16 raw pixels, whereas verticalRotation uses 16 dp converted to pixels.
        binding.rotateLayout.setTranslationX(16f)
        // Request layout to update the view
        binding.rotateLayout.requestLayout()
    }

    private fun getStatusBarHeight(): Int {
        // Returns 0 when the platform exposes no status bar height resource.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    private fun getActionBarHeight(): Int {
        // This reads the theme through cardContext, so setUp must have assigned it first.
        val typedArray: TypedArray =
            cardContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val actionBarHeight = typedArray.getDimension(0, 0f).toInt()
        // The TypedArray is recycled once the value is read.
        typedArray.recycle()
        return actionBarHeight
    }

    private fun getBitmapImage(image: String): Bitmap {
        // Base64.decode throws IllegalArgumentException on malformed input.
        val decodedBytes = Base64.decode(image, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    private fun getRoundedImage(bitmap: Bitmap): RoundedBitmapDrawable {
        val roundedDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
        // The corner radius is 10 raw pixels, not dp.
        roundedDrawable.cornerRadius = 10f
        roundedDrawable.setAntiAlias(true)
        return roundedDrawable
    }

    /**
     * Scales by densityDpi / 160. For example, at 480 dpi, 16 dp becomes 16 * 3 = 48 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        return dp * (resources
            .displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Sets up the UI components and reads the digitalIdResponse and the available height
     * from the fragment arguments.
     */
    override fun setUp() {
        // The card stays hidden unless setDetailsOnCard completes. When details is null it is
        // never shown.
        binding.rotateLayout.gone()
        // cardContext must be assigned before setDetailsOnCard and the rotation code, which load
        // drawables through it.
        cardContext = activity as Context
        // The key must match the one written in newInstance. A missing argument, or one of another
        // type, throws here.
        digitalIdResponse = requireArguments().getParcelable<Parcelable>("FRAGMENT_NUMBER")!! as DigitalIdResponse
        availableHeight = requireArguments().getInt("AVAILABLE_HEIGHT")
        getDropDowns = getDropDowns()
        // manager is lateinit and must be set before the sendAccessibilityEvent calls just below.
        manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (digitalIdResponse.details != null) {
            sendAccessibilityEvent("Digital Id is visible")
            setDetailsOnCard(digitalIdResponse.details!!)
        } else {
            sendAccessibilityEvent("Digital Id is not visible")
        }
        binding.imgParallaxViewFlowerId.init()
        // onPause and onResume dereference this lateinit field, so it must be assigned before
        // either of them runs.
        sensorTranslationUpdater = SensorTranslationUpdater(cardContext)
        binding.backgroundParallaxLayerLayout.translationUpdater = sensorTranslationUpdater
        initClickListeners()
        setupTalkbackOrder()
    }

    /**
     * This function implements long press gesture detection and handles it accordingly.
     * It is used to ZoomIn and ZoomOut of some specific textViews.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initClickListeners() {
        // Initialize GestureDetector using the interface
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                // Zoom in on long press
                setTvZoomInOutAnimation(binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId, 1.0f, 1.2f, null)
                setTvZoomInOutAnimation(binding.layoutIncludeCardFrontNew.tvDateOfBirthId, 1.0f, 1.2f, null)
                // The age text scales further, to 1.5, than the other two values.
                setTvZoomInOutAnimation(binding.layoutIncludeCardFrontNew.tvAge21Id, 1.0f, 1.5f, null)
                // The labels are hidden while zoomed and restored on release.
                binding.layoutIncludeCardFrontNew.tvDob.inVisible()
                binding.layoutIncludeCardFrontNew.tv3.inVisible()
                binding.layoutIncludeCardFrontNew.tv4d.inVisible()
                binding.layoutIncludeCardFrontNew.tvDl.inVisible()
                // This flag is what allows the release handler to undo the zoom.
                isTextZoomed = true
            }
        })

        // Runs once, on the first layout pass, then removes itself. The _binding check skips the
        // work if the view was destroyed before that pass. initializeCard must run before
        // rotateLayout, because verticalRotation sizes the card from the screenWidth that
        // initializeCard stores.
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    _binding?.let {
                        it.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        initializeCard()
                        rotateLayout()
                    }
                }
            }
        )


        // Set OnTouchListener for the rlCard
        binding.rlCard.setOnTouchListener { view, event ->
            // Let GestureDetector handle the event
            val wasHandledByDetector = gestureDetector.onTouchEvent(event)

            // If the GestureDetector didn't handle the event, check for other touch events
            if (!wasHandledByDetector) {
                when (event.action) {
                    // The zoom-out runs on release or cancel, and only while isTextZoomed is set.
                    // A plain tap without a long press never triggers it. The start scales 1.2 and
                    // 1.5 mirror the end scales used on long press.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // If the text was zoomed in, zoom out on release
                        if (isTextZoomed) {
                            setTvZoomInOutAnimation(binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId, 1.2f, 1.0f, null)
                            setTvZoomInOutAnimation(binding.layoutIncludeCardFrontNew.tvDateOfBirthId, 1.2f, 1.0f, null)
                            setTvZoomInOutAnimation(binding.layoutIncludeCardFrontNew.tvAge21Id, 1.5f, 1.0f, null)
                            binding.layoutIncludeCardFrontNew.tvDob.visible()
                            binding.layoutIncludeCardFrontNew.tv3.visible()
                            binding.layoutIncludeCardFrontNew.tv4d.visible()
                            binding.layoutIncludeCardFrontNew.tvDl.visible()
                            isTextZoomed = false
                        }
                    }
                }
            }
            // Every touch is consumed, including ACTION_DOWN. This keeps the rest of each gesture
            // flowing to this listener, and the GestureDetector needs that full sequence to detect
            // a long press and the later release.
            true // Ensure that touch events are consumed
        }
    }

    /**
     * Initializes the card view based on the device width and saves the screen height and width.
     * The width and height of the card view are calculated based on the initial device width.
     * Additionally, it sets the translation X for the card view.
     */
    fun initializeCard() {
        CommonUtils.showLog("====CardFrontFragment", "initializeCard called")
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels  // Save screen height
        screenWidth = metrics.widthPixels    // Save screen width

        // Calculate the new desired width and height for the LayoutParams
        val newWidth = getDeviceWidth() - convertDpToPixel(16f) // Desired width for the rotated card
        // Unlike horizontalRotation, this height comes from the full screenWidth. For 1080 px at
        // 480 dpi that is 810 - 96 = 714 px.
        val newHeight = (screenWidth * 0.75f).toInt() - convertDpToPixel(32f)// Desired height for the rotated card
        // Update the LayoutParams of the RotateLayout directly
        val params = LinearLayout.LayoutParams(newWidth.toInt(), newHeight.toInt())
        binding.rotateLayout.setLayoutParams(params)
        binding.rotateLayout.setTranslationX(16f)
        // Request layout to update the view
        binding.rotateLayout.requestLayout()
    }

    // Utility method to get the width of the device display
    private fun getDeviceWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    fun rotateLayout() {
        if (isRotated) {
            horizontalRotation()  // Call the horizontal rotation function
        } else {
            verticalRotation()    // Call the vertical rotation function
        }
        // The flag flips after the branch is chosen. Because isRotated starts false, the first
        // call always takes the vertical path, and later calls alternate. The parallax views
        // receive the new value, so true means the card is now turned by +90.
        isRotated = !isRotated
        binding.imgParallaxViewFlowerId.setRotate(isRotated)
        binding.backgroundParallaxLayerLayout.setRotation(isRotated)
    }

    /**
     * Rotates the layout by 90 degrees and adjusts its dimensions to the card background,
     * limited by the available height.
     */
    private fun verticalRotation() {
        CommonUtils.showLog("====CardFrontFragment", "verticalRotation called")
        // Fetch the drawable for the card front background
        val asd = digitalIdResponse.details?.credential?.cardType
        // Only the literal card type "ID" selects card_front_background. Every other value,
        // including null, selects card_front_id.
        var drawable = if (asd == "ID") {
            ContextCompat.getDrawable(cardContext, R.drawable.card_front_background)
        } else {
            ContextCompat.getDrawable(cardContext, R.drawable.card_front_id)
        }

        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue + 90
        // This relies on screenWidth having been stored by initializeCard beforehand.
        val newWidth = screenWidth - convertDpToPixel(32f)
        // Calculate the height of the card based on the drawable's dimensions
        val originalWidth = drawable!!.intrinsicWidth
        val originalHeight = drawable.intrinsicHeight
        // Float arithmetic because newWidth is a Float. The card is turned 90 degrees, so its
        // height follows the drawable's width-to-height ratio. For example, a 600x400 drawable
        // with newWidth 1000 px gives 600 * 1000 / 400 = 1500 px. A zero intrinsic height yields
        // Infinity, which the availableHeight cap below then replaces.
        val newHeight = originalWidth * newWidth / originalHeight
        // Limit the height to the available height
        val finalHeight = if (availableHeight < newHeight) {
            availableHeight.toFloat()
        } else {
            newHeight
        }
        // Create new LayoutParams with the calculated width and height
        val params = LinearLayout.LayoutParams(
            newWidth.toInt(),
            finalHeight.toInt()
        )
        // Apply the new LayoutParams to the binding.rotateLayout
        binding.rotateLayout.scaleX = 1.0f
        binding.rotateLayout.scaleY = 1.0f
        binding.rotateLayout.layoutParams = params
        binding.rotateLayout.translationX = convertDpToPixel(16f)
        // Force the layout to redraw
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    /**
     * Sets the details of the card on the UI.
     *
     * @param details The details object containing personal information,
     *                address, credential, and license details.
     */
    private fun setDetailsOnCard(details: Details) {
        // Set personal details on the card
        setPersonalDetailsOnCard(details.customer!!)

        // Set address details on the card
        setAddressOnCard(details.address!!)

        // Set issue and expiry dates on the card
        setIssueExpiryDateOnCard(details.credential!!, details.license!!)

        // Set photo and signature on the card
        setPhotoSignatureOnCard(details.images!!)

        // Set license details on the card
        setLicenseDetailsOnCard(details.license)

        // Retrieve the customer identifier from the UI
        val customerId = binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.text

        // Show the card
        binding.rotateLayout.visible()
    }

    /**
     * Sets the issue and expiry dates on the card.
     *
     * @param credential The credential object containing issue and expiry date information.
     */
    private fun setIssueExpiryDateOnCard(credential: Credential, license: License) {
        // Check if the ID is valid or not
        if (digitalIdResponse.details?.credential?.realId != true) {
            // Show text indicating that the ID is not valid
            binding.layoutIncludeCardFrontNew.tvRealIdText.visible()
            binding.layoutIncludeCardFrontNew.tvRealIdText.textSize = 8f
            binding.layoutIncludeCardFrontNew.tvRealIdText.text = getString(R.string.msg_not_valid_id)
        } else {
            // Hide the text if the ID is valid
            binding.layoutIncludeCardFrontNew.tvRealIdText.gone()
        }

        // Update UI based on credential card type
        credential.cardType?.let { cardType ->
            when (cardType) {
                "C", "D" -> {
                    // Set text and background for "C", "D" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Commercial Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "CDL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                    // The limited-term label is made visible only for C/D and CT/DT cards, and
                    // only when the restriction text is exactly "Temporary stay". This code never
                    // hides it.
                    if (license.textRestriction == "Temporary stay") {
                        binding.layoutIncludeCardFrontNew.tvLimitedTerm.visible()
                    }
                }

                "I","J" -> {
                    // Set text and background for "I", "J" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Identification Card"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "ID"
                    // ID cards relabel the number field and hide the driving-only fields: class,
                    // endorsements and restrictions.
                    binding.layoutIncludeCardFrontNew.tvDl.text = "ID#:"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_ic_o21_front)
                    binding.layoutIncludeCardFrontNew.tv9.inVisible()
                    binding.layoutIncludeCardFrontNew.tv9a.inVisible()
                    binding.layoutIncludeCardFrontNew.tv12.inVisible()
                    binding.layoutIncludeCardFrontNew.tvEndorsements.inVisible()
                    binding.layoutIncludeCardFrontNew.tvRestrictions.inVisible()
                    binding.layoutIncludeCardFrontNew.tvVehicleClass.inVisible()

                }

                "L", "O"-> {
                    // Set text and background for "L", "O" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Restricted Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(R.color.cardTypeBackground)
                    )
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                }

                "CT", "DT" -> {
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Commercial Learner Permit"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "CLP"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                    binding.layoutIncludeCardFrontNew.tvCLPFlag.visible()
                    if (license.textRestriction == "Temporary stay") {
                        binding.layoutIncludeCardFrontNew.tvLimitedTerm.visible()
                    }
                }

                "LT", "OT" -> {
                    // Set text and background for "LT", "OT" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Restricted Permit"
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(R.color.cardTypeBackground)
                    )
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "IP"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                }

                "MP", "RP" -> {
                    // Set text and background for "MP", "RP" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Probationary Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.setBackgroundColor(
                        cardContext.getColor(R.color.cardTypeBackground)
                    )
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                }

                "F", "P", "R" -> {
                    // Set text and background for "F", "P", "R" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        if (cardType == "F") "Motorcycle License" else "Driver License"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "DL"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                }

                "FT", "HT", "MT", "RT" -> {
                    // Set text and background for "FT", "HT", "MT", "RT" card types
                    binding.layoutIncludeCardFrontNew.tvCardTypeAbbreviation.text =
                        "Instruction Permit"
                    binding.layoutIncludeCardFrontNew.tvCardType.text =
                        "IP"
                    binding.layoutIncludeCardFrontNew.digitalCardLayout.background =
                        ContextCompat.getDrawable(cardContext, R.drawable.ic_co_dl_front)
                }
            }
        }


        // Set text for issue date
        binding.layoutIncludeCardFrontNew.tvIssueDateId.text = if (credential.issueDate != null) {
            CommonUtils.formatDateOfBirth(credential.issueDate!!)
        } else {
            // This branch runs only when the date is null, so the safe call yields null and the
            // field shows no text.
            credential.issueDate?.isStrNotNull()
        }

        // Set text for expiry date
        binding.layoutIncludeCardFrontNew.tvExpiryDateId.text = if (credential.expireDate != null) {
            CommonUtils.formatDateOfBirth(credential.expireDate!!)
        } else {
            credential.expireDate?.isStrNotNull()
        }

        // Set seal image on the card if military code is available
        credential.militaryCode?.let { setSealImageOnCard(it) }

        // Set visibility of real star icon
        binding.layoutIncludeCardFrontNew.ivRealStar.visibility =
            if (digitalIdResponse.real_id_star == 1 && credential.realId == true) View.VISIBLE else View.GONE

        // Set visibility of organ donor icon
        binding.layoutIncludeCardFrontNew.ivOrganDonor.visibility =
            if (credential.organDonor == true) View.VISIBLE else View.GONE


        // Append document discriminator text if available
        binding.layoutIncludeCardFrontNew.tvDDNumberId.append(credential.documentDiscriminator ?: "")

        binding.layoutIncludeCardFrontNew.ivDisabilityLogo.visibility =
            if (credential.disabilitySymbol == true) View.VISIBLE else View.GONE
    }

    /**
     * Sets the endorsements, restrictions, vehicle class and license status on the card.
     *
     * @param license The license object containing the license details.
     */
    private fun setLicenseDetailsOnCard(license: License?) {
        // Set endorsements, or NONE if there are none
        if (!license?.endorsements.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.tvEndorsements.text =
                license?.endorsements?.removeComma()
        } else {
            binding.layoutIncludeCardFrontNew.tvEndorsements.text = "NONE"
        }

        // Set restrictions, or NONE if there are none
        if (!license?.restrictions.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.tvRestrictions.text =
                license?.restrictions?.removeComma()
        } else {
            binding.layoutIncludeCardFrontNew.tvRestrictions.text = "NONE"
        }

        // Set vehicle class, or NONE if there is none
        if (!license?.licenseClassCode.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.tvVehicleClass.text = license?.licenseClassCode
        } else {
            binding.layoutIncludeCardFrontNew.tvVehicleClass.text = "NONE"
        }

        // Show the license status stamp, or hide it for any other status
        when (license?.licenseStatus) {
            "C" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_cancelled_landscape))
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.cancelled)
            }
            "E" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_expired))
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.expired)
            }
            "R" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_revoked_landscape))
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.revoked)
            }
            "S" -> {
                binding.layoutIncludeCardFrontNew.ivExpired.visible()
                binding.layoutIncludeCardFrontNew.ivExpired.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_suspended_landscape))
                binding.layoutIncludeCardFrontNew.ivExpired.contentDescription =
                    getString(R.string.suspended)
            }
            else -> binding.layoutIncludeCardFrontNew.ivExpired.gone()
        }
    }

    /**
     * Sets the seal image on the card based on the provided military code.
     *
     * @param militaryCode The military code used to determine the seal image.
     */
    private fun setSealImageOnCard(militaryCode: String) {
        setSealImage(militaryCode)
        // Codes "0" to "7" set the veteran text. "0" clears the seal image but still shows the
        // text. Letter codes set only the seal, with empty text. Any other non-empty code keeps
        // the layout's image, which setSealImage has just made visible.
        val bastType = when (militaryCode) {
            "0" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(null)
                getString(R.string.veteran)
            }
            "1" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_air_force))
                getString(R.string.veteran)
            }
            "2" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_army))
                getString(R.string.veteran)
            }
            "3" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_coast_guard))
                getString(R.string.veteran)
            }
            "4" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_marine_corps))
                getString(R.string.veteran)
            }
            "5" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_navy))
                getString(R.string.veteran)
            }
            "6" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_army_national_guard))
                getString(R.string.veteran)
            }
            "7" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_space_force_logo))
                getString(R.string.veteran)
            }
            "G" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_army_national_guard))
                ""
            }
            "F" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_air_force))
                ""
            }
            "S" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_space_force_logo))
                ""
            }
            "C" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_coast_guard))
                ""
            }
            "N" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_navy))
                ""
            }
            "M" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_marine_corps))
                ""
            }
            "A" -> {
                binding.layoutIncludeCardFrontNew.imgHologramId.setImageDrawable(
                    ContextCompat.getDrawable(cardContext, R.drawable.ic_department_of_the_army))
                ""
            }
            else -> ""
        }
        binding.layoutIncludeCardFrontNew.tvVeteranId.text = bastType
    }

    /**
     * Sets the seal image visibility based on the provided military code.
     *
     * @param militaryCode The military code to determine visibility of the seal image.
     */
    private fun setSealImage(militaryCode: String) {
        // Set the visibility of the seal image view if the military code is not empty
        if (militaryCode.isNotEmpty()) {
            binding.layoutIncludeCardFrontNew.imgHologramId.visible()
            binding.layoutIncludeCardFrontNew.imgHologramId.contentDescription =
                getString(R.string.seal)
        }
    }


    /**
     * Sets the photo and signature images on the card.
     *
     * @param images The images object containing photo and signature images.
     */
    private fun setPhotoSignatureOnCard(images: Images) {
        val photoImage = images.photoImage
        val signatureImage = images.signatureImage

        // Set photo image if available
        if (!photoImage.isNullOrEmpty()) {
            // The same photo feeds both the main photo and the ghost image.
            binding.layoutIncludeCardFrontNew.imgUserPhotoId.loadUrl(photoImage, binding.layoutIncludeCardFrontNew.imgUserPhotoId)
            binding.layoutIncludeCardFrontNew.ivGhostImage.loadUrl(photoImage, binding.layoutIncludeCardFrontNew.ivGhostImage)
        }

        // Set signature image if available
        if (!signatureImage.isNullOrEmpty()) {
            binding.layoutIncludeCardFrontNew.imgSignatureId.loadUrl(signatureImage, binding.layoutIncludeCardFrontNew.imgSignatureId)
        }

        // Desaturate the ghost image
        val colorMatrix = ColorMatrix().apply {
            // Saturation 0 turns the ghost image to greyscale. The filter is applied even when no
            // photo was loaded.
            setSaturation(0f)
        }
        val colorMatrixFilter = ColorMatrixColorFilter(ColorMatrix(colorMatrix))

        binding.layoutIncludeCardFrontNew.ivGhostImage.colorFilter = colorMatrixFilter


    }

    /**
     * Sets the address details on the card.
     *
     * @param address The address object containing address information.
     */
    @SuppressLint("SetTextI18n")
    private fun setAddressOnCard(address: Addresses) {
        // Build address line
        val line = buildString {
            // Only the first address is used. The list must be non-empty, and street must be
            // non-null, or this throws. A null street2, unitType or unit is left blank.
            append(address.addresses!![0].street!!)
            append(" ")
            append(address.addresses!![0].street2 ?: "")
            append(" ")
            append(address.addresses!![0].unitType ?: "")
            append(" ")
            append(address.addresses!![0].unit ?: "")
        }

        // Build city, state, and zip line
        val cityStateZip = buildString {
            append(address.addresses!![0].city)
            append(", ")
            append(address.addresses!![0].state)
            append(" ")
            append(address.addresses!![0].zip?.appendComma())
        }

        // Set address on card
        binding.layoutIncludeCardFrontNew.tvAddressId.text =
            "${line.replaceComma()}\n${cityStateZip.replaceComma()}"
    }

    /**
     * Sets the personal details on the card.
     *
     * @param customer The customer object containing personal details.
     */
    @SuppressLint("SetTextI18n")
    private fun setPersonalDetailsOnCard(customer: Customer) {
        // Initialize first name, last name, middle name, and suffix
        firstName = customer.firstName?.isStrNotNull()
        // Each name part is passed through isStrNotNull only when it is non-null.
        lastName = customer.lastName?.isStrNotNull()
        middleName = customer.middleName?.isStrNotNull() ?: ""
        suffix = customer.suffix?.isStrNotNull() ?: ""

        // Set new first name and last name on card
        binding.layoutIncludeCardFrontNew.tvNewFirstNameId.text =
            "${firstName}\n${middleName} $suffix"
        binding.layoutIncludeCardFrontNew.tvNewLastNameId.text = lastName

        // Set card holder name
        binding.layoutIncludeCardFrontNew.tvCardHolderName.text =
            "$firstName $middleName $lastName"

        // Format and set date of birth
        if (customer.dateOfBirth != null) {
            // Set formatted date of birth
            binding.layoutIncludeCardFrontNew.tvDateOfBirthId.text =
                CommonUtils.formatDateOfBirth(customer.dateOfBirth!!)
            // Set formatted date of birth for user UI
            binding.layoutIncludeCardFrontNew.tvUserDOB.text =
                CommonUtils.formatDateOfBirth(customer.dateOfBirth!!)
            // Calculate age and display appropriate text
            val age = CommonUtils.calculateAge(customer.dateOfBirth!!)
            CommonUtils.showLog("Age", "Age : $age")
            // At 21 or older the card shows "21+". Otherwise it shows the age, for example "Age
            // 19".
            if (age >= 21) {
                binding.layoutIncludeCardFrontNew.tvAge21Id.text = "21+"
            } else {
                binding.layoutIncludeCardFrontNew.tvAge21Id.text = "Age $age"
            }
        } else {
            binding.layoutIncludeCardFrontNew.tvDateOfBirthId.text =
                customer.dateOfBirth?.isStrNotNull()
        }

        // Single-digit inches are zero-padded. For example, feet 5 and inches 7 display as 5'-07".
        val heightInches = if (customer.heightInches.toString().isNotEmpty()) {
            if (CommonUtils.convertToInt(customer.heightInches.toString()) < 10) {
                "0" + customer.heightInches
            } else {
                customer.heightInches.toString()
            }
        } else ""

        // Set height and eyes color
        binding.layoutIncludeCardFrontNew.tvHeightID.text =
            "${customer.heightFeet}'-$heightInches\""
        binding.layoutIncludeCardFrontNew.tvEyesColorID.text =
            customer.eyeColor?.isStrNotNull()

        // Set gender
        val gender = customer.gender?.isStrNotNull()
        binding.layoutIncludeCardFrontNew.tvGenderId.text = gender
        // Only "F" and "M" get a spoken description. Any other value keeps the layout's
        // description.
        if (gender == "F") {
            binding.layoutIncludeCardFrontNew.tvGenderId.contentDescription =
                getString(R.string.female)
        }

        // Set gender description
        if (gender == "M") {
            binding.layoutIncludeCardFrontNew.tvGenderId.contentDescription =
                getString(R.string.male)
        }

        // Set customer identifier
        if (customer.coloradoCustomerIdentifier != null) {
            // Format license number
            binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.text =
                CommonUtils.formatLicenseNumber(customer.coloradoCustomerIdentifier!!)
        } else {
            binding.layoutIncludeCardFrontNew.tvCustomerIdentifierId.text =
                customer.coloradoCustomerIdentifier?.isStrNotNull()
        }
    }

    /**
     * Animates the scale of a text view between two values over 500 ms.
     *
     * @param textView The text view to scale.
     * @param from The start scale.
     * @param to The end scale.
     * @param text Optional text to set on the text view during the animation.
     */
    private fun setTvZoomInOutAnimation(textView: TextView, from: Float, to: Float, text: String?) {
        val animator = ValueAnimator.ofFloat(from, to)
        // Each zoom step lasts 500 ms.
        animator.duration = 500

        animator.addUpdateListener { animation ->
            _binding?.let  {
                val scaleFactor = animation.animatedValue as Float
                // Exact equality is used. The start value of a zoom-in is exactly 1.0, so the
                // first-name text is rewritten from the stored name parts at the start of each
                // zoom-in.
                if (scaleFactor == 1.0f) {
                    it.layoutIncludeCardFrontNew.tvNewFirstNameId.text =
                        "${firstName}\n${middleName} $suffix"
                }
                textView.scaleX = scaleFactor
                textView.scaleY = scaleFactor
                // Set text if provided
                if (text != null) {
                    textView.text = text
                }
            }
        }
        animator.start()
    }

    /**
     * Sends an accessibility event with the specified message.
     *
     * @param message The message to include in the accessibility event.
     */
    fun sendAccessibilityEvent(message: String) {
        // Announcements are built and sent only while accessibility is enabled.
        if (manager.isEnabled) {
            // Create a new accessibility event of type TYPE_ANNOUNCEMENT
            val event = AccessibilityEvent.obtain().apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                className = CardFrontFragment::class.java.name
                packageName = context?.packageName
                text.add(message)
            }

            // Send the accessibility event
            manager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Sets up the talkback order for accessibility.
     */
    private fun setupTalkbackOrder() {
        // This list defines the spoken order. zipWithNext links each view to the next, so these 35
        // views form 34 links and the last view links to nothing.
        val uiElements = with(binding.layoutIncludeCardFrontNew) {
            listOf(
                tvCardTypeAbbreviation,
                ivExpired,
                ivRealStar,
                imgUserPhotoId,
                tvCardHolderName,
                imgSignatureId,
                tvVeteranId,
                imgHologramId,
                ivDisabilityLogo,
                tvNewLastNameId,
                tvNewFirstNameId,
                tvAddressId,
                tvRealIdText,
                tvDob,
                tvDateOfBirthId,
                tvDl,
                tvCustomerIdentifierId,
                tvExp,
                tvExpiryDateId,
                tvAge21Id,
                tvLimitedTerm,
                tvCLPFlag,
                tvIssue,
                tvIssueDateId,
                tvSex,
                tvGenderId,
                tvHeight,
                tvHeightID,
                tvEyes,
                tvEyesColorID,
                tv9,
                tvVehicleClass,
                tvEndorsements,
                tvRestrictions,
                tvDDNumberId
            )
        }

        // Set the talk back order for each pair of consecutive UI elements
        uiElements.zipWithNext { current, next ->
            current.setTalkbackOrder(next)
        }
    }


    /**
     * Retrieves GetDropDowns from local shared preferences.
     * @return The stored GetDropDowns object.
     */
    private fun getDropDowns(): GetDropDowns {
        var encryptedStr = ""
        var decryptedStr: String? = ""
        val getDropDowns = GetDropDowns()
        val gson = Gson()
        // When nothing is stored, or decryption gives null or empty, a default GetDropDowns is
        // returned.
        encryptedStr = preferences.getValueFromPreference("getDropDowns", "")
        // Decrypting string
        decryptedStr = EncryptorUtil.decrypt(encryptedStr, "YOUR_ENCRYPTION_KEY")
        if (!decryptedStr.isNullOrEmpty()) {
            return gson.fromJson(decryptedStr, GetDropDowns::class.java)
        }
        return getDropDowns
    }

    /**
     * Creates this fragment and sets the parcelable data and available height as its arguments.
     */
    companion object {
        /**
         * These argument keys must match the ones read in setUp.
         */
        fun newInstance(
            digitalIdResponse : DigitalIdResponse, availableHeight: Int
        ): CardFrontFragment {
            val fragment = CardFrontFragment()
            val args = Bundle()
            args.putParcelable("FRAGMENT_NUMBER", digitalIdResponse)
            args.putInt("AVAILABLE_HEIGHT", availableHeight)
            fragment.arguments = args
            return fragment
        }
    }
}
