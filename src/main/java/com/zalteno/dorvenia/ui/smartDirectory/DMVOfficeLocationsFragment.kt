/*
 * Shows a map page in a WebView with JavaScript enabled, keeping a progress bar up until the page
 * finishes loading. setUp hides the WebView, shows the progress bar and calls initialiseWebView,
 * which starts the load and installs a client whose onPageFinished swaps the two views back. The
 * binding exists only between onCreateView and onDestroyView. The callback therefore checks
 * _binding before touching views. onPause stops any load in progress.
 */
package com.zalteno.dorvenia.ui.smartDirectory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalteno.dorvenia.databinding.FragmentDmvOfficeLocationsBinding
import com.zalteno.dorvenia.helpers.gone
import com.zalteno.dorvenia.helpers.visible
import com.zalteno.dorvenia.ui.base.BaseFragment

class DMVOfficeLocationsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = DMVOfficeLocationsFragment()
    }

    private var _binding: FragmentDmvOfficeLocationsBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var webViewBundle: Bundle? = null


    @SuppressLint("SetJavaScriptEnabled")
    private fun initialiseWebView() {
        binding.wvDmvOfficeLocations.settings.javaScriptEnabled = true
        binding.wvDmvOfficeLocations.loadUrl("https://www.google.com/maps/d/viewer?mid=1FyKz5D-GmhRxWMnK3W2tr_TPPZVdnEo2&ll=39.51861402977276%2C-105.38653451379764&z=7")
        binding.wvDmvOfficeLocations.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The view may already be destroyed when loading finishes
                if (_binding != null) {
                    binding.pbDmvOfficeLocations.gone()
                    binding.wvDmvOfficeLocations.visible()
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (webViewBundle != null) {
            binding.wvDmvOfficeLocations.restoreState(webViewBundle!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = com.zalteno.dorvenia.databinding.FragmentDmvOfficeLocationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the view hierarchy here is why onPageFinished checks _binding rather than
        // binding.
        _binding = null

    }

    override fun onPause() {
        super.onPause()
        // Runs before onDestroyView, so binding is still set here.
        binding.wvDmvOfficeLocations.stopLoading()
    }

    override fun setUp() {
        // The progress bar stays visible until onPageFinished hides it and reveals the WebView.
        binding.pbDmvOfficeLocations.visible()
        binding.wvDmvOfficeLocations.gone()
        initialiseWebView()
    }
}
