/*
 * Drives password sign-in through the app's real screens against the test server. Each test starts
 * a fresh AppDriver and reaches the form with toSignInForm. It then either uses submitPassword and
 * submitCode, which wait until the app has answered, or types and clicks directly. Finally it
 * checks the screen reached, the texts shown or the stored preferences.
 */
package com.zalteno.dorvenia.login

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.sees
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A5 password sign-in: remember-my-username, the demo user, a wrong password, empty fields, the lockout. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun signInRemembersTheUsername() {
        val app = AppDriver().toSignInForm()
        // Typed by hand rather than with submitPassword so the remember box can be ticked before
        // Sign In; the "Submit" text appearing means the passcode step is on screen.
        app.type("Username", "bob.smith").type("Password", "Granite#2026").click("Remember my username").click("Sign In").waitFor("Submit")
        // code() reads the passcode the server last sent, so it is only valid after the password
        // step has triggered a send.
        app.submitCode(code("bob.smith")).followTo(DashboardActivity::class.java)
        // The next sign-in form starts with the name filled in.
        app.start(android.content.Intent(app.activity, LoginPageActivity::class.java)).idle(500)
        // The camera question may or may not come up on a new form; it is denied only when shown.
        if ("Deny" in app.texts()) app.click("Deny")
        app.sees("bob.smith")
    }

    @Test
    fun theDemoUserNeedsNoPasscode() {
        // This user has no passcode step, so the password alone leads on to the Dashboard.
        val app = AppDriver().toSignInForm().submitPassword("democotest", "Demo#2026x")
        app.followTo(DashboardActivity::class.java)
        // The default is false, so a missing key fails the check just as a stored false does.
        assertEquals(true, prefs().getValueFromPreference("isDemoUser", false))
    }

    @Test
    fun theDemoUserWithALinkOfNoKnownKindReachesTheDashboard() {
        val app = AppDriver().toSignInForm(linkIntent("dorvenia://wallet")).submitPassword("democotest", "Demo#2026x")
        app.followTo(DashboardActivity::class.java)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefused() {
        // With both fields empty, one press shows both field errors together.
        val app = AppDriver().toSignInForm().click("Sign In")
        app.sees("Username is required", "Please enter your password")
        app.submitPassword("alice.doe", "Wrong#2026").sees("The username or password you entered is incorrect.")
        assertEquals(LoginPageActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun fiveWrongPasswordsLockTheAccount() {
        val app = AppDriver().toSignInForm()
        // Each refusal opens a dialog; OK dismisses it so the next attempt reaches the form. Five
        // refusals in a row lock the account.
        repeat(5) { app.submitPassword("ivan.locke", "Wrong#2026").click("OK") }
        // Even the right password is refused now.
        app.submitPassword("ivan.locke", "Harbor#2026").sees("Your account has been locked")
    }
}
