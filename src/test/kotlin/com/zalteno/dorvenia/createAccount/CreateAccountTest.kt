/*
 * Drives the account-creation screens end to end under Robolectric through AppDriver and the step
 * functions beside it (openScanner, scanCard, fillLoginInfo, submitLoginInfo). Each test either
 * launches the app and follows Register from the login screen, or starts a screen directly with
 * the intent extras it expects. Passcodes are read back from Server.lastCode, keyed by the phone
 * number or username they were sent to. Swapping AppDriver.controller moves the driver back to an
 * earlier screen, which imitates a second device or a return to that screen.
 * UnfinishedFlowDataHolder is cleared after every test.
 */
package com.zalteno.dorvenia.createAccount

import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.zalteno.dorvenia.model.UnfinishedFlowDataHolder
import com.zalteno.dorvenia.model.UserDetails
import com.zalteno.dorvenia.ui.createAccount.WelcomeBackActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.login.LoginPageActivity
import org.robolectric.RuntimeEnvironment
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.clickAndFollowFinished
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.signInFlowStarted
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity
import com.zalteno.dorvenia.ui.createAccount.CreateAccountLoginInfoActivity
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity
import com.zalteno.dorvenia.ui.forgotPassword.ForgotPasswordActivity
import com.zalteno.dorvenia.ui.forgotUserName.ForgotUserNameActivity
import dorvenia.backend.Server
import com.zalteno.dorvenia.ui.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Issue 8: creating an account from a driver licence, from the login screen's "Register". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateAccountTest {

    @Test
    fun disclosureCancelClosesAgreeIsKept() {
        val app = AppDriver().keepFirebaseSessionsQuiet().launch().followTo(LoginActivity::class.java)
        // The login screen's controller is kept so the test can return to it after the disclosure
        // finishes; Register is then pressed on it again.
        val login = app.controller
        assertEquals(ProminentDisclosureActivity::class.java.name, app.click("Register").follow())
        app.click("Cancel")
        // Cancel finishes the disclosure instead of moving on to camera access.
        assertTrue(app.activity.isFinishing)
        app.controller = login
        assertEquals(ProminentDisclosureActivity::class.java.name, app.click("Register").follow())
        assertEquals(CameraAccessActivity::class.java.name, app.click("Agree").follow())
        app.controller = login
        // Consent was saved: the next Register goes straight to camera access.
        assertEquals(CameraAccessActivity::class.java.name, app.click("Register").follow())
    }

    @Test
    fun cameraDeniedEndsTheScan() {
        val app = AppDriver().keepFirebaseSessionsQuiet().launch().followTo(LoginActivity::class.java)
        app.click("Register").follow()
        app.click("Agree").follow()
        app.click("Enable Camera Access").follow()
        // denyCamera answers the pending request with -1, which is PERMISSION_DENIED, so the scan
        // screen shows its toast and closes.
        app.click("Allow").denyCamera()
        assertEquals("Camera permission is required to scan the barcode.", ShadowToast.getTextOfLatestToast())
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun scanTheBackOfALicence() {
        val app = AppDriver().openScanner()
        assertTrue("Hold the barcode on the back of your license inside the frame." in app.texts())
        app.click("Dialog create account close")
        // The block covers 0.4 to 0.6 of each side, 120 by 180 px of the 600 by 900 frame, which
        // the analyzer reports as too far away.
        cameraSeesPrint(0.4, 0.6)
        app.idle(3100).cameraFrame().waitFor("Too far away. Lower the phone.")
        assertTrue(app.texts().toString(), "Too far away. Lower the phone." in app.texts())
        // 20 s without a barcode: the hint comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        // The 21 s on the main looper pass the 20 s limit, so the failure hint replaces the
        // distance message.
        assertTrue(app.texts().toString(), "We could not read the barcode. Please try again." in app.texts())
        // The hint is closed again before the next frame, as scanCard does before its own frame.
        app.click("Dialog create account close")
        cameraSeesCardBack("daniel")
        app.cameraFrame().follow()
        val seen = app.texts()
        // These are the name, licence number and date from daniel's stub record, shown on the
        // review screen.
        assertTrue(seen.toString(), seen.containsAll(listOf("DANIEL LEE NEWMAN", "56-789-0123", "02/14/1995")))
        // This card brings no out-of-state notice, unlike eve's card in
        // proofDocumentInsteadOfSsnThenCreateAnew.
        assertFalse(seen.any { it.startsWith("This licence was not issued") })
    }

    @Test
    fun duplicateLicenceOffersRecovery() {
        // The licence in alice's stub record already has an account at the backend, so Continue
        // shows the duplicate message.
        val app = AppDriver().scanCard("alice")
        // The review controller is kept so that both recovery buttons can be tried from the same
        // screen.
        val review = app.controller
        app.click("Continue")
        assertTrue(app.texts().toString(), "An account already uses this license or ID." in app.texts())
        assertEquals(ForgotUserNameActivity::class.java.name, app.click("Recover Username").follow())
        app.controller = review
        // Continue is pressed again because returning to the review screen does not bring the
        // duplicate dialog back.
        app.click("Continue").click("Recover Password")
        assertEquals(ForgotPasswordActivity::class.java.name, app.follow())
        // !! fails the test if the Recover Password path starts without an oauthFlowID extra.
        assertTrue(app.activity.intent.getStringExtra("oauthFlowID")!!.isNotEmpty())
    }

    @Test
    fun loginInfoChecksEachField() {
        // As the review screen opens it (a scanned licence's details; this test keeps no account of its own).
        val app = AppDriver().keepFirebaseSessionsQuiet().start(Intent(RuntimeEnvironment.getApplication(), CreateAccountLoginInfoActivity::class.java)
            .putExtra("bundle", bundleOf("userInfo" to UserDetails().apply { cin = "56-789-0123"; lastName = "NEWMAN" })))
        // Submitting the empty form makes every required field report its own message at once.
        app.click("Allow").click("Create an Account")
        val empty = app.texts()
        assertTrue(empty.toString(), empty.containsAll(listOf("Email is required", "Cell phone number is required",
            "Username is required", "Please enter your password", "Last 4 digits of SSN")))
        // Here the confirmation email differs and the password "birch2026" is rejected, while the
        // other fields stay empty.
        app.type("Email", "dnewman@mail.example").type("Confirm Email", "other@mail.example").type("Password", "birch2026")
            .click("Create an Account")
        val wrong = app.texts()
        assertTrue(wrong.toString(), wrong.containsAll(listOf("Emails do not match", "Please enter a valid password")))
        // The errors keep the user on the login information screen; nothing is submitted.
        assertEquals(CreateAccountLoginInfoActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun passcodeCreatesTheAccountOnce() {
        // First device: to the passcode screen, where a wrong code is refused.
        val app = AppDriver().scanCard("daniel").continueToLoginInfo().fillLoginInfo("dan.newman", "7205550461", "4321").submitLoginInfo()
        // The first device's passcode screen, kept so the test can come back to it after the
        // second device finishes.
        val first = app.controller
        app.type("Passcode", "000000").click("Submit")
        assertTrue(app.texts().toString(), "Please enter the verification code" in app.texts())
        // Second device: the same licence holder finishes first.
        app.launch().scanCard("daniel").continueToLoginInfo().fillLoginInfo("daniel.newman", "7205550462", "4321").submitLoginInfo()
        // The code is looked up by the second phone number; !! fails the test if no code was sent
        // to it.
        app.type("Passcode", Server.lastCode("7205550462")!!).click("Submit").waitFor("Account Created")
        assertTrue(app.texts().toString(), "Account Created" in app.texts())
        assertEquals(LoginActivity::class.java.name, app.click("Continue to Sign In").follow())
        // Back on the first device, the right code now meets the account made meanwhile (409).
        app.controller = first
        // OK closes the wrong-code alert before the right code for the first phone number is
        // typed.
        app.click("OK").type("Passcode", Server.lastCode("7205550461")!!).click("Submit").waitFor("Account Already Exists")
        assertTrue(app.texts().toString(), "Account Already Exists" in app.texts())
    }

    @Test
    fun proofDocumentInsteadOfSsnThenCreateAnew() {
        val app = AppDriver().scanCard("eve")
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("This licence was not issued by this state") })
        app.continueToLoginInfo().fillLoginInfo("eve.torres", "7205550463").click("I don't have an SSN")
        // fillLoginInfo does not tick the terms box, so both the document and the terms are
        // reported missing.
        app.click("Create an Account")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Document type is required",
            "Please review and accept the terms of service")))
        // Frames are held while the document code field is typed into; each frames() call lets 500
        // ms of frames and replies through.
        app.click("OK").withFramesHeld {
            click("Select Document").frames().click("I766 - EAD Unexpired").frames().type("Enter the code from your I766*", "ABC1234567890")
            // framesUntil polls for up to 15 s, 100 ms of frames at a time, until the passcode
            // screen's text appears.
            click("create_account_tos_checkbox").frames().click("Create an Account").framesUntil("Enter the passcode we sent to your phone.").frames()
        }
        app.type("Passcode", Server.lastCode("7205550463")!!).click("Submit").waitFor("Account Created")
        assertTrue(app.texts().toString(), "Account Created" in app.texts())
        // Scanned again, the licence has an account; "Create New Account" removes it, so its username is free again.
        app.click("Continue to Sign In").follow()
        // Continue now reaches the existing account, and Create New Account removes it before
        // going on to the login information screen.
        app.scanCard("eve").click("Continue").click("Create New Account")
        app.followTo(CreateAccountLoginInfoActivity::class.java)
        // The same username and phone number are accepted again, so the flow ends on the passcode
        // screen.
        app.fillLoginInfo("eve.torres", "7205550463", "0000").submitLoginInfo()
        assertTrue(app.texts().toString(), "Enter the passcode we sent to your phone." in app.texts())
    }

    @Test
    fun unfinishedAccountResumes() {
        val app = AppDriver().keepFirebaseSessionsQuiet().launch().followTo(LoginActivity::class.java)
        app.click("Sign in").followTo(LoginPageActivity::class.java)
        // The Deny prompt does not always appear, so it is pressed only when it is on screen.
        if ("Deny" in app.texts()) app.click("Deny")
        app.waitUntil { signInFlowStarted() }
        app.type("Username", "carol.rivera").type("Password", "Meadow#2026").click("Sign In").waitFor("Submit")
        // Here the passcode is keyed by the username, not by a phone number.
        app.type("Passcode", Server.lastCode("carol.rivera")!!).clickAndFollowFinished("Submit")
        app.followTo(WelcomeBackActivity::class.java)
        app.click("create_account_tos_checkbox").click("Agree").follow()
        // toScanner clears the scan screen's askedPermission flag and passes disclosure and camera
        // access; scanCard then skips openScanner because the scan screen is already open.
        app.toScanner().scanCard("carol").click("Continue").followTo(CreateAccountLoginInfoActivity::class.java)
        // Only what the account lacks is asked for: the licence came from the scan, the SSN is typed.
        assertFalse("Email" in app.texts())
        // 1111 does not match carol's record, so the server's mismatch message is shown.
        app.type("Last 4 of SSN or ITIN", "1111").click("Create an Account").waitFor("The last 4 digits of the SSN do not match our records.")
        assertTrue(app.texts().toString(), "The last 4 digits of the SSN do not match our records." in app.texts())
        // 8901 matches, and completing the unfinished account leads on to the dashboard.
        app.click("OK").type("Last 4 of SSN or ITIN", "8901").click("Create an Account").waitFor("You're All Set")
        assertTrue(app.texts().toString(), "You're All Set" in app.texts())
        assertEquals(DashboardActivity::class.java.name, app.click("Continue").follow())
    }

    /**
     * Clears any unfinished sign-up a test left behind, so the next test starts without it.
     */
    @After
    fun forgetUnfinishedSignUp() = UnfinishedFlowDataHolder.clear()
}
