/*
 * Covers the app's start. A version file the server publishes makes the splash offer an update and
 * puts its system alert on the login screen as a banner. Deep links given at launch are either
 * kept through sign-in, gated behind the identity check or dropped on a relaunch from recents.
 * Tests that publish versions rely on republish after each test, and on clearAlert, because the
 * banner's alert lives in a process-wide object.
 */
package com.zalteno.dorvenia.login

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.sees
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.ui.core.alert.AlertRepository
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import dorvenia.backend.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A1 start and version check, A2 deep links, A3 the login landing, A10 relaunch from recents. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * The version payload published under getAppVersionsS3.json. Its version entry makes the
     * splash show "Update Available", and its one system alert becomes the login banner with this
     * name and description.
     */
    private val versions = """{"http_status":200,"message":"Success",
        "version_data":[{"app_type":1,"app_version":1700,"mobile_os":1}],
        "system_alert_data":[{"id":3,"name":"Planned outage","description":"Renewals are offline on Sunday.","color_scheme":"warning"}]}"""

    /**
     * Runs after every test, including those that never published, and sets the version file back
     * with null.
     */
    @After
    fun republish() = Server.publish("getAppVersionsS3.json", null)

    /**
     * The banner's alert lives in a process-wide object: it is taken down while the app still runs (a write after
     * the test would leave Compose's main dispatcher waiting on a message the next test's looper never runs).
     */
    private fun AppDriver.clearAlert() = also { AlertRepository.saveAlert(null); idle() }

    @Test
    fun aNewerVersionIsOfferedAndNotNowGoesOnToLoginWithTheAlert() {
        Server.publish("getAppVersionsS3.json", versions)
        val app = AppDriver().keepFirebaseSessionsQuiet().launch()
        // "Not Now" dismisses the offer and the splash goes on to the login screen. The checks
        // cover both the banner texts and the landing's buttons.
        app.sees("Update Available").click("Not Now").followTo(LoginActivity::class.java)
        app.sees("Planned outage", "Renewals are offline on Sunday.", "Sign in", "Register", "Skip for now", "Check an ID")
        // Must run before the test returns, while the app's looper is still live.
        app.clearAlert()
    }

    @Test
    fun updateOpensTheStore() {
        Server.publish("getAppVersionsS3.json", versions)
        val app = AppDriver().keepFirebaseSessionsQuiet().launch().waitFor("Update").click("Update")
        val store = shadowOf(app.activity).nextStartedActivity
        // Update starts a store intent for the app's own package id.
        assertEquals("market://details?id=com.zalteno.dorvenia", store.dataString)
        app.clearAlert()
    }

    @Test
    fun aLinkWaitsForSignInThenOpensItsScreen() {
        // The link is passed at launch and must survive both sign-in steps.
        val app = AppDriver().toSignInForm(linkIntent("dorvenia://licenseRenewal"))
        app.submitPassword("alice.doe", "Aspen#2026").submitCode(code("alice.doe"))
        app.followTo(DashboardActivity::class.java)
        assertEquals("licenseRenewal", app.activity.intent.getStringExtra("fromScreen"))
    }

    @Test
    fun signedInLinksToShareOrDisplayNeedTheIdentityCheck() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        // A signed-in user who has not verified their identity is stopped in two ways. A display
        // link and a JSON merchant payload each bring their own prompt.
        app.launch(linkIntent("dorvenia://display")).sees("Please verify your identity to use this feature.")
        app.launch(linkIntent("{\"merchant_id\":12}")).sees("Verify your identity before sharing your information.")
    }

    @Test
    fun aVerifiedHoldersDisplayLinkOpensTheDigitalId() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        // For this user the display link skips the identity prompt and opens the driver licence
        // screen.
        app.launch(linkIntent("dorvenia://display")).followTo(DriverLicenseActivity::class.java)
    }

    @Test
    fun aCreateTicketLinkOpensTheWalletAndTheChat() {
        val app = AppDriver().signIn("bob.smith", "Granite#2026")
        app.launch(linkIntent("dorvenia://createTicket")).followTo(DashboardActivity::class.java)
        // Drains every intent the activity has started: generateSequence stops at the first null
        // that nextStartedActivity returns. The list is printed in the failure messages.
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.toList()
        assertTrue("$started", started.any { it.component?.className == WalletActivity::class.java.name })
        assertTrue("$started", started.any { it.dataString == "https://chat.dorvenia.example/" })
    }

    @Test
    fun aRelaunchFromRecentsDropsTheStaleLink() {
        // With the app marked closed and the intent flagged as launched from history, the link
        // must not reach the login screen as QR_SCAN_DATA.
        prefs().saveValueIntoPreference("IS_APPLICATION_CLOSED", true)
        val intent = linkIntent("dorvenia://display").addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        val app = AppDriver().keepFirebaseSessionsQuiet().launch(intent).followTo(LoginActivity::class.java)
        assertNull(app.activity.intent.getStringExtra("QR_SCAN_DATA"))
    }
}
