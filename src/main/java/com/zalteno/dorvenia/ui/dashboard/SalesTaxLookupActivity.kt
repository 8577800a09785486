/*
 * Shows a web page inside a WebView, loading the address passed in the launching intent with
 * JavaScript and geolocation turned on. Every link the page follows opens in the same WebView. The
 * back key, the toolbar up arrow and the system back action all step back through the page history
 * before the screen closes. When the page asks for location, the WebView's prompt is bridged to
 * the Android runtime permission: the origin and callback are parked in two fields until
 * onRequestPermissionsResult answers them.
 */
package com.zalteno.dorvenia.ui.dashboard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.databinding.ActivityAppSupportFaqBinding
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.RuntimePermissionListener
import com.zalteno.dorvenia.helpers.setToolbarTitleHeadingAccessibility
import com.zalteno.dorvenia.ui.more.ContactUsActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SalesTaxLookupActivity : Hilt_SalesTaxLookupActivity() {

    private lateinit var binding: ActivityAppSupportFaqBinding
    /**
     * Origin and callback of the geolocation prompt still waiting for the runtime permission
     * result; both are set only just before requestPermissions is called.
     */
    private var mGeoLocationRequestOrigin: String? = null
    private var mGeoLocationCallback: GeolocationPermissions.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSupportFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialiseToolbar()

        binding.wvFaqs.settings.javaScriptEnabled = true
        binding.wvFaqs.settings.setGeolocationEnabled(true)

        binding.wvFaqs.webViewClient = object : WebViewClient() {

            // Returning false leaves the key for the WebView to handle as usual; on a back key
            // press it first moves back one page if there is history.
            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                if (event != null && event.action == KeyEvent.ACTION_DOWN &&
                    event.keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    if (binding.wvFaqs.canGoBack()) {
                        binding.wvFaqs.goBack()
                    }
                }
                return false
            }

            // Loading the URL here and returning true keeps every link in this WebView instead of
            // handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val linkURL = request.url.toString()
                view.loadUrl(linkURL)
                return true
            }
        }

        binding.wvFaqs.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)

                // Clears any earlier pending prompt so a later permission result cannot answer an
                // old callback with this prompt's outcome.
                mGeoLocationRequestOrigin = null
                mGeoLocationCallback = null

                if (ContextCompat.checkSelfPermission(
                        activityContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // A rationale is shown first only when Android reports that the user has
                    // already declined once; otherwise the permission is requested directly.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activityContext as Activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        CommonUtils.showRuntimePermissionAlert(
                            this@SalesTaxLookupActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            object : RuntimePermissionListener {
                                override fun permissionAccepted(permission: String) {
                                    mGeoLocationRequestOrigin = origin
                                    mGeoLocationCallback = callback
                                    ActivityCompat.requestPermissions(
                                        activityContext as Activity,
                                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                        LOCATION_PERMISSION_CODE
                                    )
                                }

                                // Declining the rationale answers the page straight away with
                                // location denied, and nothing is requested.
                                override fun permissionDenied() {
                                    callback?.invoke(origin, false, false)
                                }
                            })
                    } else {
                        mGeoLocationRequestOrigin = origin
                        mGeoLocationCallback = callback
                        ActivityCompat.requestPermissions(
                            activityContext as Activity,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            LOCATION_PERMISSION_CODE
                        )
                    }

                } else {
                    // Permission is already held, so the page gets location at once; the third
                    // argument false means WebView does not keep the decision for later prompts.
                    callback?.invoke(origin, true, false)
                }
            }
        }

        // loadUrl takes a non-null String, so a missing extra is replaced by an empty string.
        val url = intent.getStringExtra("SUTS_URL") ?: ""
        binding.wvFaqs.loadUrl(url)
    }

    override fun hasFontLocked(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Steps back through web history first, so the activity closes only when no earlier page
        // is left.
        if (binding.wvFaqs.canGoBack()) {
            binding.wvFaqs.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun initialiseToolbar() {
        binding.toolbarFaqId.toolbarId.also {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // The title is set by hand below, so the action bar's own title display is turned
                // off to avoid showing it twice.
                setDisplayShowTitleEnabled(false)
            }
            it.setNavigationIcon(R.drawable.ic_back)
            it.navigationContentDescription = getString(R.string.content_description_back)

            getString(R.string.title_suts_toolbar).also { tool ->
                it.title = tool
                // Sets the activity title as well as the toolbar text, so both carry the same
                // string.
                title = tool
                it.setToolbarTitleHeadingAccessibility(tool)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_shortcuts, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like back, so it also moves through web history before the
                // activity closes.
                onBackPressed()
            }
            R.id.menuFaqs -> {
                val intent = Intent(this@SalesTaxLookupActivity, ContactUsActivity::class.java)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_CODE) {
            // The result array is checked for emptiness before index 0, because an interrupted
            // request can return empty arrays. Example: grantResults = [PERMISSION_GRANTED] gives
            // callback(origin, true, false); any other value gives callback(origin, false, false).
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mGeoLocationCallback != null) {
                    mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, true, false)
                }
            } else {
                if (mGeoLocationCallback != null) {
                    mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, false, false)
                }
            }
        }
    }

    companion object {
        /**
         * Request code that ties the location request from the prompt handler to the result check
         * in onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_CODE = 1303
    }
}
