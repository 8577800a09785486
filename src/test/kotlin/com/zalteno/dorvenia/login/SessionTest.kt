package com.zalteno.dorvenia.login

import android.hardware.biometrics.BiometricManager
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.sees
import com.zalteno.dorvenia.helpers.Constants
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.more.openMore
import com.zalteno.dorvenia.prefs
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.base.BaseActivity
import com.zalteno.dorvenia.ui.createAccount.CreateAccountBarCodeScanningActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.services.ServicesActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** A4 biometric unlock, A8 skip for now (guest), A9 session timeout, a refused session and the certificate failure. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun biometricUnlockOpensTheDashboard() {
        // The device has an enrolled strong biometric.
        val manager = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        val shadow = Shadow.extract<ShadowBiometricManager>(manager)
        shadow.setCanAuthenticate(true)
        shadow.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // The user switches Touch ID Login on in More.
        val app = AppDriver().signIn("alice.doe", "Aspen#2026").openMore().click("Touch ID Login")
        // The app is started again: the splash sends a touch-ID user to the login screen, which asks for the finger.
        app.launch().followTo(LoginActivity::class.java).idle(500)
        // A finger the device doesn't know is refused; the prompt stays up for another try.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        app.sees("Fingerprint not recognized.")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.followTo(DashboardActivity::class.java)
        assertTrue(app.activity.intent.getBooleanExtra("fromBiometric", false))
    }

    @Test
    fun aGuestMeetsTheCreateAccountDialog() {
        val app = AppDriver().keepFirebaseSessionsQuiet().launch().followTo(LoginActivity::class.java)
        app.click("Skip for now").followTo(WalletActivity::class.java)
        app.click("Services").followTo(ServicesActivity::class.java).waitFor("Renew Driver License")
        app.click("Renew Driver License").sees("Please create an account to continue.")
        app.click("Create an Account").followTo(CreateAccountBarCodeScanningActivity::class.java)
    }

    @Test
    fun fifteenIdleMinutesEndTheSession() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        Constants.LAST_INTERACTION_TIME -= 16 * 60_000L
        app.activity.onUserInteraction()
        app.followTo(LoginActivity::class.java)
        assertEquals(false, prefs().getValueFromPreference("isLoggedIn", false))
    }

    @Test
    fun aScreenTheUserComesBackToStillWatchesTheIdleTime() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        // The user switches to another app and back, then leaves the phone: the 15-minute check is pending again.
        app.controller!!.pause().resume()
        assertNotNull((app.activity as BaseActivity).timer)
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsWithTheTimeoutDialog() {
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        // The server forgot the session (its tokens and refresh token are no longer valid).
        listOf("Token", "accessToken", "idToken", Constants.REFRESH_TOKEN).forEach { prefs().saveValueIntoPreference(it, "stale") }
        // The wallet's calls are refused (403) and the refresh is refused too.
        app.click("Services").followTo(ServicesActivity::class.java)
        app.click("Wallet").followTo(WalletActivity::class.java)
        app.sees("Session Timed Out").click("Got It").followTo(LoginActivity::class.java)
    }

    @Test
    fun aCertificateThatFailsThePinShowsTheCertificateDialog() {
        val app = AppDriver().keepFirebaseSessionsQuiet().launch().followTo(LoginActivity::class.java)
        // The login screen stores the PingOne credentials it fetches, their pinning flag (off) with them.
        app.waitUntil { prefs().getValueFromPreference("applicationID", "").isNotEmpty() }
        // As PingOne credentials with certificate_pinning_flag on would; the stand-in's certificate is not the pinned one.
        prefs().saveValueIntoPreference("enablePinning", true)
        app.signIn("alice.doe", "Aspen#2026")
        app.sees("A secure connection to the server could not be verified.")
        app.click("OK").followTo(LoginActivity::class.java)
    }
}
