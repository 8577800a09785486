/*
 * Starts MdlActivity under Robolectric as an age reader and checks which screen each exchange with
 * the holder's phone ends on. The standin.mdl system property names the holder's credential file.
 * It is cleared for a phone that never answers, and the VerificationType extra gives the age, 18
 * or 21. A tap dispatches a mock NFC tag, and the QR path uses cameraSees and then the unlabelled
 * button. Both properties are cleared after each test.
 */
package com.zalteno.dorvenia.verify

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.WindowManager
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.wallet.mdl.MdlActivity
import com.zalteno.dorvenia.waitFor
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
import org.robolectric.shadows.ShadowNfcAdapter
import org.xmlpull.v1.XmlPullParser
import standin.mdl.MdlHolder

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MdlReaderTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun nfcOn() {
        // Runs before each test, so NFC shows as both a system feature and existing hardware
        // before any activity starts.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
    }

    @After
    fun clear() {
        // System properties are JVM-wide, so without this one test's credential or camera picture
        // would reach the next test.
        System.clearProperty("standin.mdl")
        System.clearProperty("standin.camera")
    }

    /** The wallet's "Verify Over NN" item: MdlActivity with the VerificationType extra; the holder's phone holds [credential]. */
    private fun reader(age: Int, credential: String?): AppDriver {
        // On null the property is cleared, not left alone, which drops any earlier value; the
        // silent-phone case relies on this.
        if (credential != null) System.setProperty("standin.mdl", "stubs/mdl/$credential") else System.clearProperty("standin.mdl")
        return AppDriver().start(Intent(context, MdlActivity::class.java).putExtra("VerificationType", age))
    }

    /** The holder's phone touches the reader (its answer comes later: callers wait for the screen it leads to). */
    private fun AppDriver.tap(): AppDriver {
        shadowOf(NfcAdapter.getDefaultAdapter(context)).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag())
        return idle()
    }

    private fun AppDriver.sees(text: String) = assertTrue(texts().toString(), text in texts())

    @Test
    fun over21ByNfcTapShowsTheResultOnASecureScreen() {
        val app = reader(21, "over21.json")
        app.waitFor("Ready to scan.").sees("Ready to scan.")
        app.tap().waitFor("Age Over 21").sees("Age Over 21")
        assertEquals("Age Over 21: Results", app.activity.title)
        // Infix and binds tighter than !=, so this tests only the FLAG_SECURE bit of the results
        // window's flags.
        assertTrue(app.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
    }

    @Test
    fun over18ByScanningTheHoldersQrCode() {
        val app = reader(18, "under21.json")
        cameraSees(MdlHolder.qrCode())
        // The credential is under21.json, yet the 18 check passes, so the outcome follows the age
        // that was asked for.
        app.clickUnlabelledButton().waitFor("Age Over 18").sees("Age Over 18")
        assertEquals("Age Over 18: Results", app.activity.title)
    }

    @Test
    fun aHolderWhoseCredentialHasNoPortraitStillGetsTheResult() {
        // over21.json less its portrait, beside the stand-in issuer's keys it names.
        val dir = kotlin.io.path.createTempDirectory("mdl").toFile().apply { deleteOnExit() }
        java.io.File("stubs/mdl/keys").copyRecursively(java.io.File(dir, "keys"))
        val credential = org.json.JSONObject(java.io.File("stubs/mdl/over21.json").readText())
        // Only the portrait in the ISO 18013-5 namespace is removed and every other claim stays,
        // so Age Over 21 must still show.
        credential.getJSONObject("nameSpaces").getJSONObject("org.iso.18013.5.1").remove("portrait")
        java.io.File(dir, "noportrait.json").writeText(credential.toString())
        System.setProperty("standin.mdl", java.io.File(dir, "noportrait.json").path)
        AppDriver().start(Intent(context, MdlActivity::class.java).putExtra("VerificationType", 21))
            .tap().waitFor("Age Over 21").sees("Age Over 21")
    }

    @Test
    fun aHolderUnder21IsNotVerifiedOver21() {
        reader(21, "under21.json").tap().waitFor("Not Over Age 21").sees("Not Over Age 21")
    }

    @Test
    fun untrustedIssuerSilentPhoneAndForeignQrShowTheErrorScreen() {
        reader(21, "foreign.json").tap().waitFor("Unknown Issuer").sees("Unknown Issuer")
        reader(21, null).tap().waitFor("Failed Connection").sees("Failed Connection")
        cameraSees("https://example.com/not-an-engagement")
        // The credential set here is over21.json, so Failed Connection comes from the foreign QR
        // code alone.
        reader(18, "over21.json").clickUnlabelledButton().waitFor("Failed Connection").sees("Failed Connection")
    }

    @Test
    fun theAppShortcutOpensTheReader() {
        val parser = context.resources.getXml(R.xml.shortcuts)
        // Skips ahead to the first start tag named intent, and parseIntent then reads that element
        // into an Intent.
        while (!(parser.eventType == XmlPullParser.START_TAG && parser.name == "intent")) parser.next()
        val intent = Intent.parseIntent(context.resources, parser, android.util.Xml.asAttributeSet(parser))
        System.setProperty("standin.mdl", "stubs/mdl/over21.json")
        // Robolectric gives each test fresh app data, so this first start shows the instructions
        // over the reader.
        val app = AppDriver().start(intent)
        app.waitFor("How to Use the mDL Reader").sees("How to Use the mDL Reader")
        // Once seen, the instructions are not shown again; the shortcut checks over 21. No absence can be waited
        // for: the reader screen the instructions would open over is waited for, then they are given a second.
        val again = AppDriver().start(intent).waitFor("Ready to scan.").idle(1000)
        again.sees("Ready to scan.")
        assertFalse("How to Use the mDL Reader" in again.texts())
        again.tap().waitFor("Age Over 21").sees("Age Over 21")
        // The shortcut intent stays the same but the credential changes, and an under-21 holder
        // now fails, so the shortcut asks for 21.
        System.setProperty("standin.mdl", "stubs/mdl/under21.json")
        AppDriver().start(intent).tap().waitFor("Not Over Age 21").sees("Not Over Age 21")
    }
}
