package com.zalteno.dorvenia.walletdocs

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.dashboard.descriptions
import com.zalteno.dorvenia.wallet.forResult
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.wallet.backendCalls
import com.zalteno.dorvenia.wallet.backendMark
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Base64

/**
 * F5 vehicle registrations. The card opens only for a verified identity (ID_DATA_WEB_STATUS 1): these run as
 * grace.hill, whose identity is verified.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class VehicleRegistrationTest {
    /** The list, loaded from the server (its loading overlay gone). */
    private fun vehicles() = AppDriver().signedIn()
        .openCard("Vehicle Registrations", VehicleRegistrationListActivity::class.java).waitUntil { notLoading() }

    /** Adds a vehicle: the form closes once the server has accepted it, and the list, loaded again, shows its plate. */
    private fun AppDriver.addVehicle(plate: String, code: String, name: String): AppDriver =
        click("Add Vehicle Registration").forResult {
            type("add_vehicle_reg_License Plate Number", plate).type("add_vehicle_reg_Verification Code", code)
                .type("add_vehicle_reg_Vehicle Name", name).click("Submit").waitUntil { activity.isFinishing }
        }.waitUntil { plate.uppercase() in texts() && notLoading() }

    /** Removes the vehicle [plate]; the server's answer takes it off the list. */
    private fun AppDriver.deleteVehicle(plate: String): AppDriver =
        click("Delete $plate").click("Delete").waitUntil { plate !in texts() && notLoading() }

    @Test
    fun addViewAndDeleteRegistrations() {
        val app = vehicles()
        assertTrue(app.texts().toString(), "No vehicle registrations yet" in app.texts())

        app.addVehicle("DEMO01", "VR0001", "Family car").addVehicle("abc123", "vr4821", "Work van")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("FAMILY CAR", "DEMO01", "WORK VAN", "ABC123")))

        val list = app.controller!!
        // The PDF is downloaded first.
        app.click("WORK VAN").followTo(VehicleRegistrationPdfActivity::class.java).waitUntil { pdfShown() }
        assertTrue(app.texts().toString(), "ABC123" in app.texts())
        assertTrue(app.pdfOnScreen().text().let { it.startsWith("%PDF-") && "Plate: ABC123" in it && "Honda" in it })
        // Refresh asks the server again and downloads the PDF anew, with the loading overlay up until it is saved.
        val mark = backendMark()
        app.click("Refresh").waitUntil { backendCalls(mark).any { "/getVehcileInfo -> " in it } && notLoading() && pdfShown() }
        assertTrue(app.pdfOnScreen().text().contains("Plate: ABC123"))

        app.controller = list
        app.deleteVehicle("DEMO01").deleteVehicle("ABC123").waitFor("No vehicle registrations yet")
        assertTrue(app.texts().toString(), "No vehicle registrations yet" in app.texts())
    }

    @Test
    fun theAddFormChecksItsFieldsAndTheServerRefusesAWrongCode() {
        val app = vehicles().click("Add Vehicle Registration")
        app.start(app.nextStarted()).click("Submit")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(
            "Please enter the license plate number", "Please enter the verification code", "Please enter a vehicle name")))

        app.type("add_vehicle_reg_License Plate Number", "DEMO 01").type("add_vehicle_reg_Verification Code", "VR0001")
            .type("add_vehicle_reg_Vehicle Name", "   ").click("Submit")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Please enter a valid license plate number", "Please enter a vehicle name")))

        app.type("add_vehicle_reg_License Plate Number", "DEMO01").type("add_vehicle_reg_Verification Code", "VR9999")
            .type("add_vehicle_reg_Vehicle Name", "Family car").click("Submit").waitFor("The verification code does not match this registration.")
        assertTrue(app.texts().toString(), "The verification code does not match this registration." in app.texts())
        assertFalse(app.activity.isFinishing)
    }

    @Test
    fun merchantShareModePicksAVehicleAndPassesItsPdfOnToInsurance() {
        val app = vehicles().addVehicle("DEMO01", "VR0001", "Family car")
        // What MerchantQRRequiredFieldsActivity gives for a request (destination 27) that asks for a vehicle and an insurance card.
        val request = hashMapOf<String, Any?>(
            "Required" to "FirstName,LastName,VehicleRegistration,VehiclePlateNumber,InsuranceCard", "Optional" to "",
            "ExtraInformation" to hashMapOf<String, Any?>("MerchantName" to "Larkfield Auto Insurance"),
            "FirstName" to "Grace", "LastName" to "Hill", "VehicleRegistration" to "", "VehiclePlateNumber" to "", "InsuranceCard" to "")
        val list = app.controller!!
        app.start(Intent(app.activity, VehicleRegistrationListActivity::class.java)
            .putExtra("fromScreen", 4444).putExtra("contains_ic", true).putExtra("merchant_share_request", request))
        // Listed first (the list comes from the server), before the check that adding and deleting are not offered.
        app.waitFor("FAMILY CAR")
        assertTrue(app.texts().toString(), "FAMILY CAR" in app.texts())
        // The add and delete buttons are icons, labelled only by their content descriptions.
        assertFalse(app.descriptions().toString(), "Add Vehicle Registration" in app.descriptions() || "Delete DEMO01" in app.descriptions())

        // SELECT passes on the downloaded PDF, so it is picked once the PDF is there.
        app.click("FAMILY CAR").followTo(VehicleRegistrationPdfActivity::class.java).waitUntil { pdfShown() }.click("SELECT")
        val next = app.nextStarted()
        assertEquals(InsuranceCardsVehicleListActivity::class.java.name, next.component!!.className)
        assertEquals(4444, next.getIntExtra("fromScreen", 0))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val passed = next.getSerializableExtra("merchant_share_request") as HashMap<String, Any?>
        assertEquals("DEMO01", passed["VehiclePlateNumber"])
        assertTrue(String(Base64.getDecoder().decode(passed["VehicleRegistration"] as String)).contains("Plate: DEMO01"))

        app.controller = list
        app.deleteVehicle("DEMO01")
    }

    @Test
    fun viewingARegistrationRemovedElsewhereIsRefusedByTheServer() {
        val app = vehicles().addVehicle("abc123", "vr4821", "Work van")
        val stale = app.controller!!
        app.start(Intent(app.activity, VehicleRegistrationListActivity::class.java)).waitFor("ABC123").deleteVehicle("ABC123")
        app.controller = stale
        val refused = "This vehicle registration is not in your wallet."
        app.click("WORK VAN").followTo(VehicleRegistrationPdfActivity::class.java).waitFor(refused)
        assertTrue(app.texts().toString(), "This vehicle registration is not in your wallet." in app.texts())
    }
}
