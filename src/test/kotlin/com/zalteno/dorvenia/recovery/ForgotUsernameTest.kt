/*
 * Checks the forgot-username screen. A matching licence number and e-mail get the username mailed,
 * confirmed through Server.lastCode keyed by the e-mail address, and OK returns to login. Empty
 * fields each get their own message, and a licence number paired with another account's e-mail is
 * refused.
 */
package com.zalteno.dorvenia.recovery

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.sees
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C2: sign-in page → "Forgot username" → licence number and e-mail → the username is e-mailed → login. */
@RunWith(RobolectricTestRunner::class)
class ForgotUsernameTest {
    @Test
    fun userGetsTheUsernameMailedAndReturnsToLogin() {
        val app = AppDriver().openForgot("Forgot username", ForgotUserNameActivity::class.java)
        app.type("Driver License or ID Number", "234567890").type("Email Address", "bob.smith@mail.example")
            .click("Submit").sees("Thanks!", "Your username has been sent to b********@mail.example.")
        // Keyed by the e-mail, lastCode holds the username that was sent, not a numeric code.
        assertEquals("bob.smith", Server.lastCode("bob.smith@mail.example"))
        app.click("OK").followTo(LoginActivity::class.java)
    }

    @Test
    fun emptyFieldsAndAnUnmatchedPairAreRefused() {
        val app = AppDriver().openForgot("Forgot username", ForgotUserNameActivity::class.java)
        app.click("Submit").sees("Driver license or ID number is required", "Please enter a valid email address")
        // The same licence number as the passing test with another account's address, so the pair
        // matches no account.
        app.type("Driver License or ID Number", "234567890").type("Email Address", "alice.doe@mail.example")
            .click("Submit").sees("No account matches this DL/ID number and e-mail address.")
    }
}
