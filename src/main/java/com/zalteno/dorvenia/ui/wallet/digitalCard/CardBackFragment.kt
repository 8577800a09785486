/*
 * Shows the back of a digital license card: a PDF417 barcode, endorsement, restriction and class
 * descriptions, an interlock note, the prior type and a status stamp. newInstance puts the
 * response and an available height into the arguments, and setUp reads them back. setUp fills the
 * barcode and text right away. It also registers a one-shot layout listener that first sizes the
 * card to the screen and then turns it 90 degrees to fit the given height. All view access goes
 * through the binding, which exists only between onCreateView and onDestroyView.
 */
package com.zalteno.dorvenia.ui.wallet.digitalCard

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
import com.zalteno.dorvenia.databinding.FragmentDlCardBackNewBinding
import com.zalteno.dorvenia.helpers.Encoder
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setTalkbackOrder
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.model.Credential
import com.zalteno.dorvenia.model.Details
import com.zalteno.dorvenia.model.DigitalIdResponse
import com.zalteno.dorvenia.model.License
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumMap
import javax.inject.Inject

@AndroidEntryPoint
class CardBackFragment : Hilt_CardBackFragment() {
    /**
     * Holds the view binding only while the view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentDlCardBackNewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view exists may use it.
     */
    private val binding get() = _binding!!

    /**
     * Set in setUp from the host activity; verticalRotation, setDetailsOnCard and
     * getActionBarHeight read it, so they must not run before setUp.
     */
    lateinit var mContext: Context
    /**
     * Stays -1 until initializeCard reads the display metrics; verticalRotation relies on
     * screenWidth having been set by then.
     */
    private var screenHeight = -1
    private var screenWidth = -1
    /**
     * Height in pixels that the rotated card may take, passed in through the AVAILABLE_HEIGHT
     * argument.
     */
    private var availableHeight: Int = 0

    private var expired = -1

    @Inject
    lateinit var preferences: MyPreferences

    private lateinit var digitalIdResponse: DigitalIdResponse


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentDlCardBackNewBinding.inflate(inflater, container, false)

        // The safe cast skips the dialog when the fragment has no activity, but an activity of
        // another type throws ClassCastException.
        binding.ivDlBackAffinityLogo.setOnClickListener {
            val activity = activity as DriverLicenseActivity?
            activity?.affinityDialog?.show()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed, and it makes the layout
        // listener's _binding check skip work after the view is gone.
        _binding = null
    }

