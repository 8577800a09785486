/*
 * Robolectric tests that drive the app through AppDriver on a fixed-size screen to check the
 * wallet home, after a sign-in or as a guest. Each test builds its own driver, signs in or
 * launches, waits on screen text, stored preferences or the backend request log, and then asserts.
 * Two tests answer a one-time prompt, the terms of use or the fingerprint offer, and then pause
 * and resume the activity to prove that the prompt does not come back.
 */
package com.zalteno.dorvenia.wallet

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** F0: the wallet home, its cards (behind digitalWallet.json's flags) and the sheets it offers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class WalletHomeTest {
    @Test
    fun signedInUserSeesTheFlaggedCardsAndNoAlertsSheDoesNotNeed() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        val cards = listOf("Share My Information", "Scan QR Code", "Driver License",
            "Expires on 04/12/2029", "My Vaccine Record", "Vehicle Registrations", "Vehicle Titles", "Insurance Card")
        // The cards come with the backend's answers. The alerts checked absent below come with two more: the expiry
        // dates (handled: EXPIRY_DATES_CALLED) and the background Digital ID sync (handled: ID_DOC_UPDATE_STATUS stored).
        app.waitUntil {
            // All three conditions must hold before anything is asserted. Otherwise the absence
            // checks below could pass only because the alerts had not had time to appear yet.
            texts().containsAll(cards) && Constants.EXPIRY_DATES_CALLED && prefs().containsPreference("ID_DOC_UPDATE_STATUS")
        }
        val texts = app.texts()
        // Passing the whole text list as the message shows everything on screen when the assertion
        // fails.
        assertTrue(texts.toString(), texts.containsAll(cards))
        assertFalse("the mDL reader is not switched on", texts.contains("mDL Reader"))
        // Her licence runs to 2029, she agreed to the terms, gave her SSN and is not verified yet (no fingerprint offer).
        assertFalse(texts.toString(), texts.any { "expiring" in it || it == "Terms of Use" || it == "Update Your Document" })
        assertFalse(texts.contains("Use Fingerprint Next Time?"))

        // Tapping the card's info control opens an explanatory sheet, and Got It must close it
        // again.
        app.click("Driver License info")
        assertTrue(app.texts().toString(), app.texts().contains("Your digital ID shows the information on your physical license or ID card."))
        app.click("Got It")
        assertFalse(app.texts().contains("Your digital ID shows the information on your physical license or ID card."))
    }

    @Test
    fun guestTappingACardIsAskedToCreateAnAccount() {
        // A fresh launch lands on LoginActivity first, and skipping sign-in leads to the wallet as
        // a guest.
        val app = AppDriver().launch().followTo(LoginActivity::class.java)
        app.click("Skip for now").followTo(WalletActivity::class.java).waitFor("Vehicle Registrations")
        app.click("Vehicle Registrations")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Please create an account to continue.", "Create an Account", "Sign In")))
        // No started activity means the tap showed the create-account prompt instead of opening
        // the card's screen.
        assertNull(shadowOf(app.activity).peekNextStartedActivity())
    }

    @Test
    fun termsOfUseAreAskedUntilAgreed() {
        val app = AppDriver().signIn("bob.smith", "Granite#2026")
        assertTrue(app.texts().toString(), app.texts().contains("Terms of Use"))
        // The mark is taken before Agree, so backendCalls(mark) sees only the requests that this
        // tap caused.
        val mark = backendMark()
        // The agreement is stored once the backend has taken it.
        app.click("Agree").waitUntil {
            backendCalls(mark).any { it.startsWith("POST apiv2.stateportal.example/updateEulaStatus -> 200") } &&
                prefs().getValueFromPreference("isEluaAgreed", 0) == 1
        }
        assertTrue(backendCalls(mark).toString(), backendCalls(mark).any { it.startsWith("POST apiv2.stateportal.example/updateEulaStatus -> 200") })
        assertEquals(1, prefs().getValueFromPreference("isEluaAgreed", 0))
        // Pausing and resuming runs the activity's resume path, where a prompt that is still owed
        // would be shown again. The idle(500) gives it time to appear before its absence is
        // asserted.
        app.controller!!.pause().resume()
        app.idle(500)
        assertFalse(app.texts().contains("Terms of Use"))
    }

    @Test
    fun fingerprintSignInIsOfferedToAVerifiedUserUntilDeclined() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        assertTrue(app.texts().toString(), app.texts().contains("Use Fingerprint Next Time?"))
        app.click("Not Now")
        app.controller!!.pause().resume()
        app.idle(500)
        assertFalse(app.texts().contains("Use Fingerprint Next Time?"))
    }
}
