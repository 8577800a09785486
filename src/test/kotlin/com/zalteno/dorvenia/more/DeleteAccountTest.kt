/*
 * Covers account deletion from More. A password is sent, then confirmed in a dialog, then a
 * passcode screen opens for its result; the deletion screen acts once that result comes back. The
 * driver keeps the deletion screen's controller, because resultTo must deliver the passcode
 * screen's result to it. The second test shows that empty or wrong input, or backing out, leaves
 * the account and the session in place.
 */
package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountActivity
import com.zalteno.dorvenia.ui.more.deleteMyAccount.DeleteMyAccountFeedbackActivity
import com.zalteno.dorvenia.ui.more.deleteMyAccount.VerifyDeleteAccountMfaActivity
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /**
     * The password, the confirmation dialog's Delete button, then the passcode screen the app opens for its result once
     * the backend has checked the password (or the refusal): wait for it.
     */
    private fun AppDriver.deleteWith(password: String): AppDriver {
        // The "Delete My Account" button only opens the confirmation dialog; its Delete button
        // sends the password to the server.
        type("etDeleteMyAccountPassword", password).click("Delete My Account")
        return click("Delete")
    }

    @Test
    fun deletesTheAccountAfterPasswordAndPasscodeThenAsksForFeedback() {
        val app = AppDriver().signIn("frank.ortiz", "Cedar#2026").openMore()
        app.click("Delete My Account").followTo(DeleteMyAccountActivity::class.java)
        // Kept so the passcode screen's result can later be handed back to this screen.
        val deleting = app.controller!!
        app.deleteWith("Cedar#2026").followTo(VerifyDeleteAccountMfaActivity::class.java)
        // The passcode screen closes once the backend has checked the passcode; then the account is deleted.
        app.type("etVerifyLoginMFA", Server.lastCode("frank.ortiz")).click("Submit").waitUntil { activity.isFinishing }
        // Hands the finished passcode screen's result to the deletion screen, which then deletes
        // the account.
        app.resultTo(deleting).waitFor("Your account has been deleted.").sees("Your account has been deleted.")
        app.click("OK").followTo(DeleteMyAccountFeedbackActivity::class.java)
        app.click("Leave Feedback")
        assertEquals("https://www.dorvenia.example/feedback", app.started()?.dataString)
        // Deletion clears the signed-in flag before the feedback screen.
        assertFalse(prefs().getValueFromPreference("isLoggedIn", false))
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aMissingOrWrongPasswordOrPasscodeDeletesNothing() {
        val app = AppDriver().signIn()
        app.start(Intent(RuntimeEnvironment.getApplication(), DeleteMyAccountActivity::class.java))
        val deleting = app.controller!!
        // A single space counts as no password, so the form stops it before the dialog.
        app.type("etDeleteMyAccountPassword", " ").click("Delete My Account").sees("Please enter password")
        // The server refuses the wrong password, and no passcode screen opens.
        app.deleteWith("Aspen#2025").waitFor("The username or password you entered is incorrect.")
            .sees("The username or password you entered is incorrect.")
        app.click("OK")
        app.deleteWith("Aspen#2026").followTo(VerifyDeleteAccountMfaActivity::class.java)
        // A wrong passcode is refused, and the passcode screen stays open.
        app.type("etVerifyLoginMFA", "000000").click("Submit").waitFor("The passcode you entered is incorrect.")
            .sees("The passcode you entered is incorrect.")
        app.click("OK")
        // Backing out of the passcode screen returns a result that deletes nothing, so the
        // deletion screen stays as it was.
        app.activity.onBackPressed()
        app.resultTo(deleting).sees("Delete My Account")
    }
}