    /**
     * Turns a Base64 string into a Bitmap; Base64.decode throws IllegalArgumentException on
     * malformed input.
     */
    private fun getBitmapImage(image: String): Bitmap {
        val byteArray = Base64.decode(image, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(
            byteArray,
            0,
            byteArray.size
        )
    }

    override fun setUp() {

        // The keys must match the ones newInstance writes; a missing response makes the non-null
        // assertion throw.
        digitalIdResponse = requireArguments().getParcelable("FRAGMENT_NUMBER")!!
        availableHeight = requireArguments().getInt("AVAILABLE_HEIGHT")
        mContext = activity as Context

        // Sizing waits for the first layout pass so the card view has been attached before its
        // layout params are replaced.
        binding.rotateLayout.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The check skips the work if the view was destroyed before the layout pass
                    // fired.
                    _binding?.let {
                        // Removes the listener to prevent it from getting fired again.
                        binding.rotateLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // initializeCard must run first because it sets screenWidth; if
                        // verticalRotation ran alone, screenWidth would still be -1 and the width
                        // would go negative.
                        initializeCard()
                        verticalRotation()
                    }
                }
            })


        // The barcode and the text are filled immediately; they do not depend on the card's size.
        generateQRCode()
        setDetailsOnCard(digitalIdResponse.details)

        setupTalkbackOrder()
    }


    /*
    * Rotates the card by 90 degrees and fits it into the available width and height
    * */
    private fun verticalRotation() {
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.card_back_background)

        // Adds 90 degrees to the current angle, so every call turns the card a further quarter
        // turn.
        binding.rotateLayout.setAngleValue(binding.rotateLayout.getAngleValue() + 90)

        // Full screen width minus 32 dp, which is 16 dp on each side; at 1080 px and 3x density
        // this is 1080 - 96 = 984 px.
        val availableWidth = (screenWidth).toFloat() - convertDpToPixel(32f)
        val availableHeightMaxPossible = availableHeight.toFloat()
        // Scales the background's aspect ratio to the width. A 600x400 drawable at 984 px width
        // gives 600 * 984 / 400 = 1476 px, the long side that now runs vertically.
        var requiredWidth = drawable!!.intrinsicWidth * availableWidth / drawable.intrinsicHeight
        // Clamps the long side to the available height. With availableHeight 1200, 1476 becomes
        // 1200 and the card gets 984 x 1200.
        if (availableHeightMaxPossible < requiredWidth) {
            requiredWidth = availableHeightMaxPossible
        }

        val layoutParams = LinearLayout.LayoutParams(availableWidth.toInt(), requiredWidth.toInt())

        // Resets any scale so the new params are shown at their true size.
        binding.rotateLayout.setScaleX(1f)
        binding.rotateLayout.setScaleY(1f)
        binding.rotateLayout.layoutParams = layoutParams
        // Shifts the card right by 16 dp, replacing the raw-pixel shift set in initializeCard.
        binding.rotateLayout.setTranslationX(convertDpToPixel(16f))

        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }


    /*
    * Init card to the device width and a height of 75% of the screen width
    * */
    fun initializeCard() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels
        // On a 1080 px wide screen at 3x density, the width is 1080 - 48 = 1032 px.
        val cardWidth = getDeviceWidth() - convertDpToPixel(16f)
        // The height is 75 percent of the width minus 32 dp, so 810 - 96 = 714 px for the same
        // screen.
        val cardHeight = (screenWidth * 0.75f).toInt() - convertDpToPixel(32f)
        val layoutParams = LinearLayout.LayoutParams(cardWidth.toInt(), cardHeight.toInt())
        binding.rotateLayout.layoutParams = layoutParams
        binding.rotateLayout.setTranslationX(16f)
        binding.rotateLayout.requestLayout()
    }

    private fun generateQRCode() {
        val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        // A margin of 0 leaves out the quiet zone, so the bitmap holds only the barcode symbol.
        hintMap[EncodeHintType.MARGIN] = 0

        val encoder = BarcodeEncoder()
        // The payload is the string the Encoder helper builds from the whole response, written as
        // PDF417.
        val bitmap = encoder.encodeBitmap(
            Encoder(digitalIdResponse).getString(),
            BarcodeFormat.PDF_417,
            0,
            0,
            hintMap
        )
        binding.ivBarcode.setImageBitmap(bitmap)
        // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
        binding.ivBarcode.scaleType = ImageView.ScaleType.FIT_XY
    }

    /*Convert DP to pixel value*/
    private fun convertDpToPixel(dp: Float): Float {
        val displayMetrics = resources.displayMetrics
        // Uses 160 dpi as the 1x baseline: at 480 dpi the factor is 3, so 16 dp becomes 48 px.
        val pixel = displayMetrics.densityDpi / 160f
        return dp * pixel
    }

    private fun getDeviceWidth(): Int {
        val displayMetrics = resources.displayMetrics
        return displayMetrics.widthPixels
    }

    private fun getActionBarHeight(): Int {
        // Calculate ActionBar height
        val styledAttributes =
            mContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Falls back to 0 when the theme does not define actionBarSize; recycle then returns the
        // TypedArray to the system.
        val actionBarHeight = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        return actionBarHeight
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform status_bar_height dimen by name; a result of 0 means it was not
        // found, and the method then returns 0.
        val mResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (mResId > 0) {
            resources.getDimensionPixelSize(mResId)
        } else 0
    }

    private fun getRoundedImage(mBitmap: Bitmap): RoundedBitmapDrawable {
        val rounded = RoundedBitmapDrawableFactory.create(resources, mBitmap)
        // The 10.0f radius is in pixels, so the corners look smaller on denser screens.
        rounded.cornerRadius = 10.0f
        rounded.setAntiAlias(true)
        return rounded
    }

    @SuppressLint("SetTextI18n")
    private fun setDetailsOnCard(details: Details?) {
        val license: License? = details?.license
        val credential: Credential? = details?.credential

        // A null license or restriction text leaves the field blank instead of showing "null".
        binding.tvInterLocKOnly.text = license?.textRestriction ?: ""

        when (credential?.cardType) {
            "I", "J" -> {
                binding.tv9class.gone()
                binding.tv9Description.gone()
                binding.tvRestrictionsDescription.gone()
                binding.tvEndorsementsDescription.gone()
                binding.tvProbationaryCardMsg.gone()
                binding.tvIDCardMsg.visible()
            }
            "MP", "RP" -> {
                binding.tv9class.gone()
                binding.tv9Description.gone()
                binding.tvRestrictionsDescription.gone()
                binding.tvEndorsementsDescription.gone()
                binding.tvProbationaryCardMsg.visible()
                binding.tvIDCardMsg.gone()
            }
            else -> {
                binding.tv9class.visible()
                binding.tv9Description.visible()
                binding.tvRestrictionsDescription.visible()
                binding.tvEndorsementsDescription.visible()
                binding.tvProbationaryCardMsg.gone()
                binding.tvIDCardMsg.gone()
            }
        }

        // Each comma-separated code is appended on its own line after the view's current text. For
        // "P,H" this adds two lines, "P - Passenger" and the H line. The codes are not trimmed, so
        // "P, H" yields " H", which falls to NONE, and an empty string adds one NONE line. A null
        // list adds nothing.
        license?.endorsements?.split(",")?.forEach {
            binding.tvEndorsementsDescription.append(
                "\n" + when (it) {
                    "3" -> "3 - ${getString(R.string.msg_endorsements_3)}"
                    "P" -> "P - Passenger"
                    "P1" -> "P1 - ${getString(R.string.msg_endorsements_P1)}"
                    "P2" -> "P2 - ${getString(R.string.msg_endorsements_P2)}"
                    "P3" -> "P3 - ${getString(R.string.msg_endorsements_P3)}"
                    "H" -> "H - ${getString(R.string.msg_endorsements_H)}"
                    "M" -> "M - ${getString(R.string.msg_endorsements_M)}"
                    "N" -> "N - ${getString(R.string.msg_endorsements_N)}"
                    "O" -> "O - ${getString(R.string.msg_endorsements_O)}"
                    "S" -> "S - ${getString(R.string.msg_endorsements_S)}"
                    "T" -> "T - ${getString(R.string.msg_endorsements_T)}"
                    "X" -> "X - ${getString(R.string.msg_endorsements_X)}"
                    else -> "NONE"
                }
            )
        }

        // Uses the same splitting and append rules as the endorsements, with the restriction code
        // table.
        license?.restrictions?.split(",")?.forEach {
            binding.tvRestrictionsDescription.append(
                "\n" + when (it) {
                    "A" -> "A - ${getString(R.string.msg_restrictions_A)}"
                    "C" -> "C - ${getString(R.string.msg_restrictions_C)}"
                    "D" -> "D - ${getString(R.string.msg_restrictions_D)}"
                    "E" -> "E - ${getString(R.string.msg_restrictions_E)}"
                    "F" -> "F - ${getString(R.string.msg_restrictions_F)}"
                    "G" -> "G - ${getString(R.string.msg_restrictions_G)}"
                    "H" -> "H - ${getString(R.string.msg_restrictions_H)}"
                    "K" -> "K - ${getString(R.string.msg_restrictions_K)}"
                    "L" -> "L - ${getString(R.string.msg_restrictions_L)}"
                    "M" -> "M - ${getString(R.string.msg_restrictions_M)}"
                    "N" -> "N - ${getString(R.string.msg_restrictions_N)}"
                    "O" -> "O - ${getString(R.string.msg_restrictions_O)}"
                    "P" -> "P - ${getString(R.string.msg_restrictions_P)}"
                    "V" -> "V - ${getString(R.string.msg_restrictions_V)}"
                    "X" -> "X - ${getString(R.string.msg_restrictions_X)}"
                    "Z" -> "Z - ${getString(R.string.msg_restrictions_Z)}"
                    else -> "NONE"
                }
            )
        }


        // Unlike the lists above, the class field is replaced rather than appended, and an unknown
        // or missing code shows NONE.
        binding.tv9Description.text = when (license?.licenseClassCode) {
            "A" -> "A - ${getString(R.string.msg_vehicle_class_A)}"
            "B" -> "B - ${getString(R.string.msg_vehicle_class_B)}"
            "C" -> "C - ${getString(R.string.msg_vehicle_class_C)}"
            "M" -> "M - ${getString(R.string.msg_vehicle_class_M)}"
            "R" -> "R - ${getString(R.string.msg_vehicle_class_R)}"
            else -> "NONE"
        }


        binding.tvPreviousTypeId.text = license?.priorType ?: "NONE"


        // Only statuses S, R, E and C get a stamp image; any other value, or null, hides the
        // stamp.
        val imageResource = when (license?.licenseStatus) {
            "S" -> R.drawable.ic_suspended_landscape
            "R" -> R.drawable.ic_revoked_landscape
            "E" -> R.drawable.ic_expired
            "C" -> R.drawable.ic_cancelled_landscape
            else -> null
        }

        imageResource?.let {
            binding.ivExpired.visible()
            binding.ivExpired.setImageDrawable(ContextCompat.getDrawable(mContext, it))
        } ?: run {
            binding.ivExpired.gone()
        }

    }

    /**
     * Chains the back-of-card fields into one accessibility reading order, from the class label
     * through to the prior type id.
     */
    private fun setupTalkbackOrder() {
        setTalkbackOrder(binding.tv9class, binding.tv9Description)
        setTalkbackOrder(binding.tv9Description, binding.tvEndorsementsDescription)
        setTalkbackOrder(binding.tvEndorsementsDescription, binding.tvRestrictionsDescription)
        setTalkbackOrder(binding.tvRestrictionsDescription, binding.tvInterLocKOnly)
        setTalkbackOrder(binding.tvInterLocKOnly, binding.tvPreviousType)
        setTalkbackOrder(binding.tvPreviousType, binding.tvPreviousTypeId)
    }

    /**
     * Returns null when the view does not exist, so callers can touch the logo without hitting the
     * binding assertion.
     */
    fun ivDlBackAffinityLogoView(): ImageView? = _binding?.ivDlBackAffinityLogo


    companion object {
        fun newInstance(digitalIdResponse : DigitalIdResponse, availableHeight: Int): CardBackFragment {
            val fragmentFirst = CardBackFragment()
            val args = Bundle()
            // These keys must stay in sync with the ones setUp reads with requireArguments.
            args.putParcelable("FRAGMENT_NUMBER", digitalIdResponse)
            args.putInt("AVAILABLE_HEIGHT", availableHeight)
            fragmentFirst.arguments = args
            return fragmentFirst
        }
    }
}
