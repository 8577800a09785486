package com.zalteno.dorvenia.verify

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.budiyev.android.codescanner.CodeScannerView
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** G2 "Check an ID": the verifier scans a Digital ID QR code and checks the CWT against the app's trust root. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CheckAnIdTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val now get() = System.currentTimeMillis() / 1000
    private val valid by lazy { signedCwt(digitalIdClaims(now + 30 * 86400)) }

    @Before
    fun cameraAllowed() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun clear() {
        System.clearProperty("standin.camera")
    }

    private fun AppDriver.sees(vararg text: String): AppDriver = apply { assertTrue(texts().toString(), texts().containsAll(text.toList())) }

    /**
     * Whether the verifier's scanner is on screen. The scanner takes its picture and decodes it as it is created,
     * before its view is on screen, and posts what it read to the main thread.
     */
    private fun AppDriver.scannerRunning(): Boolean {
        fun has(v: View): Boolean = v is CodeScannerView || (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        return roots().any(::has)
    }

    /** The verifier as the login screen and the wallet open it, the camera pointed at [qr], once its scanner runs. */
    private fun verifierScanning(qr: String): AppDriver {
        cameraSees(qr)
        return AppDriver().start(Intent(context, IdVerifierActivity::class.java)).waitUntil { scannerRunning() }
    }

    @Test
    fun checkAnIdFromTheLoginScreenShowsTheVerifiedHolder() {
        cameraSees(qrDigits(valid))
        val app = AppDriver().launch().followTo(LoginActivity::class.java).click("Check an ID").click("Open Verifier")
        app.followTo(IdVerifierActivity::class.java).waitFor("Verified")
        app.sees("Verified", "Legal Name", "Alice M Doe", "ID Number", "12-345-6789")
        assertEquals("Check an ID", app.activity.title)
    }

    @Test
    fun theSignedOutWalletOpensTheVerifier() {
        cameraSees(qrDigits(valid))
        val app = AppDriver().launch().followTo(LoginActivity::class.java).click("Skip for now")
        app.followTo(WalletActivity::class.java).click("Add documents").click("Open Verifier")
        app.followTo(IdVerifierActivity::class.java).waitFor("Verified").sees("Verified", "Alice M Doe")
    }

    @Test
    fun tamperedExpiredAndForeignCredentialsAreNotVerified() {
        val bytes = java.util.HexFormat.of().parseHex(valid)
        bytes[bytes.size - 80] = (bytes[bytes.size - 80].toInt() xor 1).toByte() // a bit of the payload or signature
        val tampered = java.util.HexFormat.of().formatHex(bytes)
        val expired = signedCwt(digitalIdClaims(now - 60))
        val foreign = signedCwt(digitalIdClaims(now + 86400), foreignSignerKeys())
        for (cwt in listOf(tampered, expired, foreign)) {
            verifierScanning(qrDigits(cwt)).waitFor("Not Verified").sees("Not Verified", "The ID could not be verified.")
        }
    }

    @Test
    fun aLongCodeThatIsNoNumberFailsAndTryAgainScansAgain() {
        val app = verifierScanning("X".repeat(1200)).waitFor("Not Verified").sees("Not Verified")
        cameraSees(qrDigits(valid))
        app.click("Try Again").waitFor("Verified").sees("Verified", "Alice M Doe")
    }

    @Test
    fun aShortCodeIsNotTakenForADigitalId() {
        // No result can be waited for: the scanner is running (so it has read the code), and then the app is given a
        // second to show a result, as before.
        val app = verifierScanning("https://dmv.dorvenia.example/")
        assertTrue("no scanner on screen: ${app.texts()}", app.scannerRunning())
        app.idle(1000)
        assertFalse(app.texts().toString(), "Not Verified" in app.texts() || "Verified" in app.texts())
    }
}
