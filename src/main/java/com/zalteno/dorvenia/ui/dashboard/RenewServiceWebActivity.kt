/*
 * Shows a web service page in a WebView and sends the user's stored tokens and device id as
 * request headers. onCreate reads the link and service id from the intent and fills the shared
 * header map. It then sets up the WebView and its client, and either loads the page at once or
 * first asks the view model for a driver-license status and loads once that LiveData emits. The
 * nested client adds the same headers to navigations on the link's origin. When the enablePinning
 * preference is on, it also sends a side request to one fixed host and turns TLS failures into a
 * dialog on the main thread.
 */
package com.zalteno.dorvenia.ui.dashboard

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityRenewServiceBinding
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.debug.DebugNetworkInterceptor
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.helpers.EncryptorUtil
import com.zalteno.dorvenia.viewmodel.dashboard.RenewServiceViewModel

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import java.net.URL
import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.net.ssl.SSLException
import javax.security.cert.CertificateException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class RenewServiceWebActivity : Hilt_RenewServiceWebActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is ready when onCreate reads tokens from it.
     */
    @Inject
    lateinit var preferences: MyPreferences

    /**
     * Compared as a string against the intent's int "id" extra, so only an extra of 1 takes the
     * driver-license path.
     */
    private val driverLicenseRenewalId = "1"

    private lateinit var binding: ActivityRenewServiceBinding
    private var webView: WebView? = null
    private lateinit var renewContext: Context
    private var url = ""
    private var id = ""
    /**
     * Header map passed to every header-carrying loadUrl call and handed by reference to
     * HelloWebViewClient, which reads the same entries for its side request.
     */
    private var hash: HashMap<String, String> = HashMap()
    private val viewModel by viewModels<RenewServiceViewModel>()

    override fun hasFontLocked(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webView = binding.wvRenewServiceId
        // Runs after webView is assigned, so the cache and history clearing inside reaches the
        // view and not only the cookie store.
        clearCookies()
        renewContext = this

        // Registered with enabled set to false, so this callback receives no back presses until
        // something enables it; hardware back keys are handled in onKeyDown.
        onBackPressedDispatcher.addCallback(
            this,
            false
        ) {
            if (webView?.canGoBack() == true) {
                webView?.goBack()
                if (webView?.canGoBack() == false) {
                    isEnabled = false
                    this@RenewServiceWebActivity.finish()
                }
            } else {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        url = intent.getStringExtra("link") ?: ""
        // A missing extra becomes "0", which never matches driverLicenseRenewalId, so the page
        // loads directly.
        id = intent.getIntExtra("id", 0).toString()

        val accessToken = preferences.getValueFromPreference("Token", "")
        val accessTokenforp14c = preferences.getValueFromPreference("accessToken", "")
        val idToken: String = preferences.getValueFromPreference("idToken", "")
        val deviceId = CommonUtils.getDeviceId(this)
        // The "accessToken" preference goes out as AccessToken, while the "Token" preference goes
        // out as AuthorizationToken.
        hash["AccessToken"] = accessTokenforp14c
        hash["AuthorizationToken"] = accessToken
        hash["DeviceId"] = deviceId
        hash["ServiceId"] = id
        hash["IdToken"] = idToken
        // Type and p14c reach only WebView loads; the OkHttp side request sets Type itself and
        // sends no p14c.
        hash["Type"] = "1"
        hash["p14c"] = "true"

        val webSettings: WebSettings? = webView?.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // Defaults to false, so the side request in shouldInterceptRequest runs only when this
        // preference was stored as true.
        val enableCertificatePinning: Boolean = preferences.getValueFromPreference("enablePinning", false)
        webView?.apply {
            // webView was just set from the binding, so the non-null assertion holds here.
            webViewClient = HelloWebViewClient(enableCertificatePinning, webView!!, binding.progressLytRenewServiceId.root, hash, renewContext)
            renewContext.let { addJavascriptInterface(DorveNiaAndroid(it), "DorveNiaAndroid") }
            clearCache(true)
            webChromeClient = (object : WebChromeClient() {
                // Returning false leaves console output to the WebView's default handling.
                override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                    super.onConsoleMessage(cm)
                    return false
                }
            })
        }
        checkDriverLicenseStatus()
        // Any emitted value triggers the load, and each later emission reloads the link with the
        // headers.
        viewModel.checkDriverLicenseResponse.observe(this) {
            webView?.loadUrl(url, hash)
        }
    }

    fun clearCookies() {
        val cm = CookieManager.getInstance()
        webView?.clearCache(true)
        webView?.clearHistory()
        cm.removeSessionCookies(null)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
            cm.removeAllCookies {
        }
    }

    class HelloWebViewClient(
        private val enableCertificatePinning: Boolean,
        private val webView: WebView,
        private val progress: View,
        val hash: HashMap<String, String>,
        private val act: Context,
    ) : WebViewClient() {
        /**
         * Hides the progress layout and reveals the WebView once a page has finished loading.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CommonUtils.showLog(
                "Webview",
                "javascript:window.DorveNiaAndroid.printLog(document.getElementsByTagName('html')[0].innerHTML);"
            )
            progress.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            CommonUtils.showLog("error", "onReceivedError $error ")
            super.onReceivedError(view, request, error)
        }

        /**
         * WebView calls this off the UI thread, which is why the blocking execute() below is
         * allowed and why dialogs are posted through a Handler on the main looper.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // For each request to the fixed host, this builds a fresh client and issues a second
            // request with the same headers, closes the response unread, and returns super's
            // result, so the WebView still loads the resource itself.
            if(enableCertificatePinning) {
                try {
                    val url = URL(request?.url.toString())
                    if (request?.url?.host?.equals("webformsv2.prod.dorvenia.gov", ignoreCase = true) == true) {

                        // Add debug network interceptor
                        val applicationContext = act.applicationContext
                        val interceptorEntryPoint =
                            EntryPointAccessors.fromApplication(applicationContext, DebugInterceptorEntryPoint::class.java)
                        val debugNetworkInterceptor: DebugNetworkInterceptor =
                            interceptorEntryPoint.debugInterceptor()

                        val client = OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES)
                            .addInterceptor(debugNetworkInterceptor)
                            .addInterceptor { chain: Interceptor.Chain ->
                                val newRequest = chain.request().newBuilder()
                                    .header("AccessToken", hash["AccessToken"] ?: "")
                                    .header("AuthorizationToken", hash["AuthorizationToken"] ?: "")
                                    .header("DeviceId", hash["DeviceId"] ?: "")
                                    .header("ServiceId", hash["ServiceId"] ?: "")
                                    .header("IdToken", hash["IdToken"] ?: "")
                                    .header("Type", "1")
                                    .build()

                                chain.proceed(newRequest)
                            }

                        val build = client.build()
                        val call = build.newCall(Request.Builder().url(url).build())
                        val response = call.execute()
                        response.close()
                    }
                } catch (e: Exception) {

                    // SSLException and CertificateException both show the certificate dialog; any
                    // other failure, including a malformed URL, shows the generic alert, which
                    // finishes the activity when dismissed.
                    if (e is SSLException) {
                        Handler(act.mainLooper).post {
                            (act as RenewServiceWebActivity).showCertificateFailureDialog()

                        }
                    } else if (e is CertificateException) {
                        Handler(act.mainLooper).post {
                            (act as RenewServiceWebActivity).showCertificateFailureDialog()
                        }
                    } else {
                        Handler(act.mainLooper).post() {
                            (act as RenewServiceWebActivity).showAlert("Something went wrong.Please try again later.")
                        }
                    }

                    CommonUtils.showLog("Webview", " Exception")
                    e.message
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Always returns true and loads the target itself. Only targets with the intent link's
         * host and scheme get the header map; for example, the same host in different letter case
         * gets headers, while the same host over another scheme loads without them.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val target = request?.url
            if (target != null && sharesOriginWithLink(target)) {
                view?.loadUrl(target.toString(), hash)
            } else {
                view?.loadUrl(request?.url.toString())
            }
            return true
        }

        /**
         * Compares only host, case-insensitively, and scheme; ports and paths are ignored. It
         * returns false when the context is not this activity or the link has no host, as with an
         * empty link.
         */
        private fun sharesOriginWithLink(target: Uri): Boolean {
            val link = Uri.parse((act as? RenewServiceWebActivity)?.url ?: return false)
            val linkHost = link.host ?: return false
            return linkHost.equals(target.host, ignoreCase = true) &&
                link.scheme.equals(target.scheme, ignoreCase = true)
        }
    }

    /**
     * After cleanup, webView is set to null so that late callbacks, such as the evaluateJavascript
     * result in onKeyDown, find no view and do nothing through webView?.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCookies()
        webView?.loadUrl("about:blank")
        webView?.removeAllViews()
        webView?.destroyDrawingCache()
        webView?.destroy()
        webView = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // With no WebView left, the key falls through to the default back handling.
                    val wv = webView ?: return super.onKeyDown(keyCode, event)
                    // The result arrives as the JSON text of the expression, so a defined function
                    // yields "true". In that case the page's own onbackPressed runs; otherwise the
                    // activity finishes.
                    wv.evaluateJavascript("typeof onbackPressed === 'function'") { result ->
                        if (result == "true") webView?.loadUrl("javascript:onbackPressed()") else finish()
                    }
                    // Consumes the key at once, before the asynchronous check answers.
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * For the driver-license service, the page load is left to the checkDriverLicenseResponse
     * observer in onCreate. Every other service loads the link directly here.
     */
    private fun checkDriverLicenseStatus() {
        // Check if this is a Driver License renewal service
        if (id == driverLicenseRenewalId) {
            val driverLicenseNumber = preferences.getValueFromPreference("getDlNumber","")
            val driverLicenseDetails = preferences.getValueFromPreference("last4SSN", "")
            // An empty stored value is never decrypted and is sent to the view model as an empty
            // string.
            val ssn = if (driverLicenseDetails.isNotEmpty()) EncryptorUtil.decrypt(driverLicenseDetails, "ENCRYPTION_KEY_PLACEHOLDER")  else null
            viewModel.checkDriverLicenseStatus(driverLicenseNumber, ssn ?: "")
        } else {
            webView?.loadUrl(url, hash)
        }
    }
    /**
     * Private, yet HelloWebViewClient can call it because a Kotlin nested class can reach its
     * outer class's private members. Pressing OK also closes the activity.
     */
    private fun showAlert(msg: String?) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(msg)

        alertDialog.setPositiveButton(
            this.resources.getString(R.string.ok)
        ) { dialog, _ ->
            dialog.dismiss()
            finish()
        }

        val alert = alertDialog.create()
        // The dialog cannot be dismissed by touching outside it.
        alert.setCanceledOnTouchOutside(false)
        alert.show()
    }
}
