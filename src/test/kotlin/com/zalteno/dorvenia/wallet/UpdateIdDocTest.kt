package com.zalteno.dorvenia.wallet

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.ui.wallet.updateIdDoc.UpdateIdDocActivity
import com.zalteno.dorvenia.waitFor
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

/**
 * F4: the background Digital ID sync tells a user who gave neither SSN nor document that the ID document needs an
 * update; the update goes to the backend and then back to the identity check.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class UpdateIdDocTest {
    private fun AppDriver.chooseDocument(description: String) = choose("Select Document", description)

    @Test
    fun userWithoutSsnUpdatesTheDocumentAndIsSentToTheIdentityCheck() {
        val app = AppDriver().signIn("henry.young", "Canyon#2026")
        // His licence expires within ten days: the wallet's expiry alert comes first.
        val expires = java.time.LocalDate.now().plusDays(6).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        // The alert comes with the backend's expiry dates, the document request with the background Digital ID sync.
        app.waitFor("Your Driver License/ID is expiring on $expires. Please renew from the Services tab.")
        assertTrue(app.texts().toString(), app.texts().contains("Your Driver License/ID is expiring on $expires. Please renew from the Services tab."))
        app.click("OK").waitFor("Update Your Document")
        assertTrue(app.texts().toString(), app.texts().contains("Update Your Document"))
        app.click("Update Now").follow()
        assertEquals(UpdateIdDocActivity::class.java, app.activity.javaClass)

        // Nothing chosen, nothing typed: nothing is sent (the code field the error is for shows once a document is chosen).
        // Nothing shows either, so there is nothing to wait for: the click is given half a second.
        val mark = backendMark()
        app.click("Continue").idle(500)
        assertTrue(backendCalls(mark).toString(), backendCalls(mark).none { "updateIdDoc" in it })
        assertFalse(app.texts().contains("Verify Your Identity"))

        // An SSN that is not the licence record's: the backend answers 203.
        app.chooseDocument("Last four digits of SSN or ITIN").type("Last 4 digits of SSN", "1111").click("Continue").waitFor("Information Not Verified")
        assertTrue(app.texts().toString(), app.texts().contains("Information Not Verified"))
        app.click("Try Again")

        // A document number of the wrong form never leaves the app.
        app.chooseDocument("I766 - EAD Unexpired").type("Enter the code from your I766*", "ABC123").click("Continue").idle(500)
        assertTrue(app.texts().toString(), app.texts().contains("Enter valid document code"))
        assertNull(shadowOf(app.activity).peekNextStartedActivity())

        app.chooseDocument("Last four digits of SSN or ITIN").type("Last 4 digits of SSN", "6789").click("Continue").waitFor("Verify Your Identity")
        assertTrue(app.texts().toString(), app.texts().contains("Verify Your Identity"))
        assertEquals(0, prefs().getValueFromPreference("ID_DATA_WEB_STATUS", 1))
        app.click("Continue").follow()
        assertEquals(FacetecActivity::class.java, app.activity.javaClass)
        assertEquals("UPDATE_ID_DOC", app.activity.intent.getStringExtra("FROM"))
    }
}
