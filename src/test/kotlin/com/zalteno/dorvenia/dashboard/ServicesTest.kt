package com.zalteno.dorvenia.dashboard

import android.app.Activity
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.dashboard.RenewServiceWebActivity
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** D2: the Services tab, signed in and as a guest; each service type opens what it should. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1500dp-xhdpi")
class ServicesTest {
    @Test
    fun signedInUserBrowsesServicesAndOpensThem() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openServices()
        app.sees("Renew Driver License", "DMV Online Services", "Office Locations", "Sales Tax Lookup", "Parks and Wildlife")
        app.click("Parks and Wildlife").sees("You are leaving the app for the Parks and Wildlife website.").click("OK")
        assertEquals("https://wildlife.dorvenia.example/", app.started()?.dataString)
        app.click("Office Locations").sees("This opens the office map in your browser.").click("Cancel")
        assertNull(app.started())
        // Renewal asks an unverified user to verify first (D3's gate).
        app.click("Renew Vehicle Registration").sees("Please verify your identity to use this feature.").click("OK")
        assertEquals(FacetecActivity::class.java.name, app.started()?.component?.className)
    }

    @Test
    fun renewalGoesOnToItsPageOnceTheUserIsVerified() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openServices()
        app.click("Renew Vehicle Registration").click("OK")
        val verify = app.started()!!
        assertEquals(FacetecActivity::class.java.name, verify.component?.className)
        // The identity check passes and hands the user back.
        shadowOf(app.activity).receiveResult(verify, Activity.RESULT_OK, null)
        val page = app.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }.started()
        assertEquals("https://webformsv2.prod.dorvenia.gov/renew-registration", page?.getStringExtra("link"))
    }

    @Test
    fun verifiedUserOpensEachRenewalsOwnPage() {
        // Links and ids as in stubs/backend/data/content/getAppServicesS3.json.
        val app = AppDriver().signIn("henry.young", "Canyon#2026").openServices()
        // A verified user's renewal page opens once the backend has refreshed the session tokens.
        app.click("Renew Vehicle Registration").waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        var page = app.started()!!
        assertEquals(RenewServiceWebActivity::class.java.name, page.component?.className)
        assertEquals("https://webformsv2.prod.dorvenia.gov/renew-registration" to 2, page.getStringExtra("link") to page.getIntExtra("id", 0))
        page = app.click("Renew Driver License").waitUntil { shadowOf(activity).peekNextStartedActivity() != null }.started()!!
        assertEquals("https://webformsv2.prod.dorvenia.gov/renew-license" to 1, page.getStringExtra("link") to page.getIntExtra("id", 0))
    }

    @Test
    fun guestSeesTheGuestListAndIsAskedToSignInToRenew() {
        val app = AppDriver().skipSignIn().openServices()
        app.sees("Renew Driver License", "Office Locations", "Sales Tax Lookup").seesNo("DMV Online Services")
        // Renewing needs an account; the guest may go on to the guest renewal page.
        app.click("Renew Driver License").sees("Please create an account to continue.", "Continue as Guest")
        assertNull(app.started())
    }
}
