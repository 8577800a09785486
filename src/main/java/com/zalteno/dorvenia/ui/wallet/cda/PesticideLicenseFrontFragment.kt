/*
 * Shows the front of a pesticide license card: onCreate reads a PesticideLicense from the fragment
 * arguments, onCreateView inflates a view binding, and setUp fills in the photo, the text fields
 * and a CODE_128 barcode of the applicator ID. Sizing is deferred to the first global layout pass.
 * At that point initializeCard fits the card to the screen width, and verticalRotation turns it 90
 * degrees and resizes it to the height left below the status and action bars. setUp reads binding
 * and sets mContext, which getActionBarHeight and verticalRotation need, so it only works while
 * the view exists.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentCardFrontPesticideLicenseBinding
import com.zalteno.dorvenia.model.cda.PesticideLicense
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumMap
import javax.inject.Inject

@AndroidEntryPoint
class PesticideLicenseFrontFragment : Hilt_PesticideLicenseFrontFragment() {

    @Inject
    lateinit var preferences: MyPreferences

    private var _binding: FragmentCardFrontPesticideLicenseBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The argument key must match the one onCreate reads; with a null license, initViews skips
         * all binding and the layout keeps its defaults.
         */
        fun newInstance(license: PesticideLicense?): PesticideLicenseFrontFragment {
            val args = Bundle()
            args.putParcelable("cdaPesticideLicenseResponse", license)
            val fragment = PesticideLicenseFrontFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var license: PesticideLicense? = null

    lateinit var mContext: Context

    /**
     * Both stay -1 until initializeCard reads the display, so verticalRotation depends on running
     * after it.
     */
    private var screenWidth = -1
    private var screenHeight = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            license = it.getParcelable("cdaPesticideLicenseResponse")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            FragmentCardFrontPesticideLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun convertDpToPixel(dp: Float): Float {
        val metrics = resources.displayMetrics
        // 160 dpi is Android's baseline density, so on a 480 dpi screen 16dp becomes 16 * 3 = 48
        // px.
        return dp * (metrics.densityDpi / 160f)
    }


    private fun getStatusBarHeight(): Int {
        // Looks up the platform's own status bar dimension by name; an id of 0 means it was not
        // found, so no height is subtracted.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) {
            //If the status bar height was found, we get the dimension and return it
            resources.getDimensionPixelSize(id)
        } else {
            0
        }
    }

    private fun getActionBarHeight(): Int = with(mContext) {
        val tv = theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))

        // The typed array is recycled only after the dimension has been read from it.
        tv.getDimension(0, 0f).toInt().also {
            tv.recycle()
        }
    }


    private fun getDeviceWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    private fun getBitmapImage(image: String): Bitmap {
        val imageBytes: ByteArray = Base64.decode(image, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    private fun getRoundedImage(mBitmap: Bitmap): RoundedBitmapDrawable {
        val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, mBitmap)
        // This radius is in pixels, not dp, so the rounding looks smaller on denser screens.
        roundedBitmapDrawable.cornerRadius = 20f
        roundedBitmapDrawable.setAntiAlias(true)
        return roundedBitmapDrawable
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(licenseData: PesticideLicense?) {

        licenseData?.let { data ->
            // Binding data to views.

            // Load profile image if exists.
            preferences.getValueFromPreference("USER_IMAGE", "")?.let {
                if (it.isNotEmpty()) {
                    binding.imgUserPhotoId.setImageDrawable(getRoundedImage(getBitmapImage(it)))
                }
            }
            // A missing ID prints as 0 and a missing expiration as an empty string after "Exp: ".
            binding.tvApplicatorID.text =
                "Applicator ID: " + (data.applicatorId
                    ?: 0) + "   Exp: " + (data.expirationDate ?: "")
            // Applicator Name
            binding.tvApplicatorName.text =
                (data.firstName ?: "") + " " + (data.middleInitial ?: "") + " " + (data.lastName
                    ?: "")

            // Handle reciprocal state code.
            if (data.reciprocalStateCode?.trim()?.isNotEmpty() == true) {
                binding.tvStateInitials.text = "Reciprocal State: " + data.reciprocalStateCode
            } else {
                binding.tvStateInitials.visibility = View.GONE
            }

            // Handle PA Type.
            if (data.paType?.trim()?.isNotEmpty() == true) {
                binding.tvPrivateApplicator.text = data.paType
            } else {
                binding.tvPrivateApplicator.visibility = View.GONE
            }

            // Handle QS Type.
            if (data.qsType?.trim()?.isNotEmpty() == true) {
                binding.tvQualifiedSupervisor.text = data.qsType
            } else {
                binding.tvQualifiedSupervisor.visibility = View.GONE
            }

            // Handle CO Type.
            if (data.coType?.trim()?.isNotEmpty() == true) {
                binding.tvCertifiedOperator.text = data.coType
            } else {
                binding.tvCertifiedOperator.visibility = View.GONE
            }

            binding.tvTextDetail.text = data.text ?: ""


            val hintMap: MutableMap<EncodeHintType, Any> = EnumMap(
                EncodeHintType::class.java
            )
            // A margin of 0 drops the barcode's quiet zone, so the bars fill the whole image.
            hintMap[EncodeHintType.MARGIN] = 0
            val data2: String = data.applicatorId.toString()
            val qrCodeEncoder = BarcodeEncoder()
            // Width and height of 0 let the encoder choose its minimum size; FIT_XY below then
            // stretches the bitmap to the view bounds.
            val code = qrCodeEncoder.encodeBitmap(data2, BarcodeFormat.CODE_128, 0, 0, hintMap)
            binding.ivApplicatorIdBarcode.setImageBitmap(code)
            binding.ivApplicatorIdBarcode.scaleType = ImageView.ScaleType.FIT_XY
        }

    }


    fun initializeCard() {
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        screenHeight = dm.heightPixels
        screenWidth = dm.widthPixels

        //Scale card to see all of card
        var newWidth = getDeviceWidth() - convertDpToPixel(16f)
        // Height is taken from the width, e.g. 1080 px wide at 420 dpi: 810 - 32 * 2.625 = 726 px.
        val newHeight = (screenWidth * 0.75f).toInt() - convertDpToPixel(32f)

        var params =
            LinearLayout.LayoutParams(newWidth.toInt(), newHeight.toInt())
        binding.rotateLayoutZ.layoutParams = params
        // convertDpToPixel(0f) is always 0, so this resets any earlier vertical offset.
        binding.rotateLayoutZ.translationY = convertDpToPixel(0f)
        binding.rotateLayoutZ.translationX = 16.0f
        binding.rotateLayoutZ.requestLayout()
    }

    private fun verticalRotation() {
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_cda_pesticide_license_front)!!
        // Adds to the current angle, so each call rotates a further 90 degrees.
        binding.rotateLayoutZ.angleValue = binding.rotateLayoutZ.angleValue + 90

        // Scale card to see all of card.
        var newWidth: Float = screenWidth - convertDpToPixel(20f)
        val newHeight: Float = screenHeight.toFloat()
        val width: Int = drawable.intrinsicWidth
        val height: Int = drawable.intrinsicHeight
        // Gives the card's long side after the turn, from the drawable's aspect ratio, e.g. a 1000
        // x 600 drawable with newWidth 1000 gives 1666.
        var rotatedWidth: Float = newWidth * width / height
        // Vertical room left after removing the action bar, the status bar and a 20dp margin.
        val extraSpace: Float = newHeight - (getActionBarHeight() + getStatusBarHeight() + convertDpToPixel(20f))
        if (extraSpace < rotatedWidth) {
            val scaleReducer = rotatedWidth - extraSpace
            // Clamps the long side to extraSpace minus 16dp, so topPadding below becomes exactly
            // 8dp in pixels.
            rotatedWidth -= (scaleReducer + convertDpToPixel(16f))
        }
        // Centers the rotated card within the free height.
        val topPadding: Float = (extraSpace - rotatedWidth) / 2
        val params = LinearLayout.LayoutParams(
            newWidth.toInt(),
            rotatedWidth.toInt()
        )
        // Resets any scaling so that only the new layout params decide the size.
        binding.rotateLayoutZ.scaleX = 1.0f
        binding.rotateLayoutZ.scaleY = 1.0f
        binding.rotateLayoutZ.layoutParams = params
        binding.rotateLayoutZ.translationX = convertDpToPixel(10f)
        binding.rotateLayoutZ.translationY = topPadding
        binding.rotateLayoutZ.invalidate()
        binding.rotateLayoutZ.requestLayout()
    }

    override fun setUp() {
        // Saved for the theme and drawable lookups; activity!! throws if the fragment is not
        // attached.
        mContext = activity!!

        // Sizes depend on laid-out views, so this waits for the first layout pass, and the
        // listener removes itself so the card is sized and rotated only once.
        binding.rotateLayoutZ.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.rotateLayoutZ?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                initializeCard()
                verticalRotation()
            }
        })

        initViews(license)
    }

}
