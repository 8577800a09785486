package com.zalteno.dorvenia.verify

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import androidx.fragment.app.FragmentActivity
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.more.openMore
import com.zalteno.dorvenia.more.sees
import com.zalteno.dorvenia.more.seesNo
import com.zalteno.dorvenia.more.started
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.more.qrScanHistory.QrCodeScanHistoryActivity
import com.zalteno.dorvenia.ui.splash.SplashActivity
import com.zalteno.dorvenia.ui.wallet.FacetecActivity
import com.zalteno.dorvenia.ui.wallet.merchantQRScanner.MerchantQRRequiredFieldsActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.wallet.forResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** G3: a merchant's request (share link or scanned QR code) → choose what to share → sent, kept in the share history. */
@RunWith(RobolectricTestRunner::class)
class MerchantShareTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** grace.hill passed the identity check earlier, which the share screens ask for. */
    private fun signedIn() = AppDriver().signIn("grace.hill", "Summit#2026")

    /** The user opens a merchant's share link: Android hands it to the app's start screen. */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(context, SplashActivity::class.java)

    /** Opens the link; the merchant's request then comes from the backend: callers wait for what it shows. */
    private fun AppDriver.openLink(uri: String): AppDriver =
        start(link(uri)).followTo(MerchantQRRequiredFieldsActivity::class.java)

    /** Whether the vehicle registration's PDF is on screen (downloaded, or kept from before). */
    private fun AppDriver.pdfShown(): Boolean = (activity as FragmentActivity).supportFragmentManager.fragments
        .any { it is PdfViewerErrorHandler.ReadOnlyPdfViewerFragment && it.isAdded && it.view != null }

    @Test
    fun aShareLinkSendsTheChosenInformationAndKeepsItInTheHistory() {
        val required = "Your license number, SSN last 4 and county to rent a car."
        // waitFor is needed because openLink returns as soon as the fields screen is reached,
        // before the request's text arrives.
        val app = signedIn().openLink("dorvenia://share?Destination=12&ControlCode=RC-7731").waitFor(required)
        app.click("Share").sees("Select the items you want to share with the requestor.")
        // The required item and the optional e-mail are both ticked before the second Share, so
        // the history line must list items from each.
        app.click(required).click("Your e-mail for the rental agreement").click("Share")
        app.waitFor("Your information has been sent to Front Range Car Rentals.")
        app.sees("Your information has been sent to Front Range Car Rentals.")
        // OK leads through the dashboard to the wallet, whose More menu holds Share History.
        app.click("OK").followTo(DashboardActivity::class.java).followTo(WalletActivity::class.java)
        app.openMore().click("Share History").followTo(QrCodeScanHistoryActivity::class.java)
        // The history fills in after its screen opens, so the test waits for the entry before it
        // reads the texts once.
        app.waitUntil { texts().any { it.startsWith("Information shared with Front Range Car Rentals on") } }
        val seen = app.texts()
        assertTrue(seen.toString(), seen.any { it.startsWith("Information shared with Front Range Car Rentals on") })
        // Under it, the items that were shared.
        assertTrue(seen.toString(), seen.any { line -> listOf("Last 4", "County", "Email").all { it in line } })
    }

    @Test
    fun aRequestScannedFromTheWalletForVehicleDataTheUserLacksIsRefused() {
        val app = signedIn()
        // The forResult block acts as the scanner the button opened: it sets the result a zxing
        // capture would return and finishes.
        app.click("Share My Information").forResult {
            // The scanner decodes the merchant's QR code and hands it back as zxing's capture screen does.
            val scanned = BarcodeResult(Result("""{"ExtraInformation":{"Destination":27}}""", null, null, BarcodeFormat.QR_CODE), null)
            // CaptureManager.resultIntent packs the scanned text into a result intent. Here that
            // text is a JSON request for Destination 27, not a link.
            activity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(scanned, null))
            activity.finish()
        }
        app.followTo(MerchantQRRequiredFieldsActivity::class.java).waitFor("Your vehicle and insurance details for a quote.")
        // Picking the vehicle item asks for confirmation first, because this user has no vehicle
        // registrations or insurance cards.
        app.click("Your vehicle and insurance details for a quote.")
            .sees("You do not have vehicle registrations and insurance cards. Do you still want to share?")
        // Sharing anyway after confirming is refused, and the message names each missing field.
        app.click("OK").click("Share").waitFor("Missing required information: VehicleRegistration, VehiclePlateNumber, InsuranceCard")
            .sees("Missing required information: VehicleRegistration, VehiclePlateNumber, InsuranceCard")
    }

    @Test
    fun aRequestWhoseMessageHasAPercentSignIsShownWhenScannedOrOpened() {
        val required = "Your license number, SSN last 4 and county to rent a car."
        // %of is not a valid percent escape. The same string must still open the request both as
        // scanned text and as a link.
        val request = "dorvenia://share?Destination=12&Message=50%off"
        val app = signedIn()
        app.click("Share My Information").forResult {
            val scanned = BarcodeResult(Result(request, null, null, BarcodeFormat.QR_CODE), null)
            activity.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(scanned, null))
            activity.finish()
        }
        app.followTo(MerchantQRRequiredFieldsActivity::class.java).waitFor(required).sees(required)
        app.openLink(request).waitFor(required).sees(required)
    }

    @Test
    fun anOutdatedRequestAndOneTheServerDoesNotKnowAreNotShown() {
        // Destination 99 ends the fields screen, so the test waits for the activity to finish
        // rather than for any text.
        val app = signedIn().openLink("dorvenia://share?Destination=99").waitUntil { activity.isFinishing }
        // The expiry shows only as a toast, read from the shadow as the latest one.
        assertEquals("This QR code has expired.", ShadowToast.getTextOfLatestToast())
        assertTrue(app.activity.isFinishing)
        // The request's answer is waited for, so that the missing Share button is the app's answer to it.
        app.openLink("dorvenia://share?Destination=55").waitFor("This merchant request is not known.")
            .sees("This merchant request is not known.").seesNo("Share")
    }

    @Test
    fun aRequestForAVehicleRegistrationSendsTheOnePickedInTheWallet() {
        val vehicleToPark = "Your license number and the registration of the vehicle to park."
        // henry.young signs in here because his wallet lists HYG421, the registration this request
        // is answered with.
        val app = AppDriver().signIn("henry.young", "Canyon#2026").openLink("dorvenia://share?Destination=31").waitFor(vehicleToPark)
        app.click(vehicleToPark).click("Share")
        app.followTo(VehicleRegistrationListActivity::class.java).waitFor("HYG421").click("HYG421")
        // waitUntil holds SELECT back until the PDF fragment has a view, so the pick follows a
        // registration that is on screen.
        app.followTo(VehicleRegistrationPdfActivity::class.java).waitUntil { pdfShown() }.click("SELECT")
        app.waitFor("Your information has been sent to Summit Parking Office.")
        app.sees("Your information has been sent to Summit Parking Office.")
    }

    @Test
    fun anUnverifiedUsersShareLinkLeadsToTheIdentityCheckFirst() {
        // alice.doe has not passed the identity check, so her link is stopped before any fields
        // screen.
        val app = AppDriver().signIn("alice.doe", "Aspen#2026")
        // The link is started on the driver that is already signed in, not through openLink,
        // because no fields screen is expected.
        app.start(link("dorvenia://share?Destination=12")).waitFor("Verify your identity before sharing your information.")
        app.sees("Verify your identity before sharing your information.").click("OK")
        // The intent that OK started must name FacetecActivity; with the safe call, a missing
        // intent fails as a mismatch against null.
        assertEquals(FacetecActivity::class.java.name, app.started()?.component?.className)
    }
}
