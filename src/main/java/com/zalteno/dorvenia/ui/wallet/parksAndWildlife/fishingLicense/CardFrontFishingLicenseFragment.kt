/*
 * Shows the front of a fishing license card and fills it from a LicenseData object and a status
 * string. newInstance puts both values into the arguments, and onCreate reads them back. setUp
 * stores the context, fills the text views, wires the parallax logo and background to one
 * SensorTranslationUpdater, and sets up long-press zoom and TalkBack order. It also adds a
 * one-shot layout listener that sizes the card and then rotates it a quarter turn once the view
 * has been measured. onResume and onPause turn the sensors on and off, and both use the updater,
 * so setUp must run before the first onResume or the lateinit access throws.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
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
import com.zalteno.dorvenia.databinding.FragmentCardFrontFishingLicenseBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setTalkbackOrder
import com.zalteno.dorvenia.helpers.visible

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CardFrontFishingLicenseFragment : Hilt_CardFrontFishingLicenseFragment() {

    /**
     * Holds a value only from onCreateView to onDestroyView, and the binding getter throws outside
     * that window.
     */
    private var _binding: FragmentCardFrontFishingLicenseBinding? = null
    private val binding get() = _binding!!
    var licenseData: LicenseData? = null
    /**
     * Lowercased in initViews to pick the status badge, and empty when the argument is missing.
     */
    private var licenseStatus: String = ""
    /**
     * Both stay -1 until initializeCard reads the display metrics, and verticalRotation depends on
     * them, so it must run after initializeCard.
     */
    private var screenWidth = -1
    private var screenHeight = -1

    /**
     * Assigned in setUp, so every helper that reads it fails if called earlier.
     */
    lateinit var mContext: Context

    @Inject
    lateinit var preferences: MyPreferences
    private var isTextZoomed = false

    /**
     * Created in setUp and shared with the background parallax layer.
     */
    lateinit var sensorTranslationUpdater: SensorTranslationUpdater

    private fun convertDpToPixel(dp: Float): Float {
        // Scales by densityDpi/160: at 480 dpi the factor is 3, so 16dp becomes 48px.
        return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun getActionBarHeight(): Int {
        var actionBarHeight = 0
        // If the theme has no actionBarSize, the default of 0f gives a height of 0, and the
        // TypedArray is recycled after the single read.
        val tv = mContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        actionBarHeight = tv.getDimension(0, 0f).toInt()
        tv.recycle()
        return actionBarHeight
    }

    private fun getDeviceWidth(): Int {
        val displayMetrics: DisplayMetrics = this.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    fun hasNavBar(resources: Resources): Boolean {
        // Looks up a framework boolean by name, and an id of 0 means it is absent, which gives
        // false.
        val id = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && resources.getBoolean(id)
    }

    val navHeight: Int
        get() {
            val resources: Resources = mContext.resources
            val mId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // Gives 0 unless a navigation bar is shown and the framework dimen exists, and it
            // reads mContext, so it only works after setUp.
            return if (hasNavBar(resources) && mId > 0) {
                resources.getDimensionPixelSize(mId)
            } else 0
        }

    private fun getStatusBarHeight(): Int {
        val id = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) {
            this.resources.getDimensionPixelSize(id)
        } else 0
    }

    private fun initViews(licenceList: LicenseData?) {
        licenceList?.let {
            // The status match ignores case, so "Expired" shows the expired badge, while any other
            // text, including an empty one, hides the badge. A null licenceList skips the whole
            // block and leaves the layout defaults.
            when (licenseStatus.lowercase()) {
                "expired" -> {
                    binding.ivFishingStatus.visible()
                    binding.ivFishingStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_expired
                        )
                    )
                }

                "revoked" -> {
                    binding.ivFishingStatus.visible()
                    binding.ivFishingStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_revoked_landscape
                        )
                    )
                }

                else -> {
                    binding.ivFishingStatus.gone()
                }
            }
            binding.tvFishingCardHolderName.text =
                preferences.getValueFromPreference("customer_name", "")
            // The watcher is attached before the stored number is assigned, so that text gets
            // US-style formatting.
            binding.tvCardHolderNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
            binding.tvCardHolderNumber.text =
                preferences.getValueFromPreference("phone_number", "")

            binding.tvCID.text = "CID: ${it.CID}"
            binding.tvAnnualLicenseHeader.text = it.productName
            binding.tvLicenseFee.text = "Fees: $${it.price}"
            // Keeps the characters after the first two, so 2024 shows as "24", a two-character
            // year gives an empty string and a shorter one throws.
            binding.tvLicenseYear.text = it.licenseYear.toString().substring(2)
            binding.tvResidentSince.text = CommonUtils.changeResidentSinceFormat(
                activity as Context,
                it.residencySince,
                "MM/yyyy"
            )

            val validFrom =
                CommonUtils.changeDateFormat(activity as Context, it.validFrom, "MM-dd-yyyy")
            val validTo = CommonUtils.changeDateFormat(activity as Context, it.validTo, "MM-dd-yyyy")
            binding.tvCardHolderStreet.text = it.address
            binding.tvCardHolderAddress.text = "${it.city}, ${it.state} ${it.zipCode}"
            // Produces text such as "Valid: <from> thru <to>" from the two converted dates.
            binding.tvLicenseValidDate.text = "Valid: $validFrom" + " thru " + validTo
            binding.tvIssueDate.text = "Issue Date: ${
                CommonUtils.changeDateFormat(
                    activity as Context,
                    it.orderDate,
                    "MM-dd-yyyy HH:mm:ss"
                )
            }"

            binding.tvPrivilegeNumber.text = "Privilege Number: ${it.licenseNumber}"
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initialiseClickListeners() {
        // A long press scales three text views from 1.0 to 1.2 and records that they are enlarged.
        val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                setTvZoomInOutAnimation(binding.tvCID, 1.0f, 1.2f)
                setTvZoomInOutAnimation(binding.tvAnnualLicenseHeader, 1.0f, 1.2f)
                setTvZoomInOutAnimation(binding.tvIssueDate, 1.0f, 1.2f)
                isTextZoomed = true
            }
        })

        // Every event goes to the detector first, and the listener returns true, so the layout
        // consumes the whole gesture and still receives the ACTION_UP or ACTION_CANCEL that
        // shrinks the text.
        binding.rlFishingLicense.setOnTouchListener { _, event ->
            if (gestureDetector.onTouchEvent(event)) return@setOnTouchListener true
            // Handle ACTION_UP or ACTION_CANCEL to reset TextViews to normal size
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // The flag keeps a plain tap, where nothing was enlarged, from running the shrink
                // animation.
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

    private fun setTvZoomInOutAnimation(textView: TextView, from: Float, to: Float) {
        // Animates over 300 ms and sets scaleX and scaleY to the same value, so the text grows
        // evenly around the view's pivot.
        val animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 300
            addUpdateListener { valueAnimator ->
                val animatedValue = valueAnimator.animatedValue as Float
                textView.scaleX = animatedValue
                textView.scaleY = animatedValue
            }
        }
        animator.start()
    }

    private fun setupTalkbackOrder() {
        // The pairs form one chain, name to street to address to number to resident-since header
        // to resident-since value to license header.
        setTalkbackOrder(binding.tvFishingCardHolderName, binding.tvCardHolderStreet)
        setTalkbackOrder(binding.tvCardHolderStreet, binding.tvCardHolderAddress)
        setTalkbackOrder(binding.tvCardHolderAddress, binding.tvCardHolderNumber)
        setTalkbackOrder(binding.tvCardHolderNumber, binding.tvResidentSinceHeader)
        setTalkbackOrder(binding.tvResidentSinceHeader, binding.tvResidentSince)
        setTalkbackOrder(binding.tvResidentSince, binding.tvAnnualLicenseHeader)
    }

    /**
     * With a 1080px-wide screen at density 3, the width is 1080 - 48 = 1032 and the height is 810
     * - 96 = 714. translationX is 16 raw pixels, not dp. verticalRotation later replaces these
     * layout params.
     */
    fun initializeCard() {
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        screenHeight = displaymetrics.heightPixels
        screenWidth = displaymetrics.widthPixels
        val width: Float = getDeviceWidth() - convertDpToPixel(16F)
        val height: Float = (screenWidth * 0.75F).toInt() - convertDpToPixel(32F)
        val parms = LinearLayout.LayoutParams(width.toInt(), height.toInt())
        binding.rotateLayout.layoutParams = parms
        binding.rotateLayout.translationY = convertDpToPixel(0F)
        binding.rotateLayout.translationX = 16F
        binding.rotateLayout.requestLayout()
    }

    /**
     * Adds 90 to the current angle, so each call turns the card another quarter turn, which is why
     * setUp's listener calls it only once.
     */
    private fun verticalRotation() {
        val drawable =
            ContextCompat.getDrawable(mContext, R.drawable.card_back_background)
        //Rotate
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue + 90
        //Set width
        val width: Float = screenWidth - convertDpToPixel(20F)
        //Set Rotated height
        var rotatedHeightRatio: Float = drawable!!.intrinsicWidth.toFloat() * width /
                drawable.intrinsicHeight.toFloat()
        //Available height minus status bar, action bar and 20dp padding
        val heightAfterPadding: Float = screenHeight - (getActionBarHeight().toFloat() + getStatusBarHeight()
                + convertDpToPixel(20F))
        //Compare if still height is less then card dimension calculated via ratio
        if (heightAfterPadding < rotatedHeightRatio) {
            //Shrink the card to the available height, minus another 16dp
            val diff: Float = rotatedHeightRatio - heightAfterPadding
            // This gives a height of heightAfterPadding minus 16dp. With 1500 available and
            // density 3 it gives 1530 - 30 - 48 = 1452, while the width stays unchanged.
            rotatedHeightRatio -= (diff + convertDpToPixel(16F))
        }
        //Centre the card vertically
        val verticalOffset: Float = (heightAfterPadding - rotatedHeightRatio) / 2
        //Apply parameters
        val param = LinearLayout.LayoutParams(width.toInt(), rotatedHeightRatio.toInt())
        // Scale is reset to 1 so the new layout size is the only thing that sets the card's size.
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        binding.rotateLayout.layoutParams = param
        binding.rotateLayout.translationX = convertDpToPixel(10F)
        binding.rotateLayout.translationY = verticalOffset
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    companion object {
        /**
         * These argument keys must match the ones read in onCreate.
         */
        fun newInstance(param1: LicenseData?, licenseStatus: String?) =
            CardFrontFishingLicenseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("digital_wallet_license_response", param1)
                    putString("fishing_license_status", licenseStatus)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing parcelable leaves licenseData null, and initViews then fills nothing.
            licenseData = it.getParcelable("digital_wallet_license_response")
            licenseStatus = it.getString("fishing_license_status") ?: ""
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCardFrontFishingLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // These calls mirror onResume, so the sensors only run while the fragment is in the
        // foreground.
        binding.imgParallaxViewCpwLogo?.unregisterSensorListener()
        sensorTranslationUpdater.unregisterSensorManager()
    }

    override fun onResume() {
        super.onResume()
        binding.imgParallaxViewCpwLogo?.registerSensorListener()
        binding.imgParallaxViewCpwLogo?.setRotate(true)
        binding.backgroundParallaxLayerLayout.setRotation(true)
        sensorTranslationUpdater.registerSensorManager()
    }

    override fun setUp() {
        // mContext must be set first because initViews and the sizing helpers read it.
        mContext = activity as Context
        binding.rotateLayout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.rotateLayout != null) {
                        // The listener removes itself before doing anything else, because every
                        // later layout pass would otherwise add another 90 degrees.
                        binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        initializeCard()
                        verticalRotation()
                    }
                }
            })

        initViews(licenseData)
        binding.imgParallaxViewCpwLogo.init()
        // A single updater instance drives the background layer and is the same object registered
        // in onResume and unregistered in onPause.
        sensorTranslationUpdater = SensorTranslationUpdater(mContext)
        val backgroundTranslationUpdater: SensorTranslationUpdater = sensorTranslationUpdater
        binding.backgroundParallaxLayerLayout.setTranslationUpdater(backgroundTranslationUpdater)
        initialiseClickListeners()
        setupTalkbackOrder()
    }

}
