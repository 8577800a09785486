package com.zalteno.dorvenia.ui.dashboard

import android.content.Context
import android.webkit.JavascriptInterface
import com.zalteno.dorvenia.helpers.CommonUtils

/**
 * The JavaScript bridge the service web pages reach as window.DorveNiaAndroid.
 * The pages call printLog with the page's HTML once loaded.
 */
class DorveNiaAndroid(private val context: Context) {

    @JavascriptInterface
    fun printLog(html: String) {
        CommonUtils.showLog("DorveNiaAndroid", html)
    }
}
