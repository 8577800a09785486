/*
 * Shows a fishing licence kept in preferences as a two-page pager, or an unavailable message when
 * no usable licence exists. onCreate sets up the toolbar and the two page labels, then initViews()
 * decrypts the stored licence response, keyed by the licence type from the intent, and the stored
 * request that supplies the cid. A usable licence fills the pager with front and back fragments
 * and shows the refresh item; otherwise showError hides the pager and the item. Refresh starts
 * GetFishingLicenseActivity for a result and runs initViews() again on RESULT_OK. Back navigation
 * picks its destination from the availability flag.
 */
package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityFishingLicenseBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.more.ContactUsActivity
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.adapter.DigitalCardViewPagerAdapter
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Shows a stored fishing licence (front and back pages) from the encrypted copy kept under the
 * licence type, like ComboLicenseActivity. Refresh goes through GetFishingLicenseActivity ("FL").
 */
@AndroidEntryPoint
class FishingLicenseActivity : Hilt_FishingLicenseActivity() {

    private lateinit var binding: ActivityFishingLicenseBinding
    /**
     * Stays -1 when the intent lacks the extra. It is also the preference key, so -1 reads the
     * entry stored under "-1".
     */
    private var licenseType: Int = -1
    /**
     * Read from the stored request and passed to the refresh screen. It is empty when no request
     * could be read.
     */
    private var cid: String = ""
    /**
     * Decides where onBackPressed sends the user.
     */
    private var isLicenseNotAvailable: Boolean = false
    /**
     * Read by onPrepareOptionsMenu. Every change to it is followed by invalidateOptionsMenu() so
     * the refresh item updates.
     */
    private var showRefresh: Boolean = false

