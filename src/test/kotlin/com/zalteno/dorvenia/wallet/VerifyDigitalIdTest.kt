package com.zalteno.dorvenia.wallet

import android.Manifest
import com.tortefen.mobile.sdk.rs.Cwt
import com.tortefen.mobile.sdk.rs.base10StringToBytesNum
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.idverifier.IdVerifierActivity
import com.zalteno.dorvenia.verify.cameraSees
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import dorvenia.backend.Server
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** F3: the Digital ID shown as a QR code of the signed claims' base-10 form, only while the claims haven't expired. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class VerifyDigitalIdTest {
    @After
    fun reset() {
        // cameraSees sets this JVM-wide property, so it would otherwise still be set in later
        // tests.
        System.clearProperty("standin.camera")
        // Undoes the -1 day override that the expired-claims test sets.
        Server.digitalIdDays(null)
    }

    /** The Driver License screen has stored the claims' expiry from the backend's digital ID reply ("Verify" reads it). */
    private fun claimsStored(dl: DriverLicenseActivity) =
        dl.preferences.getValueFromPreference("digitalIdDetailsSignatureExpiration", 0) != 0

    @Test
    fun qrOfTheSignedClaimsOnlyWhileTheyHaveNotExpired() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now")
        app.click("Driver License").followTo(DriverLicenseActivity::class.java)
        val dl = app.activity as DriverLicenseActivity
        app.waitUntil { claimsStored(dl) }

        app.click("Verify")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Verify Digital ID", "Name and photo", "Age over 21")))
        // The first Verify opens the choice screen, and this one shows the QR, with half a second
        // given for it to draw.
        app.click("Verify").idle(500)
        val qr = app.qrOnScreen()
        assertNotNull("no readable QR on screen", qr)
        // The code holds the CWT's bytes as one base-10 number, so only digits may appear.
        assertTrue(qr!!.all { it.isDigit() })
        // The digits are parsed back to bytes. A null result fails the test here.
        val claims = Cwt.newFromBytes(base10StringToBytesNum(qr)!!).claimsJson()
        assertTrue(claims, "Hill" in claims && "78-901-2345" in claims)
        app.click("Close")
        assertFalse(dl.showSheet.value)
    }

    @Test
    fun claimsTheBackendIssuedAlreadyExpiredGiveNoQrButTheOfflineAlert() {
        Server.digitalIdDays(-1)
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now")
        app.click("Driver License").followTo(DriverLicenseActivity::class.java)
        val dl = app.activity as DriverLicenseActivity
        app.waitUntil { claimsStored(dl) }
        // The expiry stored from the CWT (Cwt.newFromBytes, claimsJson) is a day ago.
        val exp = dl.preferences.getValueFromPreference("digitalIdDetailsSignatureExpiration", 0)
        // The expiry must be positive and at least 86000 s in the past, which is just under a day.
        // For example, with now at 1000000 the expiry must fall below 914000.
        assertTrue("$exp", exp in 1 until System.currentTimeMillis() / 1000 - 86000)
        app.click("Verify")
        // Expired claims give the offline alert and no sheet.
        assertTrue(app.texts().toString(), app.texts().contains("You are offline. Please check your internet connection."))
        assertFalse(dl.showSheet.value)
    }

    @Test
    fun theQrTheWalletShowsIsVerifiedByCheckAnIdAndATamperedOneIsNot() {
        // Permission is granted before sign-in because the verifier screen opens the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA) // allowed earlier; the verifier uses it
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now")
        // The wallet screen is kept so the test can return to it for the verifier.
        val wallet = app.controller
        app.click("Driver License").followTo(DriverLicenseActivity::class.java)
        val dl = app.activity as DriverLicenseActivity
        app.waitUntil { claimsStored(dl) }
        app.click("Verify").click("Verify").idle(500)
        val qr = app.qrOnScreen()!!
        app.click("Close")

        // Another phone's Check an ID points its camera at the code; first at one with its last digit changed.
        cameraSees(qr.dropLast(1) + ((qr.last() - '0' + 1) % 10))
        // The altered code above turns a last digit of 9 into 0, since (9 + 1) % 10 is 0.
        app.controller = wallet
        // The altered code must fail the signature check.
        app.click("Add documents").click("Open Verifier").followTo(IdVerifierActivity::class.java).waitFor("Not Verified")
        assertTrue(app.texts().toString(), "Not Verified" in app.texts())
        // The camera now sees the real code, and Try Again makes the verifier scan once more.
        cameraSees(qr)
        // The verifier shows the middle name as an initial.
        val verified = listOf("Verified", "Grace A Hill", "78-901-2345")
        app.click("Try Again").waitUntil { texts().containsAll(verified) }
        assertTrue(app.texts().toString(), app.texts().containsAll(verified))
    }
}
