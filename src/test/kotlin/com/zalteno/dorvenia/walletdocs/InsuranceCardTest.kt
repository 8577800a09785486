package com.zalteno.dorvenia.walletdocs

import android.content.Intent
import android.widget.ImageView
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.wallet.forResult
import com.zalteno.dorvenia.licences.menu
import com.zalteno.dorvenia.licences.view
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardItem
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** F6 insurance cards: added from the camera or a PDF, named, viewed, deleted; the naming checks; merchant share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class InsuranceCardTest {
    private fun cards() = AppDriver().signedIn().cameraAllowed()
        .openCard("Insurance Card", InsuranceCardsVehicleListActivity::class.java)

    /** Removes the card [name]; the list, reloaded from the server, no longer has it. */
    private fun AppDriver.deleteCard(name: String) = click("Delete $name").click("Remove").waitUntil { name !in texts() }

    /**
     * Whether the card InsuranceActivity shows has come from the server: the app downloads it into its InsuranceCard
     * folder under its key (a temporary file first, renamed when complete) and then shows it.
     */
    @Suppress("DEPRECATION")
    private fun AppDriver.cardDownloaded(): Boolean =
        File(activity.filesDir, "InsuranceCard/" + activity.intent.getParcelableExtra<InsuranceCardItem>("Insurance")!!.key_id).isFile

    @Test
    fun cardsAreAddedFromCameraAndPdfViewedAndDeleted() {
        // The list (or its empty state) shows once the server's reply has come; after each upload it is loaded again.
        val app = cards().waitFor("No insurance cards yet")
        assertTrue(app.texts().toString(), "No insurance cards yet" in app.texts())
        app.click("Add Insurance Card").click("Take Photo").takePhoto().nameDocument("Front").waitFor("Front")
        app.menu("item_driving_license_refresh_id").click("Upload PDF").pick(pdfBytes("Policy 42"), "policy.pdf").nameDocument("Policy").waitFor("Policy")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Front", "Policy")))

        val list = app.controller!!
        app.click("Front").followTo(InsuranceActivity::class.java).waitUntil { cardDownloaded() }
        assertTrue(app.texts().toString(), "Front" in app.texts())
        assertTrue((app.view("imgInsuranceCardId") as ImageView).isShown)
        app.controller = list
        app.click("Policy").followTo(InsuranceActivity::class.java).waitUntil { pdfShown() }
        assertTrue(app.pdfOnScreen().text().contains("Policy 42"))

        app.controller = list
        app.deleteCard("Front").deleteCard("Policy").waitFor("No insurance cards yet")
        assertTrue(app.texts().toString(), "No insurance cards yet" in app.texts())
    }

    @Test
    fun namingStepChecksTheNameAndTheServerRefusesAFileThatIsNoPicture() {
        val app = cards().waitFor("No insurance cards yet")
            .click("Add Insurance Card").click("Upload PDF").pick("just text".toByteArray(), "notes.txt")
        app.forResult {
            click("Submit")
            assertTrue(texts().toString(), "Document name is required." in texts())
            type("Document Name", "Car-Ins").click("Submit")
            assertTrue(texts().toString(), "Document name contains characters that are not allowed." in texts())
            type("Document Name", "Notes").click("Submit")
        }.waitFor("The file must be a JPG, PNG or PDF.")
        assertTrue(app.texts().toString(), "The file must be a JPG, PNG or PDF." in app.texts())
    }

    @Test
    fun merchantModePicksACardAndSendsItWithTheRequest() {
        val app = cards().waitFor("No insurance cards yet")
            .click("Add Insurance Card").click("Take Photo").takePhoto().nameDocument("Front").waitFor("Front")
        val list = app.controller!!
        // What the vehicle registration screen passes on for a request (destination 27) that asks for a vehicle and an insurance card.
        val request = hashMapOf<String, Any?>(
            "Required" to "CIN,VehicleRegistration,VehiclePlateNumber,InsuranceCard", "Optional" to "",
            "ExtraInformation" to hashMapOf<String, Any?>("MerchantName" to "Larkfield Auto Insurance"),
            "CIN" to "78-901-2345", "VehicleRegistration" to "JVBERi0=", "VehiclePlateNumber" to "DEMO01", "InsuranceCard" to "")
        app.start(Intent(app.activity, InsuranceCardsVehicleListActivity::class.java)
            .putExtra("fromScreen", 4444).putExtra("merchant_share_request", request))
        // The card must be listed before its missing delete button says anything.
        app.waitFor("Front")
        assertTrue("no deleting while sharing", runCatching { app.click("Delete Front") }.isFailure)
        // The card is sent as downloaded, so it is sent once it is there; the merchant's answer comes in a dialog.
        app.click("Front").followTo(InsuranceActivity::class.java).waitUntil { cardDownloaded() }
            .menu("item_notification_save_id").waitFor("Your information has been sent to Larkfield Auto Insurance.")
        assertTrue(app.texts().toString(), "Your information has been sent to Larkfield Auto Insurance." in app.texts())

        app.controller = list
        app.deleteCard("Front")
    }

    @Test
    fun dismissingTheCameraPermissionPromptOpensNoCamera() {
        val app = AppDriver().signedIn().openCard("Insurance Card", InsuranceCardsVehicleListActivity::class.java)
            .waitFor("No insurance cards yet").click("Add Insurance Card").click("Take Photo")
        assertEquals(1300, shadowOf(app.activity).lastRequestedPermission.requestCode)
        // A prompt dismissed without an answer comes back with no results.
        app.activity.onRequestPermissionsResult(1300, arrayOf(), IntArray(0))
        val started = generateSequence { shadowOf(app.idle().activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE })
    }
}
