package com.zalteno.dorvenia.createAccount

import android.os.Looper
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.keepFirebaseSessionsQuiet
import com.zalteno.dorvenia.ui.createAccount.CameraAccessActivity
import com.zalteno.dorvenia.ui.createAccount.ProminentDisclosureActivity
import com.zalteno.dorvenia.ui.login.LoginActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        val login = app.controller
        assertEquals(ProminentDisclosureActivity::class.java.name, app.click("Register").follow())
        app.click("Cancel")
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
        app.click("Allow").denyCamera()
        assertEquals("Camera permission is required to scan the barcode.", ShadowToast.getTextOfLatestToast())
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun scanTheBackOfALicence() {
        val app = AppDriver().openScanner()
        assertTrue("Hold the barcode on the back of your license inside the frame." in app.texts())
        app.click("Dialog create account close")
        cameraSeesPrint(0.4, 0.6)
        app.idle(3100).cameraFrame()
        assertTrue(app.texts().toString(), "Too far away. Lower the phone." in app.texts())
        // 20 s without a barcode: the hint comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(app.texts().toString(), "We could not read the barcode. Please try again." in app.texts())
        app.click("Dialog create account close")
        cameraSeesCardBack("daniel")
        app.cameraFrame().follow()
        val seen = app.texts()
        assertTrue(seen.toString(), seen.containsAll(listOf("DANIEL LEE NEWMAN", "56-789-0123", "02/14/1995")))
        assertFalse(seen.any { it.startsWith("This licence was not issued") })
    }
}
