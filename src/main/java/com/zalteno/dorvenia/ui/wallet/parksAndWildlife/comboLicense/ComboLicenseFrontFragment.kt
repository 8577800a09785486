/*
 * Shows the front of a combo license card: it reads a parcelled LicenseData from the fragment
 * arguments, fills the card's text views from it and from stored preference values, and then
 * sizes, rotates and centres the card once the layout has been measured. A one-shot global layout
 * listener first runs initializeCard, which records the screen size, and then verticalRotation,
 * which reads that size to fit the card. onResume and onPause register and unregister the
 * sensor-driven parallax for the logo and the background layer. A long press enlarges three text
 * views, and lifting or cancelling the touch shrinks them back.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.animate.SensorTranslationUpdater
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentComboLicenseFrontBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setTalkbackOrder
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.LicenseData

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import javax.inject.Inject

/**
 * Fragment to show Combo License front details.
 */

private const val ARG_PARAM1 = "comboLicenseFrontData"

@AndroidEntryPoint
class ComboLicenseFrontFragment : Hilt_ComboLicenseFrontFragment() {

    /**
     * Filled in onCreate from the arguments. It stays null when no arguments were set, and then
     * initViews leaves every view untouched.
     */
    private var frontData: LicenseData? = null

    private var _binding: FragmentComboLicenseFrontBinding? = null

    /**
     * Assigned at the start of setUp. initViews and the layout helpers read it, so it must be set
     * before they run.
     */
    lateinit var mContext: Context

    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    /**
     * Stays -1 until initializeCard reads the display metrics. verticalRotation depends on
     * initializeCard having run first.
     */
    private var screenWidth: Int = -1
    private var screenHeight: Int = -1

    /**
     * Created in setUp and used by onResume and onPause, so setUp has to run before either of
     * them.
     */
    lateinit var sensorTranslationUpdater: SensorTranslationUpdater

