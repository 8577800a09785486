/*
 * Sets up a toolbar whose back icon calls onBackPressed, then hands the agreement to an external
 * viewer with an ACTION_VIEW intent. The fromScreen extra chooses which page opens: EULA_PRIVACY
 * opens the privacy policy page, and any other value opens the terms-of-use page.
 */
package com.zalteno.dorvenia.ui.createAccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityLicenseAgreementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicenseAgreementActivity : Hilt_LicenseAgreementActivity() {

    private lateinit var binding: ActivityLicenseAgreementBinding
    private var from = ""
    private lateinit var toolbar: Toolbar

    private fun initialiseToolbar() {

        toolbar = binding.toolbarRegisterId.toolbarId

        setSupportActionBar(toolbar)
        // setSupportActionBar just above makes supportActionBar non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)

        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLicenseAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, which falls through to the terms-of-use branch.
        from = intent.getStringExtra("fromScreen").orEmpty()

        initialiseToolbar()

        val webSettings = binding.pdfLicenseAgreement.settings
        webSettings.javaScriptEnabled = true
        // Only the exact value EULA_PRIVACY selects the privacy policy page.
        if(from == "EULA_PRIVACY"){
            val intent1 = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://state-portal.example/privacy-policy?utm_source=app"))
            startActivity(intent1)
        }else{
            val intent1 = Intent(Intent.ACTION_VIEW,
                Uri.parse("https://state-portal.example/terms-of-use?utm_source=app"))
            startActivity(intent1)
        }
    }
}
