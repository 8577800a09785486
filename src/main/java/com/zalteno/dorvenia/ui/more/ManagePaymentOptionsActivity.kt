/*
 * Shows a payment-management web page in a WebView, using a link the view model fetches. onCreate
 * clears cookies and cache, then observeViewModel requests the link. On success, loadWebview fills
 * the shared header map from preferences and the device id, installs HelloWebViewClient and loads
 * the URL with those headers. The client keeps payment-host navigation inside the WebView with the
 * same headers. With pinning on, it first fetches each payment-host request through OkHttp, so
 * SSL, certificate or other failures show as dialogs posted to the main thread.
 */
package com.zalteno.dorvenia.ui.more

import android.annotation.TargetApi
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.data.preferences.MyPreferences
import com.zalteno.dorvenia.databinding.ActivityRenewServiceBinding
import com.zalteno.dorvenia.debug.DebugInterceptorEntryPoint
import com.zalteno.dorvenia.helpers.CommonUtils
import com.zalteno.dorvenia.model.ManagePaymentOptionResponse
import com.zalteno.dorvenia.network.ApiResponse
import com.zalteno.dorvenia.network.Status
import com.zalteno.dorvenia.ui.dashboard.DorveNiaAndroid
import com.zalteno.dorvenia.viewmodel.dashboard.ManagePaymentOptionsViewModel

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import java.net.URL

import javax.inject.Inject
import javax.net.ssl.SSLException
import javax.security.cert.CertificateException

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

@AndroidEntryPoint
class ManagePaymentOptionsActivity : Hilt_ManagePaymentOptionsActivity() {
    private lateinit var binding: ActivityRenewServiceBinding
    private var pd: ProgressDialog? = null
    private var url = ""
    var webView: WebView? = null
    lateinit var context: Context
    private var id = ""
    val viewModel : ManagePaymentOptionsViewModel by viewModels()
    var mContext : ManagePaymentOptionsActivity = this
    /**
     * Header map shared by reference with HelloWebViewClient; loadWebview fills it before the
     * client is built, and both the WebView loadUrl calls and the OkHttp header interceptor read
     * from it.
     */
    var hash = HashMap<String, String>()

    @Inject
    lateinit var preferences: MyPreferences

    override fun hasFontLocked(): Boolean {
        return false;
    }