    /**
     * Records that the long-press zoom-in has run, so that lifting or cancelling the touch scales
     * the text back down only once.
     */
    private var isTextZoomed = false

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment with the provided parameters.
         *
         * @param licenseData License data shown on the card front.
         * @return A new instance of fragment ComboLicenseFrontFragment.
         */
        @JvmStatic
        fun newInstance(
            licenseData: LicenseData,
        ) =
            ComboLicenseFrontFragment().apply {
                // The data travels as a Parcelable in the arguments bundle, so onCreate can read
                // it back under the same key.
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAM1, licenseData)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            frontData = it.getParcelable(ARG_PARAM1)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentComboLicenseFrontBinding.inflate(inflater, container, false)
        // The binding is held in _binding until onDestroyView clears it.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, so later calls to binding fail instead of touching views that
        // have been destroyed.
        _binding = null
    }

    /**
     * Stops the logo and background parallax from receiving sensor updates while the fragment is
     * not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (binding.imgParallaxViewCpwLogo != null) {
            binding.imgParallaxViewCpwLogo.unregisterSensorListener()
        }
        sensorTranslationUpdater.unregisterSensorManager()
    }

    /**
     * Re-registers the sensor listeners that onPause removed and turns on rotation for the logo
     * and the background layer.
     */
    override fun onResume() {
        super.onResume()
        if (binding.imgParallaxViewCpwLogo != null) {
            binding.imgParallaxViewCpwLogo.registerSensorListener()
            binding.imgParallaxViewCpwLogo.setRotate(true)
        }
        binding.backgroundParallaxLayerLayout.setRotation(true)
        sensorTranslationUpdater.registerSensorManager()
    }

    /**
     * Wires the fragment together. It sets the context, queues the one-time card sizing until the
     * first layout pass, fills the views and creates the sensor updater used by the lifecycle
     * methods. It also installs the touch handling and the accessibility order.
     */
    override fun setUp() {
        mContext = activity as Context

        // Initialize the card
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Check if the layout is valid
                if (binding.rotateLayout != null) {
                    // Removing the listener first makes the sizing run only on the first layout
                    // pass. Without this, the 90-degree rotation in verticalRotation would be
                    // added again on every later layout.
                    binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Initialize card and rotation
                    initializeCard()
                    // Must come after initializeCard, because it reads screenWidth and
                    // screenHeight, which hold -1 until then.
                    verticalRotation() // Apply vertical rotation
                }
            }
        })

        // Runs before the layout callback fires, so the text is in place when the card is
        // measured.
        initViews(frontData)
        binding.imgParallaxViewCpwLogo.init()

        // Must exist before the background layer receives it and before onResume calls
        // registerSensorManager on it.
        sensorTranslationUpdater = SensorTranslationUpdater(mContext)
        binding.backgroundParallaxLayerLayout.setTranslationUpdater(sensorTranslationUpdater)

        initialiseClickListeners()
        setupTalkbackOrder()
    }

    /**
     * Converts a dp value to pixels.
     *
     * @param dp The value in density-independent pixels.
     * @return The equivalent value in pixels.
     */
    private fun convertDpToPixel(dp: Float): Float {
        // Scales by densityDpi over 160, the default density. For example, 20dp at 480 dpi gives
        // 20 × 3 = 60px.
        val resources = resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun getActionBarHeight(): Int {
        // Reads the theme's actionBarSize as a dimension and falls back to 0 when it is absent.
        // The typed array is recycled after use.
        val tv = mContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        val actionBarHeight = tv.getDimension(0, 0f).toInt()
        tv.recycle()
        return actionBarHeight
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform's status_bar_height dimension by name. It returns 0 when the
        // lookup gives no valid id.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Return the width of device in pixel
     */
    private fun getDeviceWidth(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.widthPixels
    }

    /**
     * Calendar months are zero-based, so JANUARY..MARCH covers the first three months. In those
     * months the previous calendar year is returned, and in any later month the current year is
     * returned.
     */
    private fun getLicenseYear(): String {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        return if (month in Calendar.JANUARY..Calendar.MARCH) {
            // If it's January through March, the license year is the previous year
            (year - 1).toString()
        } else {
            // If it's April through December, the license year is the current year
            year.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(licenseData: LicenseData?) {
        licenseData?.let {
            val status = it.status
            // The status check ignores case. Expired and revoked show their own badge, and any
            // other value, including null, hides the badge.
            if (status?.lowercase() == "expired") {
                binding.ivFishingStatus.visible()
                binding.ivFishingStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_expired
                    )
                )
            } else if (status?.lowercase() == "revoked") {
                binding.ivFishingStatus.visible()
                binding.ivFishingStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_revoked_landscape
                    )
                )
            } else {
                binding.ivFishingStatus.gone()
            }

            getLicenseYear()
            // The phone number, customer name, date of birth, HIP and SHC values come from
            // preferences with an empty-string default, not from LicenseData.
            val phoneNumber = preferences.getValueFromPreference("phone_number", "")

            binding.tvFishingCardHolderName.text =
                preferences.getValueFromPreference("customer_name", "")
            // The formatting watcher is attached before the text is set, so that the number it
            // reformats shows in US style.
            binding.tvCardHolderNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))

            binding.tvCardHolderNumber.text = phoneNumber

            binding.tvCID.text = "CID: ${licenseData.CID}"

            binding.tvAnnualLicenseHeader.text = licenseData.productName
            binding.tvLicenseFee.text = "Fees: $${licenseData.price}"

            binding.tvResidentSince.text =
                CommonUtils.changeResidentSinceFormat(activity as Context, licenseData.residencySince, "MM/yyyy")

            val licenseValidFrom = CommonUtils.changeDateFormat(activity as Context, licenseData.validFrom, "MM-dd-yyyy")
            val licenseValidTill = CommonUtils.changeDateFormat(activity as Context, licenseData.validTo, "MM-dd-yyyy")

            // Only the last two digits of the license year are shown
            var displayedYear = licenseData.licenseYear.toString()
            // Keeps only the last two characters of the licenseYear value, so a four-digit value
            // shows its final two digits. A value of one or two digits is shown unchanged.
            if (displayedYear.length > 2) {
                displayedYear = displayedYear.substring(displayedYear.length - 2)
            }
            binding.tvLicenseYear.text = displayedYear

            binding.tvCardHolderStreet.text = licenseData.address
            binding.tvCardHolderAddress.text =
                "${licenseData.city}, ${licenseData.state} ${licenseData.zipCode}"
            binding.tvLicenseValidDate.text =
                "Valid: $licenseValidFrom thru $licenseValidTill"
            binding.tvIssueDate.text =
                "Issue Date: ${
                    CommonUtils.changeDateFormat(
                        activity as Context,
                        licenseData.orderDate,
                        "MM-dd-yyyy HH:mm:ss"
                    )
                }"
            binding.tvPrivilegeNumber.text = "Privilege Number: ${licenseData.licenseNumber}"

            // Only the first certificate in the list is used. Its type code maps to a label, and
            // any unmatched code, including an empty one from a missing list, maps to
            // "Apprentice".
            val certificateType =
                licenseData.hunterEdCertificates?.getOrNull(0)?.hunterEducationType.orEmpty()
            val displayedCertificateType = when (certificateType) {
                "F" -> "Firearm"
                "S" -> "Test50/Senior"
                "B" -> "Bow"
                "L" -> "Mountain Lion"
                "M" -> "Military"
                else -> "Apprentice"
            }
            val hunterEdCertificates = licenseData.hunterEdCertificates?.getOrNull(0)

            hunterEdCertificates?.let {
                // When the list holds exactly one certificate and its type is "L", the card shows
                // "HE Card Required" instead of certificate details. Otherwise it shows the label,
                // the certificate number and the state.
                if (licenseData.hunterEdCertificates?.size == 1 && it.hunterEducationType == "L") binding.tvHunterEducationCertificate.text =
                    "HE Card Required"
                else binding.tvHunterEducationCertificate.text =
                    "$displayedCertificateType V ${it.hunterEducationNumber} ${it.state}"

            } ?: run {
                // Get birth year
                val yearFromPreference = preferences.getValueFromPreference("dob","").takeLast(4).toIntOrNull()

                // With no certificate at all, the last four characters of the stored date of birth
                // are parsed as a year. A parsed value above 1949 shows "HE Card Required". A
                // value that fails to parse, or a lower year, leaves the text unchanged.
                if (yearFromPreference != null && yearFromPreference > 1949){
                    binding.tvHunterEducationCertificate.text =
                        "HE Card Required"
                }
            }

            val hip = preferences.getValueFromPreference("hip","")
            val shc = preferences.getValueFromPreference("shc","")

            // The HIP and SHC lines are written only when a value is stored, so an empty
            // preference leaves the layout's own text in place.
            if (hip.isNotEmpty()) {
                binding.tvHIP.text = "HIP: $hip"
            }

            if (shc.isNotEmpty()) {
                binding.tvSHC.text = "SHC: $shc"
            }

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialiseClickListeners() {
        // A long press scales the CID, product name and issue date up from 1.0 to 1.2 and marks
        // the text as zoomed.
        val gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(e: MotionEvent) {
                    setTvZoomInOutAnimation(binding.tvCID, 1.0f, 1.2f)
                    setTvZoomInOutAnimation(binding.tvAnnualLicenseHeader, 1.0f, 1.2f)
                    setTvZoomInOutAnimation(binding.tvIssueDate, 1.0f, 1.2f)
                    isTextZoomed = true
                }
            })

        // The listener consumes every event. Events the detector reports as handled return early,
        // and all others fall through to the lift or cancel check and still return true.
        binding.rlComboLicense.setOnTouchListener { _, event ->
            if (gestureDetector.onTouchEvent(event)) {
                return@setOnTouchListener true
            }

            // Check if touch is lifted
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // The reverse animation runs from 1.2 back to 1.0, so it starts exactly where the
                // zoom-in ended.
                if (isTextZoomed) {
                    setTvZoomInOutAnimation(binding.tvCID, 1.2f, 1.0f)
                    setTvZoomInOutAnimation(binding.tvAnnualLicenseHeader, 1.2f, 1.0f)
                    setTvZoomInOutAnimation(binding.tvIssueDate, 1.2f, 1.0f)
                    isTextZoomed = false
                }
            }

            true
        }
    }

    /**
     *Function to zoom in out textview
     * return nothing
     * @param textView: TextView to be zoomed in out
     * @param startScale: Start scale of animation
     * @param endScale: End scale of animation
     */
    private fun setTvZoomInOutAnimation(textView: TextView, startScale: Float, endScale: Float) {
        // Each call starts an independent 300 ms animator that writes the same value to both
        // scaleX and scaleY, so the text grows evenly.
        val scaleAnimator = ValueAnimator.ofFloat(startScale, endScale)
        scaleAnimator.duration = 300 // duration in milliseconds
        scaleAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            textView.scaleX = scale
            textView.scaleY = scale
        }
        scaleAnimator.start()
    }

    /**
     * Chains the accessibility traversal from the holder name through the address, phone number,
     * certificate and residency fields, ending at the product name.
     */
    private fun setupTalkbackOrder() {
        binding.tvFishingCardHolderName.setTalkbackOrder(binding.tvCardHolderStreet)
        binding.tvCardHolderStreet.setTalkbackOrder(binding.tvCardHolderAddress)
        binding.tvCardHolderAddress.setTalkbackOrder(binding.tvCardHolderNumber)
        binding.tvCardHolderNumber.setTalkbackOrder(
            binding.tvHunterEducationCertificate
        )
        binding.tvHunterEducationCertificate.setTalkbackOrder(binding.tvResidentSinceHeader)
        binding.tvResidentSinceHeader.setTalkbackOrder(binding.tvResidentSince)
        binding.tvResidentSince.setTalkbackOrder(binding.tvAnnualLicenseHeader)
    }

    /**
     * Rotates the card by a further 90 degrees and sizes it to fit the space below the bars. The
     * card width is the screen width minus 20dp. The height is intrinsicWidth × targetWidth /
     * intrinsicHeight of the card background drawable.
     */
    private fun verticalRotation() {
        // Get background drawable
        val backgroundDrawable =
            ContextCompat.getDrawable(mContext, R.drawable.card_back_background)

        // Set the angle to rotate the card by 90 degrees
        binding.rotateLayout.angleValue = binding.rotateLayout.getAngleValue() + 90

        // Calculate target width with margins
        val targetWidth = screenWidth - convertDpToPixel(20f)
        val targetHeight = screenHeight

        // Card height keeping the drawable's aspect ratio for the target width
        var scaledHeight =
            backgroundDrawable!!.intrinsicWidth * targetWidth / backgroundDrawable.intrinsicHeight

        // Available screen height, accounting for status bar and headers
        val remainingScreenHeight =
            (targetHeight - (getActionBarHeight() + getStatusBarHeight() + convertDpToPixel(20f)))

        // The clamp reduces to scaledHeight = remaining − 16dp. For example, with 1000px
        // remaining, a scaled height of 1200px and 16dp = 42px, the height becomes 958px, and the
        // top offset (1000 − 958) / 2 is 21px.
        if (remainingScreenHeight < scaledHeight) {
            // If the screen height is smaller than the scaled height, force a limit
            scaledHeight -= scaledHeight - remainingScreenHeight + convertDpToPixel(16f)
        }

        // Calculate the top position of the remaining height to center the card
        val topPosition = (remainingScreenHeight - scaledHeight) / 2

        // Apply the calculated dimensions to the rotate layout
        val viewLayoutParams =
            LinearLayout.LayoutParams(targetWidth.toInt(), scaledHeight.toInt())

        // Apply scaling and set layout parameters
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        // New LinearLayout params replace whatever size initializeCard set earlier.
        binding.rotateLayout.layoutParams = viewLayoutParams

        // Apply translation to center the rotated rectangle
        binding.rotateLayout.translationX = convertDpToPixel(16f) // Horizontal margin
        // The top offset is added to a fixed 16 raw pixels, while the horizontal shift above is
        // 16dp converted to pixels.
        binding.rotateLayout.translationY = 16f + topPosition // Vertical centering

        binding.rotateLayout.invalidate()
        // The translation and the new params are applied by forcing a redraw and a fresh layout
        // pass. The layout listener has already been removed, so this pass does not trigger the
        // sizing again.
        binding.rotateLayout.requestLayout()

    }

    /**
     * Records the screen size for verticalRotation and gives the card its initial size. For
     * example, on a 1080px-wide screen at 420 dpi, the width is 1080 − 42 = 1038px and the height
     * is 810 − 84 = 726px.
     */
    fun initializeCard() {
        // Get screen dimensions
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels

        // Set card size and position
        val targetWidth: Int = (getDeviceWidth() - convertDpToPixel(16f)).toInt()
        // The height comes from screenWidth, not screenHeight, so the initial card is sized
        // relative to the screen's width.
        val targetHeight: Int = ((screenWidth * 0.75f).toInt() - convertDpToPixel(32f)).toInt()

        val params = LinearLayout.LayoutParams(
            targetWidth, targetHeight
        )
        binding.rotateLayout.layoutParams = params
        binding.rotateLayout.translationY = convertDpToPixel(0f)
        // This horizontal offset is 16 raw pixels, not converted from dp.
        binding.rotateLayout.translationX = 16f

        // Ensure the new layout parameters are applied
        binding.rotateLayout.requestLayout()
    }
}
