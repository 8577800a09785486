/*
 * Shows the back of a pesticide license card. The license passed to newInstance is read back in
 * onCreate, and setUp fills a list of its entries and styles a tappable contact email. Once
 * rotateLayout has been laid out, a one-shot layout listener first sizes the card from the screen
 * metrics in initializeCard. It then turns the card 90 degrees and resizes it to fill the space
 * below the bars in verticalRotation. The screen sizes stored by the first call are what the
 * second call measures against, so that order must hold.
 */
package com.zalteno.dorvenia.ui.wallet.cda

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.FragmentCardBackPesticideLicenseBinding
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.model.cda.PesticideLicense

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PesticideLicenseBackFragment : Hilt_PesticideLicenseBackFragment() {

    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCardBackPesticideLicenseBinding? = null
    private val binding get() = _binding!!
    private var license: PesticideLicense? = null
    lateinit var mContext: Context
    /**
     * Both sizes stay -1 until initializeCard reads the display metrics.
     */
    private var screenWidth = -1
    private var screenHeight = -1

    companion object {
        /**
         * The license may be null; it is stored under the same key that onCreate reads back.
         */
        fun newInstance(license: PesticideLicense?): PesticideLicenseBackFragment {
            val fragmentHome = PesticideLicenseBackFragment()
            val bundle = Bundle()
            bundle.putParcelable("cdaPesticideLicenseResponse", license)
            fragmentHome.arguments = bundle
            return fragmentHome
        }
    }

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
    ): View? {
        _binding = FragmentCardBackPesticideLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setUp() {
        mContext = activity!!
        binding.rotateLayout.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.rotateLayout == null) {
                        return
                    }
                    // Removing the listener at once means the sizing runs only after the first
                    // layout pass, so the extra 90-degree rotation is not applied again on later
                    // layouts.
                    binding.rotateLayout.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)

                    initializeCard()
                    verticalRotation()
                }
            })
        initialiseRecyclerView()
        initEmailComposer()
    }

    private fun initEmailComposer() {
        val textView = binding.tvApplicatorEmail
        val email = getString(R.string.cda_email)
        val content = SpannableString(email)
        // Both spans run from 0 to the string's length, so the whole address is underlined and
        // drawn in the accent color.
        content.setSpan(UnderlineSpan(), 0, email.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        content.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
            0,
            email.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        textView.text = content
        // Linkify turns the address into a link, and LinkMovementMethod lets that link respond to
        // taps.
        Linkify.addLinks(textView, Linkify.EMAIL_ADDRESSES)
        textView.movementMethod = LinkMovementMethod.getInstance()

        binding.tvApplicatorEmail.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.cda_email)))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.cda_email_composer_subject))
            emailIntent.type = "text/html"
            // Setting a package limits which apps can receive the intent, so the chooser only
            // offers that one.
            emailIntent.setPackage("com.google.android.gm")
            startActivity(Intent.createChooser(emailIntent, "Send email"))
        }
    }


    private fun initialiseRecyclerView() {
        // A null license makes this test false, so the else branch runs and the adapter is set to
        // null.
        if (license?.applicatorId == 0) {
            binding.rvPesticideLicensesCec.gone()
        } else {
            binding.rvPesticideLicensesCec.adapter = license?.let {
                PesticideLicenseCecRecyclerAdapter(activity!!, license = it)
            }
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline; at 480 dpi, 20 dp gives 3 × 20 = 60 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        val metrics = resources.displayMetrics
        val px = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp
        return px
    }

    private fun getActionBarHeight(): Int {
        // Calculate ActionBar height
        val styledAttributes = mContext.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
        // Reads the theme's action bar size, falling back to 0 if it is missing; the attribute
        // array is recycled after the read.
        val actionBarHeight = styledAttributes.getDimension(0, 0f).toInt()
        styledAttributes.recycle()
        return actionBarHeight
    }

    private fun getDeviceWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // When the system has no such dimen, the id is 0 and the height stays 0.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun verticalRotation() {
        val logo: Drawable? = ContextCompat.getDrawable(mContext, R.drawable.card_back_background)

        // Adds 90 degrees to whatever angle the layout already holds rather than setting a fixed
        // angle.
        binding.rotateLayout.angleValue = binding.rotateLayout.angleValue + 90

        val newWidth: Float =
            (screenWidth - convertDpToPixel(20f))
        val availableHeight: Float =
            screenHeight - ((getActionBarHeight().toFloat() + getStatusBarHeight().toFloat()) + convertDpToPixel(
                20f
            ))

        // Because the card is turned, its width maps onto the drawable's height: a 1000×600 image
        // at a newWidth of 900 gives 1000 × 900 / 600 = 1500.
        var newHeight: Float = logo!!.intrinsicWidth * newWidth / logo.intrinsicHeight
        // Shrink the card so it fits in the space left below the bars
        if (availableHeight < newHeight) {
            // This leaves newHeight equal to availableHeight minus 16 dp: with 1500 against 1200
            // available and 48 px for 16 dp, 1500 − (300 + 48) = 1152.
            newHeight -= newHeight - availableHeight + convertDpToPixel(16f)
        }

        // Centres the card vertically in the available space; with the numbers above, (1200 −
        // 1152) / 2 = 24.
        val translationY = (availableHeight - newHeight) / 2

        val layoutParams = LinearLayout.LayoutParams(newWidth.toInt(), newHeight.toInt())
        binding.rotateLayout.scaleX = 1f
        binding.rotateLayout.scaleY = 1f
        binding.rotateLayout.layoutParams = layoutParams
        binding.rotateLayout.translationX = convertDpToPixel(10f)
        binding.rotateLayout.translationY = translationY
        binding.rotateLayout.invalidate()
        binding.rotateLayout.requestLayout()
    }

    fun initializeCard() {
        val metrics: DisplayMetrics = DisplayMetrics()
        // Fills screenHeight and screenWidth, which verticalRotation reads afterwards.
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        screenHeight = metrics.heightPixels
        screenWidth = metrics.widthPixels

        val newWidth: Float = getDeviceWidth() - convertDpToPixel(16f)
        // At 1080 px wide and 3× density, 1080 × 0.75 = 810, minus 96 px for 32 dp, gives 714.
        val newHeight = ((screenWidth.toFloat() * 0.75f).toInt() - convertDpToPixel(32f)).toInt()

        val layoutParams = LinearLayout.LayoutParams(newWidth.toInt(), newHeight.toInt())

        binding.rotateLayout.layoutParams = layoutParams
        binding.rotateLayout.translationY = convertDpToPixel(0f)
        binding.rotateLayout.translationX = 16.0f
        binding.rotateLayout.requestLayout()
    }
}
