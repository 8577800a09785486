/*
 * Shows an account page for changing the verification code method in a WebView, under a toolbar
 * with a back arrow. onCreate inflates the layout, then initialiseToolbar sets up the toolbar and
 * builds the page address into url from the stored environment id, and then initialiseWebView
 * loads that address. The toolbar step must run first, because the web view reads url only once,
 * when loading starts.
 */
package com.zalteno.dorvenia.ui.more

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityCheckMfaBinding
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckMFAActivity : Hilt_CheckMFAActivity() {
    private lateinit var binding: ActivityCheckMfaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckMfaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()
        // url is filled in by initialiseToolbar, so swapping these two calls would load an empty
        // address.
        initialiseWebView(url)

    }


    private lateinit var toolbar: Toolbar

    /**
     * Function to initialise the toolbar and its related actions
     */
    private fun initialiseToolbar() {
        toolbar = findViewById(R.id.toolbarCheckMFA)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val title = getString(R.string.update_verification_code_method)
        toolbar.title = title
        // The stored environment id becomes a path segment of the address.
        url =
          "https://apps.pingone.com/${myPreferences.getValueFromPreference(Constants.ENVIRONMENT_ID, "")}/myaccount/#mfa"

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.navigationContentDescription = getString(R.string.content_description_back)
        // The back arrow goes through onBackPressed, so it acts like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.setToolbarTitleHeadingAccessibility(title)
    }

    /**
     * Starts empty and is set only by initialiseToolbar.
     */
    var url = ""


    private fun initialiseWebView(url: String) {
        // Turns on JavaScript and DOM storage so the page's scripts can run and keep data in the
        // browser.
        binding.wvCheckMFA.settings.javaScriptEnabled = true
        binding.wvCheckMFA.settings.setDomStorageEnabled(true)
        binding.wvCheckMFA.loadUrl(url)
        binding.wvCheckMFA.webViewClient = object : WebViewClient() {
            // Runs after each page load finishes, hiding the progress bar and showing the web
            // view.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.pbCheckMfa.gone()
                binding.wvCheckMFA.visible()
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val urlString = request?.url.toString()
                val headerString = request?.requestHeaders.toString()
                return super.shouldInterceptRequest(view, request)
            }
        }
    }
    /**
     * Overrides the BaseActivity hook and answers false for this screen.
     */
    override fun hasFontLocked(): Boolean {
        return false
    }
}
