package com.zalteno.dorvenia.licences

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.util.Base64
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.ReceiveFileActivity
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicenseInstructionsActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDELicensePdfActivity
import com.zalteno.dorvenia.ui.wallet.cdeLicense.CDEShareBroadcastReceiver
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.wallet.RecordedAnalytics
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** F13 educator certificate and H3/H4: receive the credential, view, share, remove; the instructions page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [RecordedAnalytics::class])
class EducatorCertificateTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val pdf = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF".toByteArray()
    private val portal = "https://cool.randasolutions.com"

    private fun credential(origin: String = portal, url: String = "data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP)) =
        """{"credentialRequestOrigin":"$origin","credential":{"data":{"verifiableCredential":[{"credentialSubject":[{"assertions":
           [{"evidence":[{"artifacts":[{"url":"$url"}]}]}]}]}]}}}"""

    /** What another app sends when the user shares the credential file with DorveNia. */
    private fun share(content: String): Intent {
        val file = File(context.cacheDir, "credential.json").apply { writeText(content) }
        return Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            .setClassName(context.packageName, ReceiveFileActivity::class.java.name)
    }

    /** Opens the wallet and taps its Educator Certificate card (listed once the server's card settings have come). */
    private fun AppDriver.openWalletCard(): AppDriver {
        start(Intent(activity, WalletActivity::class.java)).waitFor("Educator Certificate")
        return click("Educator Certificate")
    }

    /** Starts the screen that receives the shared file; it reads the file in the background, then asks (or refuses) in a dialog. */
    private fun AppDriver.receive(content: String, dialogText: String): AppDriver = start(share(content)).waitFor(dialogText)

    @Test
    fun receivedCertificateIsStoredSharedAndRemoved() {
        val app = AppDriver().signIn()
        app.receive(credential(), "Yes")
        app.click("Yes").open(CDELicensePdfActivity::class.java)
        assertArrayEquals(pdf, File(context.filesDir, "cde/educator_certificate.pdf").readBytes())

        // Share: the chooser gets the PDF and tells the app's receiver which app the user picked, which the receiver logs.
        app.menu("item_download_educator_certificate")
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf" to Intent.ACTION_SEND, send.type to send.action)
        assertEquals("com.zalteno.dorvenia.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        RecordedAnalytics.events.clear()
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!.sendIntent(
            app.activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.mail.example", "com.mail.example.Compose")), null, null
        )
        app.idle()
        val told = shadowOf(context).broadcastIntents.single { it.component?.className == CDEShareBroadcastReceiver::class.java.name }
        assertEquals("com.mail.example", told.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)!!.packageName)
        assertEquals(listOf("cde_certificate_share"), RecordedAnalytics.events)

        // The wallet card opens the stored certificate; removing it sends the user to the dashboard.
        app.openWalletCard().open(CDELicensePdfActivity::class.java)
        app.menu("item_educator_certificate_delete_id").click("Remove").open(DashboardActivity::class.java)

        // Without one, the card opens the instructions, which lead to the licensing portal's sign-in.
        app.openWalletCard().open(CDELicenseInstructionsActivity::class.java)
        app.tap("btCdeLicenseInfo").click("OK")
        assertEquals("$portal/Account/Login", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun onlyAPdfCredentialFromTheLicensingOriginIsOffered() {
        val app = AppDriver()
        val notSupported = "This file cannot be added to your wallet."
        for (content in listOf(
            credential(origin = "https://elsewhere.example"),
            credential(url = "data:image/png;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP)),
            credential(url = "data:application/pdf;base64," + Base64.encodeToString("not a pdf".toByteArray(), Base64.NO_WRAP)),
            """{"credentialRequestOrigin":"$portal","credential":{"data":{"verifiableCredential":[]}}}""",
            "educator certificate",
        )) {
            app.receive(content, notSupported)
            assertTrue(content, notSupported in app.texts())
            app.click("OK")
            assertTrue(app.activity.isFinishing)
        }
        // Not signed in: No stores nothing, Yes stores the certificate; both start the app from its launcher.
        val stored = File(context.filesDir, "cde/educator_certificate.pdf")
        val launcher = "com.zalteno.dorvenia.ui.splash.SplashActivity"
        app.receive(credential(), "No").click("No")
        assertEquals(launcher, shadowOf(app.activity).nextStartedActivity.component?.className)
        assertFalse(stored.exists())
        app.receive(credential(), "Yes").click("Yes")
        assertEquals(launcher, shadowOf(app.activity).nextStartedActivity.component?.className)
        assertArrayEquals(pdf, stored.readBytes())
    }
}
