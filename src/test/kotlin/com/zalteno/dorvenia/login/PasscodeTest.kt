/*
 * Covers the passcode step that follows a correct password: resending, refusals, a rotation, an
 * unfinished account and switching delivery to e-mail. Each test reaches the passcode step with
 * toSignInForm and submitPassword. It reads the code the server sent with code(), or
 * Server.lastCode for an address, then either submits it or submits a wrong or empty value and
 * checks the message or the screen that follows.
 */
package com.zalteno.dorvenia.login

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.sees
import com.zalteno.dorvenia.clickAndFollowFinished
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import com.zalteno.dorvenia.ui.login.verifyOtp.UpdateVerificationMethodActivity
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A6 the sign-in passcode (resend, wrong and empty codes, an unfinished account) and A7 switching it to e-mail. */
@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    @Test
    fun aResentPasscodeSignsIn() {
        val app = AppDriver().toSignInForm().submitPassword("alice.doe", "Aspen#2026")
        // Keep the first code so the resend can be told apart by its value.
        val first = code("alice.doe")
        // The loop ends only once the server has recorded a new code for the user; the assertion
        // then confirms the change.
        app.click("Resend").waitUntil { code("alice.doe") != first }
        assertNotEquals(first, code("alice.doe"))
        app.submitCode(code("alice.doe")).followTo(DashboardActivity::class.java)
        // A completed passcode sign-in stores isLoggedIn as true.
        assertEquals(true, prefs().getValueFromPreference("isLoggedIn", false))
    }

    @Test
    fun emptyAndWrongPasscodesAreRefused() {
        val app = AppDriver().toSignInForm().submitPassword("bob.smith", "Granite#2026")
        app.click("Submit").sees("Please enter the passcode")
        // Chooses a code that surely differs from the sent one: if the server sent "000000" the
        // test types "111111", otherwise it types "000000".
        val wrong = if (code("bob.smith") == "000000") "111111" else "000000"
        app.submitCode(wrong).sees("The passcode you entered is incorrect.")
        // The passcode step is shown inside LoginPageActivity, so a refusal leaves the app on that
        // activity.
        assertEquals(LoginPageActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun aLinkOfNoKnownKindStillEndsOnTheDashboard() {
        val app = AppDriver().toSignInForm(linkIntent("dorvenia://wallet")).submitPassword("alice.doe", "Aspen#2026")
        app.submitCode(code("alice.doe")).followTo(DashboardActivity::class.java)
    }

    @Test
    fun thePasscodeStepOutlastsARotation() {
        val app = AppDriver().toSignInForm().submitPassword("bob.smith", "Granite#2026")
        // recreate() rebuilds the activity as a rotation would; the camera question may come back
        // on the new instance.
        app.controller!!.recreate()
        app.idle()
        if ("Deny" in app.texts()) app.click("Deny")
        // Waiting for "Submit" proves the new instance restored the passcode step rather than
        // going back to the password form.
        app.waitFor("Submit").submitCode(code("bob.smith")).followTo(DashboardActivity::class.java)
    }

    @Test
    fun anUnfinishedAccountGoesOnToWelcomeBack() {
        val app = AppDriver().toSignInForm().submitPassword("carol.rivera", "Meadow#2026")
        // The passcode page finishes with its loading overlay still turning (see clickAndFollowFinished).
        app.type("Passcode", code("carol.rivera"))
        // The result is the class name of the screen started as the passcode page finishes.
        assertEquals(WelcomeBackActivity::class.java.name, app.clickAndFollowFinished("Submit"))
    }

    @Test
    fun thePasscodeCanBeSwitchedToEmail() {
        val app = AppDriver().toSignInForm().submitPassword("kim.nguyen", "Willow#2026")
        // Asking for e-mail delivery opens the update screen; Update returns to a new sign-in
        // form, which can show the camera question again.
        app.click("Send Passcode by Email").followTo(UpdateVerificationMethodActivity::class.java)
        app.click("Update").followTo(LoginPageActivity::class.java)
        if ("Deny" in app.texts()) app.click("Deny")
        app.sees("Verification method updated to email.")
        app.submitPassword("kim.nguyen", "Willow#2026")
        // After the switch, the next sign-in sends the code to the user's e-mail address, so the
        // server has a code stored under that address.
        assertNotNull(Server.lastCode("kim.nguyen@mail.example"))
    }
}
