/*
 * Shows the user's licenses as cards, one profession at a time, and lets them switch, add, remove
 * and refresh licenses. The view model's sbgData drives the screen: a successful, non-empty
 * response is encrypted into preferences and passed to loadLicenses, which groups licenses by
 * profession into parallel card and model maps and fills the spinner; any other response opens the
 * add screen and finishes. Picking a profession fades in one card and rebuilds a stack of colored
 * buttons, one per license in that profession, and tapping a button swaps the shown card. Cards
 * are added hidden to originalLayout and are shown or hidden through animateViewVisibility, while
 * selectedProfession and addResultLicenseId carry the current choice across reloads.
 */
package com.zalteno.dorvenia.ui.wallet.sbgLicense

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.allViews
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivitySbgLicensesListBinding
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.model.GetSbgLicensesResponse
import com.zalteno.dorvenia.model.SbgLicense
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SbgLicensesListActivity : Hilt_SbgLicensesListActivity() {

    @Inject
    lateinit var preferences: MyPreferences

    private val viewModel : SbgLicensesViewModel by viewModels()

    private lateinit var binding: ActivitySbgLicensesListBinding

    private lateinit var toolbar: Toolbar
    private lateinit var addLicenseButton: ImageButton
    private lateinit var noticeSectionHeader: TextView
    var isNoticeVisible: Boolean = false

    /**
     * Both maps are keyed by profession and filled together in loadProfessions, so they always
     * hold the same keys. mutableMapOf keeps insertion order, which sets the spinner order.
     */
    private val licensesCardMap: MutableMap<String?, MutableList<SbgLicenseCardLayout>> = mutableMapOf()
    private val licensesModelMap: MutableMap<String?, MutableList<SbgLicense>> = mutableMapOf()
    /**
     * The card currently meant to be on screen. It is replaced by setSelectedLicense and
     * updateViewForSelectedProfession.
     */
    lateinit var licenseDisplayed: SbgLicenseCardLayout
    var selectedProfession = ""
    /**
     * Holds the id of a license just returned by the add screen, and is cleared by the next
     * updateViewForSelectedProfession, so that call keeps that card rather than the profession's
     * first card.
     */
    var addResultLicenseId = ""
    private lateinit var addSbgLicenseActivityIntent : Intent

    /**
     * Handles the add screen's result. The result is read only on RESULT_OK, and a missing
     * "newLicense" extra ends the handler with no change.
     */
    private val registerAddSbgLicense = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val o = result.data?.extras?.get("newLicense") ?: return@registerForActivityResult
            val modelObj = Gson().fromJson(o.toString(), SbgLicense::class.java)
            // Requires licenseDisplayed to be initialized already, which happens on the first
            // loadLicenses.
            licenseDisplayed.visibility = View.GONE
            selectedProfession = modelObj.profession
            addResultLicenseId = modelObj.licenseId
            // This finds a card only if the new license is already in licensesCardMap for its
            // profession; otherwise nothing changes here.
            setSelectedLicense(addResultLicenseId)

            // Brings back any button hidden by an earlier selection, sliding it to translationY 1.
            binding.bottomCardsStack.allViews.forEach {
                if (it.visibility != View.VISIBLE) {
                    animateViewVisibility(true, it, slideDown = true, down = 1f)
                }
            }

            viewModel.updateLocalLicenses(modelObj)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addSbgLicenseActivityIntent = Intent(this, AddSbgLicenseActivity::class.java)

        // The binding must exist before setupUi and setLicenseDimensions, since both reach views
        // through it.
        binding = ActivitySbgLicensesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUi()
        setLicenseDimensions()

        viewModel.errorMessage.observe(this){
            showErrorMessage(it ?: "")
        }
        viewModel.isLoading.observe(this){
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.sbgData.observe(this){
            // A response counts as usable only if successful is true and errorMessage is null or
            // empty.
            if (it.successful && (it.errorMessage == null || it.errorMessage.isEmpty())){
                if (it.returnedLicense.isNotEmpty()){
                    val encrypted = EncryptorUtil.encrypt(Gson().toJson(it), "123456789012345")
                    preferences.saveValueIntoPreference("sbgLicensesList", encrypted)
                    loadLicenses(it)
                } else {
                    // An empty list, a failed response, or an error message all send the user to
                    // the add screen as a first license.
                    navigateToAddSbgLicenseActivity()
                }
            } else {
                navigateToAddSbgLicenseActivity()
            }
        }

        // The fetch starts only after every observer is registered.
        viewModel.getSbgLicensesAndCheckPreferences(preferences)
    }

    private fun loadLicenses(fetchedLicenses: GetSbgLicensesResponse){
        //Populate License Types
        loadProfessions(fetchedLicenses)
        // On the first load a card is built from the first license directly, not through
        // getCardFrom, so it is not added to originalLayout and gets no button handlers. Later
        // loads just hide the current card.
        if (!this::licenseDisplayed.isInitialized) {
            licenseDisplayed = SbgLicenseCardLayout(this, fetchedLicenses.returnedLicense.first())
        } else {
            licenseDisplayed.visibility = View.GONE
        }
    }

    private fun loadProfessions(fetchedLicenses: GetSbgLicensesResponse) {
        licensesCardMap.clear()
        licensesModelMap.clear()
        // Groups licenses by profession. For example, licenses A (X), B (Y), C (X) give keys [X,
        // Y], with X mapped to [A, C] and Y mapped to [B].
        fetchedLicenses.returnedLicense.forEach { license ->
            var models = licensesModelMap[license.profession]
            if (models == null) {
                models = mutableListOf()
            }
            models.add(license)
            licensesModelMap[license.profession] = models

            val card = getCardFrom(license = license)
            var cards = licensesCardMap[license.profession]
            if (cards == null) {
                cards = mutableListOf()
            }
            cards.add(card)
            licensesCardMap[license.profession] = cards
        }

        val professionAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, licensesCardMap.keys.toTypedArray()).let {
            binding.spinner.adapter = it
            it
        }

        // A saved profession is kept if it still exists; otherwise the first key is chosen.
        // keys.first() needs at least one license, which the caller ensures.
        if (selectedProfession.isNotEmpty() && licensesCardMap.keys.contains(selectedProfession)) {
            binding.spinner.setSelection(
                professionAdapter.getPosition(selectedProfession)
            )
        } else {
            binding.spinner.setSelection(
                professionAdapter.getPosition(licensesCardMap.keys.first())
            )
        }
        selectedProfession = binding.spinner.selectedItem.toString()

        // The card and button stack are refreshed only through this listener; setting the
        // selection above does not call updateViewForSelectedProfession itself.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // The progress bar is hidden again at the end of updateViewForSelectedProfession.
                binding.progressBar.visibility = View.VISIBLE

                selectedProfession = binding.spinner.selectedItem.toString()

                updateViewForSelectedProfession()
            }
            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    private fun updateViewForSelectedProfession() {
        animateViewVisibility(false, licenseDisplayed)
        licensesCardMap[selectedProfession]?.let { sbgLicenseCardLayouts ->
            if (licenseDisplayed.id.toString() != addResultLicenseId) licenseDisplayed = sbgLicenseCardLayouts.first()
            animateViewVisibility(true, licenseDisplayed)

        }
        addResultLicenseId = ""
        generateButtonStack()
        binding.progressBar.visibility = View.GONE
    }

    private fun generateButtonStack() {
        binding.bottomCardsStack.removeAllViews()
        binding.bottomCardsStack.removeAllViewsInLayout()

        // The !! holds because selectedProfession comes from the spinner, whose items are
        // licensesCardMap keys, which match licensesModelMap keys.
        licensesModelMap[selectedProfession]!!.forEach { licenseToShow ->
            TextView(this).let { btn ->
                btn.text = licenseToShow.licenseType
                btn.isAllCaps = true
                btn.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                btn.setTextColor(Color.WHITE)
                btn.setBackgroundColor(backgroundColorFor(licenseToShow))
                btn.textSize = 20f

                // The button for the card already on screen starts hidden, sliding up to
                // translationY -100 while it fades out.
                if (licenseToShow.licenseId == licenseDisplayed.id.toString()) {
                    animateViewVisibility(false, btn, slideUp = true, up = -100f)
                }

                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ).let { lp ->
                    lp.setMargins(4,4,4,4)
                    btn.layoutParams = lp
                }

                // A tap shows this license's card, brings back every hidden button, then hides
                // this one by sliding it to -1000.
                btn.setOnClickListener {
                    setSelectedLicense(licenseToShow.licenseId)
                    binding.bottomCardsStack.allViews.forEach {
                        if (it.visibility != View.VISIBLE) {
                            animateViewVisibility(true, it, slideDown = true, down = 1f)
                        }
                    }
                    animateViewVisibility(false, btn, slideUp = true, up = -1000f)
                }

                binding.bottomCardsStack.addView(btn)
            }
        }
    }

    private fun setSelectedLicense(id: String) {
        licensesCardMap[selectedProfession]?.let { sbgLicenseCardLayouts ->
            sbgLicenseCardLayouts.firstOrNull { it.id.toString() == id }?.let { scl ->
                animateViewVisibility(false, licenseDisplayed, slideDown = true, down = 1f)
                animateViewVisibility(true, scl, slideUp = true)
                licenseDisplayed = scl
            }
        }
    }

    /**
     * Each ObjectAnimator moves translationY from its current value to the given target; it does
     * not add to it. The fade runs at the same time over the same 500 ms. With the defaults,
     * slideDown goes to 1000 and slideUp goes to -1.
     */
    private fun animateViewVisibility(setVisible: Boolean, view: View, slideDown: Boolean = false, down: Float = 1000f, slideUp: Boolean = false, up: Float = -1f) {
        if (slideDown) {
            ObjectAnimator.ofFloat(view, "translationY", down).apply {
                duration = 500
                start()
            }
        }
        if (slideUp) {
            ObjectAnimator.ofFloat(view, "translationY", up).apply {
                duration = 500
                start()
            }
        }
        if (setVisible) {
            // Alpha is set to 0 before the view is made visible, so the view fades in instead of
            // flashing at full opacity.
            view.alpha = 0f
            view.visibility = View.VISIBLE

            view.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(null)
        } else {
            view.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // The view becomes GONE only once the fade ends, so it stays in the layout
                        // while it fades.
                        view.visibility = View.GONE
                    }
                })
        }
    }

    private fun getCardFrom(license: SbgLicense): SbgLicenseCardLayout {
        val newCard = SbgLicenseCardLayout(this, license)
        // licenseId must parse as an Int or this throws. Cards are later matched by id.toString(),
        // so an id such as "0042" becomes 42 and then "42", which no longer equals the licenseId.
        newCard.id = license.licenseId.toInt()
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // A width and height of 0 mean match-constraint, so the card fills the space between the
        // two vertical guidelines, with its height set by the 1:1.55 width-to-height ratio.
        layoutParams.width = 0
        layoutParams.height = 0
        layoutParams.topMargin = 44
        layoutParams.dimensionRatio = "1:1.55"
        layoutParams.startToStart = binding.guidelineVertical20.id
        layoutParams.endToEnd = binding.guidelineVertical80.id
        layoutParams.topToBottom = binding.spinner.id
        layoutParams.bottomToBottom = binding.originalLayout.id

        newCard.layoutParams = layoutParams
        binding.originalLayout.addView(newCard)
        // Cards start hidden, and only animateViewVisibility shows them.
        newCard.visibility = View.GONE

        // The value is read once, when the card is built, and both click handlers use that copy.
        val dl = preferences.getValueFromPreference("getDlNumber", "")

        newCard.removeLicenseButton().setOnClickListener {
            // The license is removed only when the user confirms.
            showDeleteAlert(msg = getString(R.string.sbg_delete_alert_message)) {
                if (it) {
                    viewModel.removeSbgLicense(license.licenseId, dl, preferences)
                }
            }
        }

        newCard.reloadLicenseButton().setOnClickListener {
            viewModel.fetchLicenseUpdate(license.licenseId, dl)
        }

        return newCard
    }

    private fun setupUi() {
        toolbar = binding.toolbarSbgLicenses.toolbarId
        toolbar.title = getString(R.string.sbg_toolbar_title)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        addLicenseButton = binding.addSbgLicenseButton
        addLicenseButton.setOnClickListener {
            registerAddSbgLicense.launch(addSbgLicenseActivityIntent)
        }

        noticeSectionHeader = binding.collapseNoticeHeader
        noticeSectionHeader.setOnClickListener { showOrHideNotice() }
    }

    private fun showOrHideNotice() {
        TransitionManager.beginDelayedTransition(binding.originalLayout)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.originalLayout)

        if (isNoticeVisible) {
            isNoticeVisible = false
            // shrink the notice frame to a single pixel to collapse it
            constraintSet.constrainHeight(binding.noticeMsgFrame.id, 1)
            noticeSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_notice, 0, R.drawable.ic_open, 0
            )
        } else {
            isNoticeVisible = true
            // A height of 0 is match-constraint, so the frame grows to its constraints.
            // beginDelayedTransition above animates both this change and the collapse.
            constraintSet.constrainHeight(binding.noticeMsgFrame.id, 0)
            noticeSectionHeader.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_notice, 0, R.drawable.ic_collapse, 0
            )
        }

        constraintSet.applyTo(binding.originalLayout)
    }

    private fun setLicenseDimensions() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels.toDouble()
        val screenWidth = metrics.widthPixels.toDouble()
        // The buffer is (screenHeight / bh / 2 - 1) * bh. For example, a height of 2000 and a bar
        // height of 100 give (10 - 1) * 100 = 900.
        val navBuffer = run {
            //navigationBarHeight
            val navigationBarResourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (navigationBarResourceId > 0) {
                val bh = resources.getDimensionPixelSize(navigationBarResourceId).toDouble()
                return@run ((screenHeight/bh/2-1)*bh).toInt()
            } else {
                return@run 1000 // we don't know it.  just set it to some big number
            }
        }.toDouble()

        //sbg license is 1:1.55 ratio.  this sets the width percent
        val licenseWidth = (screenHeight-navBuffer)*.6426

        //translate everything for left and right boundaries from the remaining screen width with a width % ratio in mind
        val leftPct = ((screenWidth-licenseWidth)/2)/screenWidth
        val rightPct = ((screenWidth-licenseWidth)/2 + licenseWidth)/screenWidth

        // The card guidelines and the left and right guidelines get the same percentages, so they
        // line up.
        binding.guidelineVertical20.setGuidelinePercent(leftPct.toFloat())
        binding.guidelineVertical80.setGuidelinePercent(rightPct.toFloat())
        binding.guidelineLeft.setGuidelinePercent(leftPct.toFloat())
        binding.guidelineRight.setGuidelinePercent(rightPct.toFloat())
    }

    private fun showErrorMessage(msg: String) {
        val errorMessage = AlertDialog.Builder(this)
        errorMessage.setMessage(msg)
        errorMessage.setPositiveButton(getString(R.string.ok)) { di, _ ->
            di.dismiss()
        }
        errorMessage.create().apply {
            // The dialog cannot be closed by tapping outside it; it closes through the OK button.
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    /**
     * response gets true for Remove and false for Cancel. If the dialog is dismissed some other
     * way, for example with back, neither is called.
     */
    private fun showDeleteAlert(msg: String, response: (Boolean) -> Unit){
        val errorMessage = AlertDialog.Builder(this)
        errorMessage.setMessage(msg)
        errorMessage.setPositiveButton(getString(R.string.remove_button_title)) { di, _ ->
            response(true)
            di.dismiss()
        }
        errorMessage.setNegativeButton(getString(R.string.cancel)) { di, _ ->
            response(false)
            di.dismiss()
        }
        errorMessage.create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun navigateToAddSbgLicenseActivity(){
        // The intent carries firstLicense = true, and finish() takes this screen off the back
        // stack, unlike the add button, which waits for a result through registerAddSbgLicense.
        val intent = Intent(this, AddSbgLicenseActivity::class.java)
        intent.putExtra("firstLicense", true)
        startActivity(intent)
        this.finish()
    }

    /**
     * Matching ignores case because every field is lowercased first. Limited gaming and marijuana
     * enforcement choose by subtype, racing events by type and then subtype, and auto industry and
     * unknown professions get a single fixed color.
     */
    private fun backgroundColorFor(licenseToShow: SbgLicense) =
        when (licenseToShow.profession.lowercase()) {
            "marijuana enforcement" -> {
                when (licenseToShow.licenseSubtype.lowercase()) {
                    "owner - individual", "owner - se", "associated key" -> Color.parseColor("#c12126")
                    "key", "employee", "support" -> Color.parseColor("#0e5f23")
                    else -> Color.parseColor("#0e5f23")
                }
            }
            "racing events" -> {
                // For example, type "Support" with subtype "Security-Armed" lowercases to a match
                // in the support branch and gets the same color as "key".
                when (licenseToShow.licenseType.lowercase()) {
                    "key" -> Color.parseColor("#c12126")
                    "support" -> {
                        when (licenseToShow.licenseSubtype.lowercase()) {
                            "mutuel employee", "otb manager", "assistant mutuel manager",
                            "tote technician", "director of simulcasting", "money room manager" -> Color.parseColor("#0d2f4f")
                            "security-armed", "security-unarmed" -> Color.parseColor("#c12126")
                            else -> Color.parseColor("#0e5f23")
                        }
                    }
                    "registration" -> {
                        when (licenseToShow.licenseSubtype.lowercase()) {
                            "assistant otb manager", "temporary tote technician", "temporary tote operator" -> Color.parseColor("#0d2f4f")
                            else -> Color.parseColor("#46a12a")
                        }
                    }
                    else -> Color.parseColor("#0e5f23")
                }
            }
            "auto industry" -> Color.parseColor("#c12126")
            "limited gaming" -> {
                // Subtypes with no match here get the same color as the support subtypes.
                when (licenseToShow.licenseSubtype.lowercase()) {
                    "sports betting key", "key" -> Color.parseColor("#c12126")
                    "commissioner" -> Color.parseColor("#dab703")
                    "sports betting support", "support" -> Color.parseColor("#0d2f4f")
                    else -> Color.parseColor("#0d2f4f")
                }
            }
            else -> Color.parseColor("#c12126")
        }
}
