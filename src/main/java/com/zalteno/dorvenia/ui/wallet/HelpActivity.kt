package com.zalteno.dorvenia.ui.wallet

import android.os.Bundle
import android.webkit.WebViewClient

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityAppSupportFaqBinding
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility

import dagger.hilt.android.AndroidEntryPoint

/**
 * The help screen the Hilt graph injects (Hilt_HelpActivity, HelpActivity_GeneratedInjector): the
 * app-support FAQ page (activity_app_support_faq) in its web view under a toolbar.
 * Nothing in the app starts it; the FAQ items of Contact us and More open the same page in the browser.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {

    private lateinit var binding: ActivityAppSupportFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSupportFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarFaqId.toolbarId.also {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            val title = getString(R.string.faqs)
            it.title = title
            it.setNavigationIcon(R.drawable.ic_back)
            it.navigationContentDescription = getString(R.string.content_description_back)
            it.setNavigationOnClickListener { onBackPressed() }
            it.setToolbarTitleHeadingAccessibility(title)
        }
        // Links stay inside the web view.
        binding.wvFaqs.webViewClient = WebViewClient()
        binding.wvFaqs.loadUrl(getString(R.string.faqs_url))
    }

    override fun hasFontLocked(): Boolean = false
}
