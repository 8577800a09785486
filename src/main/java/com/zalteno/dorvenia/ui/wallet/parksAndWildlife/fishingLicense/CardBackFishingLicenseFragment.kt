/*
 * Renders the back of a fishing-license card: a barcode built from the front-side data, a list of
 * licenses, and a card area rotated to stand vertically. newInstance packs the licenses and front
 * data into arguments, and onCreate reads them back under the same keys. setUp registers a
 * one-shot layout listener, then fills the list and barcode. After the first layout pass the
 * listener calls initializeCard, which reads the screen size, and then verticalRotation, which
 * depends on that size and replaces the layout params just set. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.content.Context
import android.content.res.TypedArray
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
import com.zalteno.dorvenia.databinding.FragmentCardBackFishingLicenseBinding
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.ui.base.BaseFragment

import java.util.EnumMap

class CardBackFishingLicenseFragment : BaseFragment() {
    private var _binding: FragmentCardBackFishingLicenseBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    var licenseDataList: ArrayList<LicenseData>? = null
    private var frontData: LicenseData? = null
    /**
     * Stays -1 until initializeCard reads the display metrics; verticalRotation relies on the
     * values set there.
     */
    private var screenHeight: Int = -1
    private var screenWidth: Int = -1
    lateinit var mContext: Context

    private fun convertDpToPixel(dp: Float): Float {
        val metrics = resources.displayMetrics
        // Scales dp by densityDpi over the 160 baseline; at 480 dpi the ratio is 3, so 16dp
        // becomes 48px.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    companion object {
        fun newInstance(
            licenseDateList: ArrayList<LicenseData>,
            frontData: LicenseData?
        ): CardBackFishingLicenseFragment {
            return CardBackFishingLicenseFragment().apply {
                // These keys must match the ones onCreate reads, or the fragment starts with no
                // data.
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "digital_wallet_license_response", licenseDateList
                    )
                    putParcelable("fishing_license_front_data", frontData)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            licenseDataList = it.getParcelableArrayList("digital_wallet_license_response")
            frontData = it.getParcelable("fishing_license_front_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCardBackFishingLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setUp() {
        // Assigned here, before the layout callback can run, because verticalRotation and
        // getActionBarHeight read mContext.
        mContext = activity!!
        // size and rotate the card once the layout has been measured
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rotateLayout?.let {
                    // Removing the listener first keeps sizing and rotation to a single run;
                    // otherwise the layout these calls request would fire it again and add another
                    // 90 degrees each time.
                    binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    initializeCard()
                    verticalRotation()
                }
            }
        })
        initialiseRecyclerView()
        generateQRCode()
    }


    private fun generateQRCode() {
        // The payload joins the customer id, order number and product code, each behind its own
        // prefix and separated by '#'. Without front data the string is empty and no barcode is
        // drawn.
        val str = if (frontData != null) {
            "\$C${frontData?.CID}#\$O${frontData?.orderNumber}#\$P${frontData?.productCode}"
        } else ""
        if (str.isEmpty()) return
        // Margin 0 leaves no blank border around the bars, and FIT_XY then stretches the bitmap to
        // fill the view.
        val result = BarcodeEncoder().encodeBitmap(
            str, BarcodeFormat.CODE_128, 0, 0, EnumMap<EncodeHintType, Any>(
                EncodeHintType::class.java
            ).apply { put(EncodeHintType.MARGIN, 0) })
        binding.ivBarcode.setImageBitmap(result)
        binding.ivBarcode.scaleType = ImageView.ScaleType.FIT_XY
    }

    private fun initialiseRecyclerView() {
        // A null or empty license list hides the list view rather than showing an empty adapter.
        if (licenseDataList.isNullOrEmpty()) {
            gone(binding.rvFishingLicensesList)
        } else binding.rvFishingLicensesList.adapter =
            FishingLicensesRecyclerAdapter(
                activity!!, licenseDataList!!
            )
    }


    /**
     * function to calculate the content to be shown on card
     */
    fun initializeCard() {

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels
        // On a 1080px-wide screen at 3x density, width is 1080 - 48 = 1032px and height is 810 -
        // 96 = 714px.
        val width = (getDeviceWidth() - convertDpToPixel(16f))
        val height =
            (screenWidth * 0.75f).toInt() - convertDpToPixel(32f)
        var layoutParams = LinearLayout.LayoutParams(width.toInt(), height.toInt())
        binding.rotateLayout.layoutParams = layoutParams
        binding.rotateLayout.translationY = convertDpToPixel(0f)
        binding.rotateLayout.translationX = 16f
        binding.rotateLayout.requestLayout()
    }

    /**
     * function to align the card for vertical mode card
     */
    private fun verticalRotation() {
        val image = ContextCompat.getDrawable(mContext, R.drawable.card_back_background)
        // Adds to the current angle rather than setting it, so each call turns the card a further
        // 90 degrees.
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue + 90
        val param: LinearLayout.LayoutParams
        val height: Float
        val width = screenWidth - convertDpToPixel(20f)
        // Stretches the card to the drawable's width-to-height ratio along the vertical axis; a
        // 1020px width with a 600x400 drawable gives 1530px.
        height = (width * image!!.intrinsicWidth / image.intrinsicHeight)
        //if the card is taller than the available space, shrink it and keep a safe padding of 16dp
        val actionbarHeight: Float =
            getStatusBarHeight().toFloat() + getActionBarHeight().toFloat() + convertDpToPixel(20f)
        // The space left below the status bar, action bar and a 20dp margin.
        val availabelSafeSpace = (screenHeight).toFloat() - actionbarHeight
        val cardHeight: Float = if (availabelSafeSpace < height) {
            // Clamps the card to the available space minus 16dp: with height 1530, space 1400 and
            // 16dp at 48px, diff is 178 and the card ends at 1352.
            val diff = height - availabelSafeSpace + convertDpToPixel(16f)
            height - diff
        } else height
        // Centres the card in the leftover space: (1400 - 1352) / 2 = 24px down.
        val btnY = (availabelSafeSpace - cardHeight) / 2
        param = LinearLayout.LayoutParams(width.toInt(), cardHeight.toInt())
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        binding.rotateLayout.layoutParams = param
        binding.rotateLayout.translationX = convertDpToPixel(10f)
        binding.rotateLayout.translationY = btnY
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    /**
     * function to get status bar height(black bar on the top of screen)
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        // Looks up the platform dimension by name; when it is not found the id is 0 and the height
        // stays 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * function to get action bar height
     */
    private fun getActionBarHeight(): Int {
        val styledAttributes: TypedArray =
            mContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Falls back to 0 when the theme does not define actionBarSize; the TypedArray must be
        // recycled once read.
        val actionBarHeight = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        return actionBarHeight
    }

    /**
     * function to get the width of the device
     */
    private fun getDeviceWidth(): Int = resources.displayMetrics.widthPixels

}