    @Inject
    lateinit var preferences: MyPreferences

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFishingLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbarFishingLicenseId.root
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        val headingTitle = getString(R.string.fishing_license_title)
        toolbar.title = headingTitle
        toolbar.setToolbarTitleHeadingAccessibility(headingTitle)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationContentDescription(getString(R.string.content_description_back))
        // The two labels act as tabs: page 0 is the front and page 1 is the back, matching the
        // order of fragmentList in initViews().
        binding.tvFrontId.setOnClickListener { binding.vpFishingId.currentItem = 0 }
        binding.tvBackOfId.setOnClickListener { binding.vpFishingId.currentItem = 1 }
        initViews()
    }

    private fun initViews() {
        licenseType = intent.getIntExtra("digital_wallet_list_item", -1)
        val encrypted = preferences.getValueFromPreference(licenseType.toString(), "")
        // Gson's fromJson returns null for null or empty JSON, which is why request and response
        // are read null-safely below.
        val request = Gson().fromJson(
            EncryptorUtil.decrypt(
                preferences.getValueFromPreference("digital_wallet_license_request", ""),
                "ENCRYPTION_KEY_PLACEHOLDER"
            ), DigitalWalletLicenseDetailsRequest::class.java
        )
        cid = request?.cid ?: ""
        val response = Gson().fromJson(
            EncryptorUtil.decrypt(encrypted, "ENCRYPTION_KEY_PLACEHOLDER"),
            DigitalWalletLicenseDetailsResponse::class.java
        )
        // Lowercasing with Locale.ROOT makes the status match case-insensitive. For example,
        // "Voided" becomes "voided" and is rejected. A null status yields null, which is not in
        // the list, so that licence is still shown.
        val licenseData = response?.licenses?.valid_license
        // A missing licence, or one with one of these statuses, is shown as unavailable.
        if (licenseData == null || licenseData.status?.lowercase(Locale.ROOT) in
            listOf("voided", "canceled", "cancelled with refund", "invalid")
        ) {
            isLicenseNotAvailable = true
            showError(getString(R.string.message_fishing_license_unavailable))
            // Returns before the pager and menu are set up, leaving showRefresh false as showError
            // left it.
            return
        }
        // Reset explicitly because initViews() runs again after a refresh, possibly following an
        // earlier unavailable result.
        isLicenseNotAvailable = false
        CommonUtils.logFirebaseEvent("CPW_License_Display")
        binding.layoutNoData.root.gone()
        binding.layoutFishingLicenseProgressId.root.gone()
        binding.vpFishingId.visible()
        binding.tlIndicator.visible()
        showRefresh = true
        invalidateOptionsMenu()
        // The front fragment is at index 0 and the back at index 1; the label click handlers in
        // onCreate depend on this order.
        val fragmentList: ArrayList<Fragment> = arrayListOf(
            CardFrontFishingLicenseFragment.newInstance(licenseData, licenseData.status),
            CardBackFishingLicenseFragment.newInstance(
                response?.licenses?.products ?: arrayListOf(), licenseData
            )
        )
        // A new adapter is built on every initViews() call, so a refresh replaces both pages.
        binding.vpFishingId.adapter =
            DigitalCardViewPagerAdapter(this, supportFragmentManager, fragmentList)
        binding.tlIndicator.setupWithViewPager(binding.vpFishingId)
    }

    /**
     * Hides the pager, its indicator and both page labels, and shows the no-data layout with only
     * the first message line. It also hides the refresh item.
     */
    private fun showError(errorMsg: String) {
        binding.vpFishingId.gone()
        binding.tlIndicator.gone()
        binding.tvFrontId.gone()
        binding.tvBackOfId.gone()
        binding.layoutFishingLicenseProgressId.root.gone()
        binding.layoutNoData.root.visible()
        binding.layoutNoData.tvNoDocumentFoundMsgOneId.text = errorMsg
        binding.layoutNoData.tvNoDocumentFoundMsgTwoId.gone()
        binding.layoutNoData.btnNoDocumentFoundId.gone()
        showRefresh = false
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_driving_license, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after each invalidateOptionsMenu(). Delete and edit from the shared menu are always
     * hidden, and refresh shows only while showRefresh is true.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.item_driving_license_refresh_id)?.isVisible = showRefresh
        menu?.findItem(R.id.item_driving_license_delete_id)?.isVisible = false
        menu?.findItem(R.id.item_edit_digital_id)?.isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sends the up arrow through the custom back handling below.
            android.R.id.home -> onBackPressed()
            R.id.menuReportErrors -> startActivity(Intent(this, ReportErrorActivity::class.java))
            R.id.menuFaqs -> startActivity(Intent(this, ContactUsActivity::class.java))
            R.id.item_driving_license_refresh_id -> refreshFishingLicense()
        }
        // Every branch falls through to here, so the superclass result is what the caller
        // receives.
        return super.onOptionsItemSelected(item)
    }

    /**
     * An unavailable licence goes back to GetFishingLicenseActivity, otherwise to the Parks and
     * Wildlife screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // super.onBackPressed() finishes this screen first. FLAG_ACTIVITY_CLEAR_TOP then brings up
        // the target, clearing any activities above an existing instance of it in the task.
        super.onBackPressed()
        val target = if (isLicenseNotAvailable) GetFishingLicenseActivity::class.java
        else ParksAndWildLifeActivity::class.java
        startActivity(Intent(this, target).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /**
     * Registered as a property initialiser so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val registerRefreshFishingLicense = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Re-reads the licence from preferences. Any other result code leaves the current
            // screen unchanged.
            initViews()
        }
    }

    private fun refreshFishingLicense() {
        val intent = Intent(this, GetFishingLicenseActivity::class.java)
        intent.putExtra("fromScreen", "FL")
        intent.putExtra("requestType", "refresh_fishing_license")
        // Passes on the cid from the stored request and the same licence type key that initViews()
        // reads, so a successful refresh shows the same entry again.
        intent.putExtra("fl_cid", cid)
        intent.putExtra("digital_wallet_list_item", licenseType)
        registerRefreshFishingLicense.launch(intent)
    }
}
