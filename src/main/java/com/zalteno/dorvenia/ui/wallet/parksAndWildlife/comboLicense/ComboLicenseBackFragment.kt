/*
 * Shows the back of a combo license card: a Code 128 barcode built from the front license's
 * identifiers, a list of the remaining license products and hunter-education certificates, and a
 * card layout sized to the screen. newInstance stores the product list and front data in the
 * arguments, and onCreate reads them back by the same keys. setUp fills the list and the barcode
 * at once, then waits for the first global layout to size the card. That sizing runs
 * initializeCard, which stores the screen size, and then verticalRotation, which reads those
 * stored sizes to turn the card by a further 90 degrees and fit it below the action bar and status
 * bar.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.FragmentComboLicenseBackBinding
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.ui.base.BaseFragment
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.LicenseData
import java.util.EnumMap

/**
 * A simple [Fragment] subclass.
 * Use the [ComboLicenseBackFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ComboLicenseBackFragment : BaseFragment() {
    private var _binding: FragmentComboLicenseBackBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    var comboLicenseProducts: ArrayList<LicenseData>? = null
    var frontData: LicenseData? = null
    /**
     * Stays -1 until initializeCard runs, and verticalRotation reads it after that.
     */
    private var screenHeight = -1
    private var screenWidth = -1

    private fun convertDpToPixel(dp: Float): Float {
        // Scales by density relative to 160 dpi; for example, 20dp at 480 dpi gives 60px.
        val px = dp * (resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
        return px
    }

    private fun generateQRCode() {
        val barcodeEncoder = BarcodeEncoder()
        // The string joins the front license's CID, order number and product code as
        // "$C…#$O…#$P…", with a literal dollar sign before each letter.
        val data = if (frontData != null) {
            "\$C${frontData?.CID}#\$O${frontData?.orderNumber}#\$P${frontData?.productCode}"
        } else {
            ""
        }
        // With no front data there is nothing to encode, and the image view keeps whatever the
        // layout set.
        if (data.isEmpty()) return

        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hintMap[EncodeHintType.MARGIN] = 0
        // A width and height of 0 make the encoder produce its smallest bitmap for the data, which
        // FIT_XY then stretches to fill the view.
        val bitMatrix = barcodeEncoder.encodeBitmap(
            data,
            BarcodeFormat.CODE_128,
            0,
            0, hintMap
        )
        binding.ivBarcode.setImageBitmap(bitMatrix)
        binding.ivBarcode.scaleType = ImageView.ScaleType.FIT_XY
    }

    private fun getActionBarHeight(): Int {
        var actionBarHeight = 0
        val typedValue =
            activity?.theme?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Stays 0 when the fragment has no activity or the theme gives no action bar size.
        typedValue?.let {
            actionBarHeight = it.getDimension(0, 0f).toInt()
        }
        typedValue?.recycle()
        return actionBarHeight
    }

    private fun getDeviceWidth(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.widthPixels
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // An identifier of 0 means the system dimension was not found, so the status bar counts as
        // 0px.
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun initialiseRecyclerView() {
        // The first certificate is left out of the back side list
        val hunterEdCertificates = frontData?.hunterEdCertificates?.let { it ->
            ArrayList(it.drop(1))
        }
        // The list is hidden only when both the products and the remaining certificates are null
        // or empty; a single certificate leaves nothing after the drop.
        if ((comboLicenseProducts.isNullOrEmpty() || (comboLicenseProducts != null && comboLicenseProducts?.isEmpty() == true)) && (hunterEdCertificates.isNullOrEmpty() || (hunterEdCertificates != null && hunterEdCertificates.isEmpty()))
        ) {
            gone(binding.rvFishingLicensesList)
        } else {
            binding.rvFishingLicensesList.adapter =
                ComboLicenseRecyclerAdapter(
                    activity!!,
                    comboLicenseProducts,
                    hunterEdCertificates
                )
        }
    }

    private fun verticalRotation() {
        val drawable: Drawable? =
            ContextCompat.getDrawable(activity!!, R.drawable.card_back_background)

        // Adds 90 degrees to the current angle, so each call turns the card further.
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue + 90

        //as Full width
        val screenHeight = this.screenHeight
        val screenWidth = this.screenWidth
        val width = screenWidth - convertDpToPixel(20f)
        var height: Float =
            (width * drawable!!.intrinsicWidth / drawable.intrinsicHeight)
        val actionBarHeight: Int = getActionBarHeight() // in pixel
        val offset = actionBarHeight + getStatusBarHeight() + convertDpToPixel(
            20f
        )
        var maxHeight = screenHeight - offset
        // When the card would not fit, its height becomes maxHeight minus 16dp. For example, with
        // maxHeight 1800, height 1900 and 16dp = 48px, height becomes 1752.
        if (maxHeight < height) {
            height -= height - maxHeight + convertDpToPixel(16f)
        }
        maxHeight -= height
        // Half of the leftover space centres the card vertically; in the example above this is
        // (1800 - 1752) / 2 = 24px.
        val transY = maxHeight / 2
        val flp = LinearLayout.LayoutParams(
            width.toInt(), // layout's width
            height.toInt() // layout's height
        )
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        binding.rotateLayout.layoutParams = flp
        // The 10dp shift matches half of the 20dp taken off the width, so the side gaps are equal.
        binding.rotateLayout.translationX = convertDpToPixel(10f)
        binding.rotateLayout.translationY = transY
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    /**
     * Must run before verticalRotation, because it fills the screenHeight and screenWidth fields
     * that verticalRotation reads.
     */
    fun initializeCard() { // Get the screen dimensions in pixels
        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels

        // Calculate the dimensions based on the screen size
        val widthInPixels =
            getDeviceWidth() - convertDpToPixel(16f) // 16dp margins (start and end)
        val heightInPixels =
            (screenWidth * 0.75f).toInt() - convertDpToPixel(32f) // 16dp margins (top and bottom) * 2
        val flp = LinearLayout.LayoutParams(
            widthInPixels.toInt(), // layout's width
            heightInPixels.toInt() // layout's height
        )
        binding.rotateLayout.layoutParams = flp
        binding.rotateLayout.translationY = convertDpToPixel(0f)
        // This is raw pixels, not dp.
        binding.rotateLayout.translationX = 16f
        binding.rotateLayout.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys must match those written in newInstance, or both fields stay null.
            comboLicenseProducts = it.getParcelableArrayList("digital_wallet_license_response")
            frontData = it.getParcelable("comboLicenseFrontData")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentComboLicenseBackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the view hierarchy is not kept after the view is destroyed.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun setUp() {
        // The card can only be sized after layout, once the view is attached and measured.
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.rotateLayout != null) {
                    // Removes itself first, so the sizing and the extra 90-degree turn happen on
                    // the first layout only.
                    binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Once the layout has been drawn, you can initialize the customXml component
                    initializeCard()
                    verticalRotation()
                }
            }
        })

        // The list and the barcode do not depend on layout, so they are set up straight away.
        initialiseRecyclerView()
        generateQRCode()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            response: ArrayList<LicenseData>,
            data: LicenseData,
        ) =
            ComboLicenseBackFragment().apply {
                arguments = Bundle().apply {
                    // These keys are the ones onCreate reads back.
                    putParcelableArrayList("digital_wallet_license_response", response)
                    putParcelable("comboLicenseFrontData", data)
                }
            }
    }
}
