package com.zalteno.dorvenia.more

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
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
    /** The password, the confirmation dialog's Delete button, then the passcode screen the app opens for its result. */
    private fun AppDriver.deleteWith(password: String): AppDriver {
        type("etDeleteMyAccountPassword", password).click("Delete My Account")
        return click("Delete").idle(3000)
    }

    @Test
    fun deletesTheAccountAfterPasswordAndPasscodeThenAsksForFeedback() {
        val app = AppDriver().signIn("frank.ortiz", "Cedar#2026").openMore()
        app.click("Delete My Account").followTo(DeleteMyAccountActivity::class.java)
        val deleting = app.controller!!
        app.deleteWith("Cedar#2026").followTo(VerifyDeleteAccountMfaActivity::class.java)
        app.type("etVerifyLoginMFA", Server.lastCode("frank.ortiz")).click("Submit").idle(2000)
        app.resultTo(deleting).idle(2000).sees("Your account has been deleted.")
        app.click("OK").followTo(DeleteMyAccountFeedbackActivity::class.java)
        app.click("Leave Feedback")
        assertEquals("https://www.dorvenia.example/feedback", app.started()?.dataString)
        assertFalse(prefs().getValueFromPreference("isLoggedIn", false))
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aMissingOrWrongPasswordOrPasscodeDeletesNothing() {
        val app = AppDriver().signIn()
        app.start(Intent(RuntimeEnvironment.getApplication(), DeleteMyAccountActivity::class.java))
        val deleting = app.controller!!
        app.type("etDeleteMyAccountPassword", " ").click("Delete My Account").sees("Please enter password")
        app.deleteWith("Aspen#2025").sees("The username or password you entered is incorrect.")
        app.click("OK")
        app.deleteWith("Aspen#2026").followTo(VerifyDeleteAccountMfaActivity::class.java)
        app.type("etVerifyLoginMFA", "000000").click("Submit").idle(2000).sees("The passcode you entered is incorrect.")
        app.click("OK")
        app.activity.onBackPressed()
        app.resultTo(deleting).sees("Delete My Account")
    }
}