    /**
     * Receives the progress overlay to hide, the header map for payment-host loads, and the
     * activity as act, which its failure handlers cast back to ManagePaymentOptionsActivity.
     */
    class HelloWebViewClient(
        private val enableCertificatePinning: Boolean,
        private val webView: WebView,
        private val progress: View,
        val hash: HashMap<String, String>,
        val act : Context
    ) : WebViewClient() {

        val tagPing = "Pay it"

        private fun isPaymentHost(url: String?): Boolean =
            url != null && Uri.parse(url).host == "webformsv2.prod.dorvenia.gov"

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            CommonUtils.showLog(tagPing, "Title " + view?.title)
            // Passes the page's HTML to the JavaScript interface that loadWebview registers as
            // DorveNiaAndroid; this relies on JavaScript being enabled there first.
            view?.loadUrl("javascript:window.DorveNiaAndroid.printLog" +
                    "(document.getElementsByTagName('html')[0].innerHTML);");
            CommonUtils.showLog(tagPing,
                "ht javascript:window.DorveNiaAndroid.printLog" +
                        "(document.getElementsByTagName('html')[0].innerHTML); ");
            CommonUtils.showLog(tagPing, "onPageFinished " + url + " ")
            // The progress overlay stays visible until a page finishes, then gives way to the
            // WebView.
            progress.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }


        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            CommonUtils.showLog(tagPing,"onReceivedError "+error+" ")
            super.onReceivedError(view, request, error)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            CommonUtils.showLog("UrlOverride","should over ride "+url)
            if (!isPaymentHost(url)) return false
            view?.loadUrl(url.toString(),hash);
            return true
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            CommonUtils.showLog("UrlOverride","should over ride "+request?.url.toString())
            if (!isPaymentHost(request?.url?.toString())) return false
            view?.loadUrl(request?.url.toString(),hash);
            return true
        }

        /**
         * The WebView calls this off the UI thread, so the blocking OkHttp call can run here and
         * UI work must be posted to the main looper. The default result is null, so the WebView
         * still loads each resource itself.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            if (enableCertificatePinning) {
                return try {
                    val url = URL(request?.url.toString())

                    // Fetch the page through OkHttp first so connection failures can be reported to the user
                    if (isPaymentHost(request?.url?.toString())) {

                        // A new client is built for each matching request, and the debug
                        // interceptor is fetched through a Hilt entry point because this nested
                        // class is not injected.
                        val interceptor = EntryPointAccessors.fromApplication(
                            act.applicationContext,
                            DebugInterceptorEntryPoint::class.java
                        ).debugInterceptor()
                        val okHttpClient = OkHttpClient.Builder()
                            .addInterceptor(interceptor)
                            .addInterceptor(Interceptor { chain: Interceptor.Chain ->
                                val ongoing = chain.request().newBuilder().header(
                                    "AccessToken",
                                    hash.get("AccessToken").orEmpty()
                                )
                                    .header(
                                        "AuthorizationToken",
                                        hash.get("AuthorizationToken").orEmpty()
                                    )
                                    .header("DeviceId", hash.get("DeviceId").orEmpty())
                                    .header("IdToken", hash.get("IdToken").orEmpty())
                                chain.proceed(ongoing.build())
                            })
                            .build()

                        val request = Request.Builder().url(url).build()
                        // The synchronous call exists only so connection or certificate failures
                        // throw here; the response is closed unread so its connection is released.
                        okHttpClient.newCall(request).execute().close()
                    }

                    super.shouldInterceptRequest(view, request)
                } catch (e: Exception) {
                    // SSLException and javax.security.cert.CertificateException get the same
                    // handling: stop the load and show the certificate-failure dialog.
                    if (e is SSLException) {
                        // stopLoading and dialogs must run on the main thread, so the work is
                        // posted to a Handler on the activity's main looper.
                        val mainHandler = Handler(act.mainLooper)
                        val myRunnable = Runnable {
                            view?.stopLoading()
                            (act as ManagePaymentOptionsActivity).showCertificateFailureDialog()
                        }
                        mainHandler.post(myRunnable)
                    } else if (e is CertificateException) {
                        val mainHandler = Handler(act.mainLooper)
                        val myRunnable = Runnable {
                            view?.stopLoading()
                                (act as ManagePaymentOptionsActivity).showCertificateFailureDialog()
                        }
                        mainHandler.post(myRunnable)
                    } else{
                        // Any other exception, for example an I/O failure, stops the load and
                        // shows a generic alert.
                        val mainHandler = Handler(act.mainLooper)
                        val myRunnable = Runnable {
                            view?.stopLoading()
                            CommonUtils.showAlert(act as ManagePaymentOptionsActivity, "Something went wrong.Please try again later.")                        }
                        mainHandler.post(myRunnable)
                    }
                    CommonUtils.showLog("Webview"," Exception")
                    e.message
                    // The catch also yields the default null response, so the WebView's own
                    // request still goes ahead unless the posted stopLoading cancels it first.
                    super.shouldInterceptRequest(view, request)
                }
            }
            // Reached when pinning is off, where every request is left to the WebView.
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Tapping OK dismisses the dialog and finishes the activity; touches outside the dialog do not
     * close it.
     */
    private fun showAlert(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            dialog.dismiss()
            finish()
        }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Clears the WebView cache and history, then removes session and persistent cookies and
     * flushes the store so the removal is written out; the removal callbacks ignore their result.
     */
    fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        webView?.clearCache(true)
        webView?.clearHistory()
        cookieManager.removeSessionCookies(null)
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        cookieManager.removeAllCookies { aBoolean: Boolean? -> }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewServiceBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        context = this
        webView = binding.wvRenewServiceId
        // Runs before any page loads, so the payment page starts with no cookies or cache left
        // from an earlier session.
        clearCookies()
        // Starts the link request and attaches the observer that drives loadWebview.
        observeViewModel()
    }

    /**
     * Preference values default to empty strings. Pinning defaults to false when "enablePinning"
     * was never stored, and then the OkHttp pre-check is skipped.
     */
    fun loadWebview(url: String){
        val token = preferences.getValueFromPreference("Token", "")
        val deviceId = CommonUtils.getDeviceId(this)
        val accessToken = preferences.getValueFromPreference("accessToken", "")
        val idToken = preferences.getValueFromPreference("idToken", "")
        hash.put("AccessToken", accessToken)
        hash.put("AuthorizationToken", token)
        hash.put("DeviceId", deviceId)
        hash.put("IdToken", idToken)
        hash.put("p14c", "true")
        val webSettings = webView?.settings
        val enableCertificatePinning = preferences.getValueFromPreference("enablePinning", false)

        webSettings?.javaScriptEnabled = true
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        // webView was set in onCreate, so the non-null assertion holds here. The client shares
        // this activity's header map, not a copy.
        webView?.webViewClient = HelloWebViewClient(enableCertificatePinning, webView!!, binding.progressLytRenewServiceId.root, hash,this)
        // The interface name must match the window.DorveNiaAndroid call in onPageFinished.
        webView?.addJavascriptInterface(DorveNiaAndroid(this), "DorveNiaAndroid")
        webView?.clearCache(true)
        webView?.loadUrl(url, hash);
    }

    fun observeViewModel(){
        viewModel.getPaymentLink()
        viewModel.managePaymentLinkResponse.observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    // The response data is cast to ApiResponse, and its body to
                    // ManagePaymentOptionResponse, to get the URL handed to loadWebview.
                    val resp = (response?.data as ApiResponse?)?.body as ManagePaymentOptionResponse?
                    loadWebview(resp?.paymentManagementUrl!!)
                }
                Status.ERROR -> {
                    // ERROR, NO_INTERNET and NO_DATA all show the response's error message as a
                    // toast.
                    CommonUtils.showToast(context, (response?.data as ApiResponse?)?.errorMessage.toString())
                }
                Status.NO_INTERNET -> {
                    CommonUtils.showToast(context, (response?.data as ApiResponse?)?.errorMessage.toString())
                }
                Status.NO_DATA -> {
                    CommonUtils.showToast(context, (response?.data as ApiResponse?)?.errorMessage.toString())
                }
                Status.AUTH_TOKEN_ERROR -> {
                    // The "MANAGE_PAYMENT_OPTIONS" argument identifies this screen to the
                    // session-timeout dialog.
                    showSessionTimeoutDialog("MANAGE_PAYMENT_OPTIONS")
                }
                Status.CERTIFICATE_FAILURE -> {
                    showCertificateFailureDialog()
                }
                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Back asks the page whether it defines a global onbackPressed. evaluateJavascript returns
     * JSON text, so a true result arrives as the string "true" and the page's handler is run;
     * otherwise the activity finishes. The event is consumed at once because the answer comes back
     * asynchronously.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    val wv = webView ?: return super.onKeyDown(keyCode, event)
                    wv.evaluateJavascript("typeof onbackPressed === 'function'") { result ->
                        if (result == "true") webView?.loadUrl("javascript:onbackPressed()") else finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Cookies are cleared while webView is still set. Loading about:blank stops page work before
     * the view is destroyed, and the field is then nulled so later calls through webView? do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearCookies()
        webView?.loadUrl("about:blank");
        webView?.removeAllViews()
        webView?.destroyDrawingCache()
        webView?.destroy()
        webView = null
    }
}
