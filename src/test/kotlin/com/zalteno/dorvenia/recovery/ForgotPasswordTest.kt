/*
 * Walks the forgot-password screen end to end against the test backend: a code requested by
 * username, a reset with the mailed code, confirmation with a second code, then a sign-in with the
 * new password. The second test checks the refusals: an empty or unknown username and a wrong
 * recovery code. Server.lastCode reads the latest code the backend issued for a username, so the
 * test can type what the user would receive by mail.
 */
package com.zalteno.dorvenia.recovery

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.sees
import com.zalteno.dorvenia.signInFlowStarted
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C1: sign-in page → "Forgot password" → username → mailed recovery code + new password → passcode → login. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Test
    fun userResetsThePasswordAndSignsInWithTheNewOne() {
        val app = AppDriver().openForgot("Forgot password", ForgotPasswordActivity::class.java)
        app.type("Username", "jane.park").click("Send Request")
            .sees("A recovery code has been sent to j********@mail.example.").click("OK")
        // !! fails the test at once if no code was issued for the account.
        app.type("Security code", Server.lastCode("jane.park")!!)
            .type("New password", "Basalt#2027").type("Confirm new password", "Basalt#2027")
            .click("Reset Password").sees("Enter the passcode we sent").click("OK")
        // Read again after the reset step, whose dialog says a passcode was sent; it is the latest
        // code, not the recovery code typed before.
        app.type("Verification code", Server.lastCode("jane.park")!!).click("Submit")
            .sees("Your password has been reset.").click("OK").followTo(LoginActivity::class.java)
        // The new password is taken: the sign-in page goes on to the passcode step.
        app.click("Sign in").followTo(LoginPageActivity::class.java)
        // The Deny prompt is dismissed only when the sign-in page shows it, so the test passes
        // either way.
        if ("Deny" in app.texts()) app.click("Deny")
        // The code before signing in; a different value afterwards shows the backend accepted the
        // new password and issued a passcode.
        val reset = Server.lastCode("jane.park")
        app.waitUntil { signInFlowStarted() }
        // Waits on the backend's state rather than on the screen, since the new code marks the
        // accepted sign-in.
        app.type("Username", "jane.park").type("Password", "Basalt#2027").click("Sign In").waitUntil { Server.lastCode("jane.park") != reset }
        assertNotEquals(reset, Server.lastCode("jane.park"))
        app.sees("Passcode")
    }

    @Test
    fun emptyOrUnknownUsernameAndAWrongRecoveryCodeAreRefused() {
        val app = AppDriver().openForgot("Forgot password", ForgotPasswordActivity::class.java)
        app.click("Send Request").sees("Username is required")
        app.type("Username", "nobody.here").click("Send Request")
            .sees("We could not find an account with this username.").click("OK")
        // A known username gets a code; OK is waited for because the dialog comes with the
        // backend's reply.
        app.type("Username", "bob.smith").click("Send Request").waitFor("OK").click("OK")
        // A code the backend did not issue for this account, with matching new passwords so that
        // only the code can be refused.
        app.type("Security code", "000000").type("New password", "Basalt#2027").type("Confirm new password", "Basalt#2027")
            .click("Reset Password").sees("The recovery code is incorrect.").click("OK")
        // Still on the validate step: the code field is there to try again.
        app.sees("Reset Password")
        // The refusal leaves the user on the same activity, not back at login.
        assertEquals(ForgotPasswordActivity::class.java, app.activity.javaClass)
    }
}
