/*
 * Opens Manage Payment Options from More and checks how its WebView is set up: the payment link,
 * the session tokens sent as extra headers, and the JavaScript bridge. It also checks how Back is
 * handled. The page opens only after a token refresh, so each test waits until the WebView has a
 * loaded URL before it checks anything.
 */
package com.zalteno.dorvenia.more

import android.view.KeyEvent
import android.webkit.WebView
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.dashboard.DorveNiaAndroid
import com.zalteno.dorvenia.ui.more.ManagePaymentOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManagePaymentOptionsTest {
    @Test
    fun opensThePaymentPageWithTheSessionHeadersAndTheBridge() {
        val app = AppDriver().signIn().openMore()
        // The access token from before opening, kept so the refresh can be seen as a change.
        val before = prefs().getValueFromPreference("accessToken", "")
        // The page opens with the payment link the backend hands out.
        app.click("Manage Payment Options").followTo(ManagePaymentOptionsActivity::class.java)
            .waitUntil { shadowOf(activity.findViewById<WebView>(R.id.wv_renew_service_id)).lastLoadedUrl != null }
        // The tokens were refreshed (getRefreshToken) before the page opened.
        val access = prefs().getValueFromPreference("accessToken", "")
        // A token that is present and different from the earlier one shows the refresh happened
        // before the page opened.
        assertTrue(access.isNotEmpty() && access != before)
        val web = shadowOf(app.activity.findViewById<WebView>(R.id.wv_renew_service_id))
        // The URL must be the payment link exactly as the backend hands it out.
        assertEquals("https://webformsv2.prod.dorvenia.gov/payments/manage", web.lastLoadedUrl)
        // Each stored token goes out under its own header name, together with a fixed "p14c" flag
        // set to "true".
        val headers = web.lastAdditionalHttpHeaders
        assertEquals(access, headers["AccessToken"])
        assertEquals(prefs().getValueFromPreference("Token", ""), headers["AuthorizationToken"])
        assertEquals(prefs().getValueFromPreference("idToken", ""), headers["IdToken"])
        assertEquals("true", headers["p14c"])
        // The page can call into the app through the object registered under this name.
        assertTrue(web.getJavascriptInterface("DorveNiaAndroid") is DorveNiaAndroid)
    }

    @Test
    fun backLeavesAPageWithoutItsOwnBackHandler() {
        val app = AppDriver().signIn().openMore()
        app.click("Manage Payment Options").followTo(ManagePaymentOptionsActivity::class.java)
            .waitUntil { shadowOf(activity.findViewById<WebView>(R.id.wv_renew_service_id)).lastLoadedUrl != null }
        // Back does not close the screen at once: the activity asks the page through JavaScript
        // and waits for the answer.
        app.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The stand-in's page defines no onbackPressed(), so the WebView answers the app's check with false.
        shadowOf(app.activity.findViewById<WebView>(R.id.wv_renew_service_id)).lastEvaluatedJavascriptCallback.onReceiveValue("false")
        // A "false" answer means the page handles nothing itself, so the activity finishes.
        assertTrue(app.activity.isFinishing)
    }
}
