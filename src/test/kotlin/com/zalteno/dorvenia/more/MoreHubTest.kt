/*
 * Drives the More screen under Robolectric through AppDriver, once signed in and once as a guest.
 * It checks which rows show, what screen or link each row starts, and what the Touch ID, mDL
 * reader and Log Out rows leave behind in preferences and on disk. Each test builds its own
 * AppDriver and reads results through started(), prefs() and the screen's texts. The mDL test also
 * sets package features, NFC hardware and a system property, and clear() removes that property
 * after every test so later tests in the JVM don't read it.
 */
package com.zalteno.dorvenia.more

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.nfc.NfcAdapter
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity
import com.zalteno.dorvenia.ui.wallet.mdl.MdlActivity
import com.zalteno.dorvenia.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MoreHubTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the test now running, not
     * one captured when the instance was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // JUnit runs this after every test, passed or failed, so the property set in the mDL test
        // can't leak into the next test.
        System.clearProperty("standin.mdl")
    }

    @Test
    fun signedInUserSeesTheItemsTheyOpenTheirScreensAndLinks() {
        val app = AppDriver().signIn().openMore()
        app.sees("Change Password", "Manage Payment Options", "Notification Settings", "Touch ID Login", "Share History",
            "Verification Code Method", "Log Out", "Delete My Account")
        // The first row lies below the top bar (its Help button), not under it.
        val firstRow = app.bounds("Change Password")
        // "help_button" matches by test tag in bounds(), since labelled() accepts a tag as well as
        // a text.
        val help = app.bounds("help_button")
        // Both rects are in window coordinates; equal edges still pass, so a row touching the
        // button's bottom is accepted but any overlap fails.
        assertTrue("Change Password at $firstRow, Help at $help", firstRow.top >= help.bottom)
        app.click("Change Password")
        // started() takes the next started intent without launching it, so the test stays on More
        // for the clicks that follow; each call consumes one intent.
        assertEquals(ChangePasswordActivity::class.java.name, app.started()?.component?.className)
        app.click("FAQs")
        assertEquals("https://www.dorvenia.example/faqs", app.started()?.dataString)
        app.click("Customer Support Request")
        // Only the part before "&os=" is compared, so whatever the link adds from that parameter
        // on is left out of the check; the e-mail's @ is expected percent-encoded as %40.
        assertEquals("https://support.dorvenia.example/request?email=alice.doe%40mail.example&username=alice.doe",
            app.started()?.dataString?.substringBefore("&os="))
    }

    /** The bounds on screen of the row (the clickable node) labelled [label]. */
    private fun AppDriver.bounds(label: String): Rect {
        // Depth-first list of a node and all its descendants, the node itself first.
        fun subtree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::subtree)
        // A node matches when any of its text values equals the label exactly, or its test tag
        // does.
        fun labelled(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            n.config.getOrNull(SemanticsProperties.TestTag) == label
        // Of the clickable nodes whose subtree holds the label, the last in composeNodes() order
        // is taken; last() throws when none matches, which fails the test.
        return composeNodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && subtree(n).any(::labelled) }
            .boundsInWindow
    }

    @Test
    fun guestGetsTheLoggedOutDialogInsteadOfAnItem() {
        // Launched with no sign-in, so "Skip for now" enters the wallet as a guest.
        val app = AppDriver().launchToLogin()
        app.click("Skip for now").followTo(WalletActivity::class.java).openMore()
        app.seesNo("Log Out").seesNo("Touch ID Login")
        app.click("Notification Settings")
        // Null: the guest's tap starts no activity; the create-account dialog appears instead.
        assertNull(app.started())
        app.waitFor("Create an Account").sees("Please create an account to continue.", "Create an Account", "Sign In")
    }

    @Test
    fun touchIdToggleSetsThePreferenceTheLoginScreenReads() {
        val app = AppDriver().signIn().openMore()
        app.click("Touch ID Login")
        // The same click toggles: the first turns the preference on, the second turns it off
        // again.
        assertTrue(prefs().getHasTouchIdEnabled())
        app.click("Touch ID Login")
        assertFalse(prefs().getHasTouchIdEnabled())
    }

    @Test
    fun touchIdOnADeviceWithoutBiometricsShowsItCantAndStaysOff() {
        val app = AppDriver().signIn().openMore()
        // The device reports no biometric hardware while the screen is open.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        app.click("Touch ID Login").sees("This device does not support fingerprint sign in.")
        // The refused tap must leave the preference off, not half-set.
        assertFalse(prefs().getHasTouchIdEnabled())
        app.click("OK").seesNo("This device does not support fingerprint sign in.")
    }

    @Test
    fun mdlReaderToggleNeedsTheFlagAndTheRadios() {
        // A device with NFC and Bluetooth LE; the holder's phone holds a credential over 21.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Classic Bluetooth and Bluetooth LE are both declared present, together with NFC above.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // Marks NFC hardware present in the shadow as well as in the package features; the tag
        // dispatch below goes through NfcAdapter.getDefaultAdapter.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        // Points the app at the over-21 credential file; clear() removes the property after the
        // test.
        System.setProperty("standin.mdl", "stubs/mdl/over21.json")
        // The server's flag (mDL_feature_flag) is on: More offers the toggle, the wallet has no reader until it is on.
        // The wallet's cards come from the backend: the reader card would be among them.
        val app = AppDriver().signIn().waitFor("Driver License").seesNo("mDL Reader")
        // Turning the toggle on opens the how-to sheet; "Got It" closes it, hence open = false
        // there so frames run freely again.
        app.openMore().clickSheet("mDL Reader")
        app.sees("How to Use the mDL Reader").clickSheet("Got It", open = false).seesNo("How to Use the mDL Reader")
        app.click("Wallet").followTo(WalletActivity::class.java).waitFor("mDL Reader").clickSheet("mDL Reader")
        // "Verify Over 21" closes the sheet as it leaves for the reader screen, so frames are
        // released here too.
        app.clickSheet("Verify Over 21", open = false).followTo(MdlActivity::class.java).sees("Ready to scan.")
        // Dispatches a mock tag to the default adapter, as a tap from the holder's phone would.
        shadowOf(NfcAdapter.getDefaultAdapter(context)).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        // The holder's phone answers over Bluetooth after the tap.
        app.waitFor("Age Over 21").sees("Age Over 21")
        // A second click turns the toggle off; it is a plain click because no sheet opens this
        // time.
        app.click("Close").followTo(WalletActivity::class.java).openMore().click("mDL Reader")
        app.click("Wallet").followTo(WalletActivity::class.java).waitFor("Driver License").sees("Driver License").seesNo("mDL Reader")
    }

    @Test
    fun logOutEndsTheSessionAndClearsTheDevice() {
        val app = AppDriver().signIn()
        // A registration PDF on disk, so the test can check that Log Out clears the device's
        // files.
        val folder = File(context.filesDir, "VehicleRegistration").apply { mkdirs() }
        File(folder, "ABC123.pdf").writeText("x")
        // Touch ID is turned on first, so the assertion below shows Log Out turning it off rather
        // than finding it never set.
        app.openMore().click("Touch ID Login").click("Log Out").followTo(LoginActivity::class.java)
        // Both reads pass a default equal to the expected value, so a removed key passes as well
        // as a cleared one.
        assertFalse(prefs().getValueFromPreference("isLoggedIn", false))
        assertEquals("", prefs().getValueFromPreference("Token", ""))
        assertFalse(prefs().getHasTouchIdEnabled())
        // The whole folder must be gone, not just the file inside it.
        assertFalse(folder.exists())
    }
}
