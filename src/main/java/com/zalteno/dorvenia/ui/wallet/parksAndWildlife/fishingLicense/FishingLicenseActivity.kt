package com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityFishingLicenseBinding
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.wallet.adapter.DigitalCardViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a stored fishing licence: the front and back cards in a pager, like ComboLicenseActivity.
 * The licence comes encrypted in the "comboLicenseDetails" extra, or else from the preference
 * keyed by the "digital_wallet_list_item" licence type.
 */
@AndroidEntryPoint
class FishingLicenseActivity : Hilt_FishingLicenseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityFishingLicenseBinding
    private var licenseType: Int = -1

    @Inject
    lateinit var preferences: MyPreferences

    override fun hasFontLocked(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFishingLicenseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        initViews()
        binding.tvFrontId.setOnClickListener(this)
        binding.tvBackOfId.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvFrontId -> binding.vpFishingId.currentItem = 0
            binding.tvBackOfId -> binding.vpFishingId.currentItem = 1
        }
    }

    private fun initialiseToolbar() {
        val toolbar = binding.toolbarFishingLicenseId.toolbarId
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
    }

    private fun initViews() {
        licenseType = intent.getIntExtra("digital_wallet_list_item", -1)
        val encrypted = intent.getStringExtra("comboLicenseDetails")
            ?: preferences.getValueFromPreference(licenseType.toString(), "")
        val response = Gson().fromJson(
            EncryptorUtil.decrypt(encrypted, "ENCRYPTION_KEY_PLACEHOLDER"),
            DigitalWalletLicenseDetailsResponse::class.java
        )
        val licenseData = response?.licenses?.valid_license
        if (licenseData == null) {
            binding.fishingLicenseOriginalLayout.gone()
            binding.layoutNoData.root.visible()
            binding.layoutNoData.tvNoDocumentFoundMsgOneId.text =
                getString(R.string.message_fishing_license_unavailable)
            binding.layoutNoData.tvNoDocumentFoundMsgTwoId.gone()
            binding.layoutNoData.btnNoDocumentFoundId.gone()
            return
        }
        val fragmentList: ArrayList<Fragment> = arrayListOf(
            CardFrontFishingLicenseFragment.newInstance(licenseData, licenseData.status),
            CardBackFishingLicenseFragment.newInstance(response.licenses.products, licenseData)
        )
        binding.vpFishingId.adapter =
            DigitalCardViewPagerAdapter(this, supportFragmentManager, fragmentList)
        binding.tlIndicator.setupWithViewPager(binding.vpFishingId)
        binding.tvBackOfId.visible()
        binding.tvFrontId.gone()
        binding.vpFishingId.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.tvBackOfId.visible()
                    binding.tvFrontId.gone()
                } else {
                    binding.tvBackOfId.gone()
                    binding.tvFrontId.visible()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
