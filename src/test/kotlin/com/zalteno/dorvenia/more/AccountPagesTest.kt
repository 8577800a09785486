/*
 * Opens Verification Code Method from More and checks that its WebView loads the account page for
 * the environment id. The test reads that id from the same config file the test server uses.
 */
package com.zalteno.dorvenia.more

import android.webkit.WebView
import com.google.gson.JsonParser
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.more.CheckMFAActivity
import org.junit.Assert.assertEquals
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    @Test
    fun verificationCodeMethodOpensTheAccountPage() {
        val app = AppDriver().signIn().openMore()
        app.click("Verification Code Method").followTo(CheckMFAActivity::class.java)
        app.sees("Update Verification Code Method")
        // The shadow WebView records the last URL passed to it, so no page has to load.
        val url = shadowOf(app.activity.findViewById<WebView>(R.id.wvCheckMFA)).lastLoadedUrl
        // The MyAccount page of the PingOne environment that the backend handed out.
        val eid = JsonParser.parseString(File("stubs/backend/data/config.json").readText()).asJsonObject
            .getAsJsonObject("pingone")["eid"].asString
        // The id is read from config.json relative to the working directory, so the test must run
        // from the directory that holds it.
        assertEquals("https://apps.pingone.com/$eid/myaccount/#mfa", url)
    }
}
