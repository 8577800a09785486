package com.zalteno.dorvenia.more

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.more.changePassword.ChangePasswordActivity
import com.zalteno.dorvenia.waitFor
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
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun signedInUserSeesTheItemsTheyOpenTheirScreensAndLinks() {
        val app = AppDriver().signIn().openMore()
        app.sees("Change Password", "Manage Payment Options", "Notification Settings", "Touch ID Login", "Share History",
            "Verification Code Method", "Log Out", "Delete My Account")
        app.click("Change Password")
        assertEquals(ChangePasswordActivity::class.java.name, app.started()?.component?.className)
        app.click("FAQs")
        assertEquals("https://www.dorvenia.example/faqs", app.started()?.dataString)
        app.click("Customer Support Request")
        assertEquals("https://support.dorvenia.example/request?email=alice.doe%40mail.example&username=alice.doe",
            app.started()?.dataString?.substringBefore("&os="))
    }

    @Test
    fun guestGetsTheLoggedOutDialogInsteadOfAnItem() {
        val app = AppDriver().launchToLogin()
        app.click("Skip for now").followTo(WalletActivity::class.java).openMore()
        app.seesNo("Log Out").seesNo("Touch ID Login")
        app.click("Notification Settings")
        assertNull(app.started())
        app.waitFor("Create an Account").sees("Please create an account to continue.", "Create an Account", "Sign In")
    }

    @Test
    fun touchIdToggleSetsThePreferenceTheLoginScreenReads() {
        val app = AppDriver().signIn().openMore()
        app.click("Touch ID Login")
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
        assertFalse(prefs().getHasTouchIdEnabled())
        app.click("OK").seesNo("This device does not support fingerprint sign in.")
    }

    @Test
    fun mdlReaderToggleNeedsTheFlagAndTheRadios() {
        // A device with NFC and Bluetooth LE.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val app = AppDriver().signIn()
        app.openMore().seesNo("mDL Reader")
        // The PingOne flag (enableMdl, from getPingOneApiCredential) on.
        prefs().saveValueIntoPreference("enableMdl", true)
        app.click("Wallet").followTo(WalletActivity::class.java).openMore().clickSheet("mDL Reader")
        assertTrue(prefs().getValueFromPreference("mDL", false))
        app.sees("How to Use the mDL Reader").clickSheet("Got It", open = false).seesNo("How to Use the mDL Reader")
    }

    @Test
    fun logOutEndsTheSessionAndClearsTheDevice() {
        val app = AppDriver().signIn()
        val folder = File(context.filesDir, "VehicleRegistration").apply { mkdirs() }
        File(folder, "ABC123.pdf").writeText("x")
        prefs().saveValueIntoPreference("isTouchIdEnabled", true)
        app.openMore().click("Log Out").followTo(LoginActivity::class.java)
        assertFalse(prefs().getValueFromPreference("isLoggedIn", false))
        assertEquals("", prefs().getValueFromPreference("Token", ""))
        assertFalse(prefs().getHasTouchIdEnabled())
        assertFalse(folder.exists())
    }
}
