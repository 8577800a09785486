package com.zalteno.dorvenia.walletdocs

import android.content.Intent
import android.widget.ImageView
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.wallet.forResult
import com.zalteno.dorvenia.licences.menu
import com.zalteno.dorvenia.licences.view
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceActivity
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** F6 insurance cards: added from the camera or a PDF, named, viewed, deleted; the naming checks; merchant share. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class InsuranceCardTest {
    private fun cards() = AppDriver().signedIn().cameraAllowed()
        .openCard("Insurance Card", InsuranceCardsVehicleListActivity::class.java)

    private fun AppDriver.deleteCard(name: String) = click("Delete $name").click("Remove").idle(1500)

    @Test
    fun cardsAreAddedFromCameraAndPdfViewedAndDeleted() {
        val app = cards()
        assertTrue(app.texts().toString(), "No insurance cards yet" in app.texts())
        app.click("Add Insurance Card").click("Take Photo").takePhoto().nameDocument("Front").idle(1500)
        app.menu("item_driving_license_refresh_id").click("Upload PDF").pick(pdfBytes("Policy 42"), "policy.pdf").nameDocument("Policy").idle(1500)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Front", "Policy")))

        val list = app.controller!!
        app.click("Front").followTo(InsuranceActivity::class.java).idle(2000)
        assertTrue(app.texts().toString(), "Front" in app.texts())
        assertTrue((app.view("imgInsuranceCardId") as ImageView).isShown)
        app.controller = list
        app.click("Policy").followTo(InsuranceActivity::class.java).idle(2000)
        assertTrue(app.pdfOnScreen().text().contains("Policy 42"))

        app.controller = list
        app.deleteCard("Front").deleteCard("Policy")
        assertTrue(app.texts().toString(), "No insurance cards yet" in app.texts())
    }

    @Test
    fun namingStepChecksTheNameAndTheServerRefusesAFileThatIsNoPicture() {
        val app = cards().click("Add Insurance Card").click("Upload PDF").pick("just text".toByteArray(), "notes.txt")
        app.forResult {
            click("Submit")
            assertTrue(texts().toString(), "Document name is required." in texts())
            type("Document Name", "Car-Ins").click("Submit")
            assertTrue(texts().toString(), "Document name contains characters that are not allowed." in texts())
            type("Document Name", "Notes").click("Submit")
        }.idle(1500)
        assertTrue(app.texts().toString(), "The file must be a JPG, PNG or PDF." in app.texts())
    }

    @Test
    fun merchantModePicksACardAndSendsItWithTheRequest() {
        val app = cards().click("Add Insurance Card").click("Take Photo").takePhoto().nameDocument("Front").idle(1500)
        val list = app.controller!!
        // What the vehicle registration screen passes on for a request (destination 27) that asks for a vehicle and an insurance card.
        val request = hashMapOf<String, Any?>(
            "Required" to "CIN,VehicleRegistration,VehiclePlateNumber,InsuranceCard", "Optional" to "",
            "ExtraInformation" to hashMapOf<String, Any?>("MerchantName" to "Larkfield Auto Insurance"),
            "CIN" to "78-901-2345", "VehicleRegistration" to "JVBERi0=", "VehiclePlateNumber" to "DEMO01", "InsuranceCard" to "")
        app.start(Intent(app.activity, InsuranceCardsVehicleListActivity::class.java)
            .putExtra("fromScreen", 4444).putExtra("merchant_share_request", request)).idle(1500)
        assertTrue("no deleting while sharing", runCatching { app.click("Delete Front") }.isFailure)
        app.click("Front").followTo(InsuranceActivity::class.java).idle(2000).menu("item_notification_save_id").idle(1500)
        assertTrue(app.texts().toString(), "Your information has been sent to Larkfield Auto Insurance." in app.texts())

        app.controller = list
        app.deleteCard("Front")
    }
}
