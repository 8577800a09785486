package com.zalteno.dorvenia.wallet

import android.content.Intent
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.ui.wallet.insurance.InsuranceCardsVehicleListActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.AddVehicleRegistrationActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationListActivity
import com.zalteno.dorvenia.ui.wallet.vehicleRegistrations.VehicleRegistrationPdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Base64

/**
 * F5 vehicle registrations. The card is behind the identity check (ID_DATA_WEB_STATUS 1), which no account can
 * pass here (the FaceTec licence check stays in force), so these run as the demo account, whose identity is verified.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class VehicleRegistrationTest {
    private fun AppDriver.addVehicle(plate: String, code: String, name: String): AppDriver {
        val list = controller!!
        click("Add Vehicle Registration")
        val request = nextStarted()
        start(request)
        type("add_vehicle_reg_License Plate Number", plate)
        type("add_vehicle_reg_Verification Code", code)
        type("add_vehicle_reg_Vehicle Name", name)
        click("Submit").idle(1500)
        return backTo(list, request).idle(1500)
    }

    @Test
    fun addViewAndDeleteRegistrations() {
        val app = AppDriver().signIn("democotest", "Demo#2026x")
            .openCard("Vehicle Registrations", VehicleRegistrationListActivity::class.java).idle(1000)
        assertTrue(app.texts().toString(), "No vehicle registrations yet" in app.texts())

        app.addVehicle("DEMO01", "VR0001", "Family car").addVehicle("abc123", "vr4821", "Work van")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("FAMILY CAR", "DEMO01", "WORK VAN", "ABC123")))

        val list = app.controller!!
        app.click("WORK VAN").followTo(VehicleRegistrationPdfActivity::class.java).idle(2000)
        assertTrue(app.texts().toString(), "ABC123" in app.texts())
        val pdf = app.pdfOnScreen()
        assertTrue(pdf, pdf.startsWith("%PDF-") && "Plate: ABC123" in pdf && "Tesla" !in pdf)
        app.click("Refresh").idle(2000)
        assertTrue(app.pdfOnScreen().contains("Plate: ABC123"))

        app.controller = list
        for (plate in listOf("DEMO01", "ABC123")) app.click("Delete $plate").click("Delete").idle(1500)
        assertTrue(app.texts().toString(), "No vehicle registrations yet" in app.texts())
    }

    @Test
    fun theAddFormChecksItsFieldsAndTheServerRefusesAWrongCode() {
        val app = AppDriver().signIn("democotest", "Demo#2026x")
            .openCard("Vehicle Registrations", VehicleRegistrationListActivity::class.java)
        app.click("Add Vehicle Registration").followTo(AddVehicleRegistrationActivity::class.java)
        app.click("Submit")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(
            "Please enter the license plate number", "Please enter the verification code", "Please enter a vehicle name")))

        app.type("add_vehicle_reg_License Plate Number", "DEMO 01").type("add_vehicle_reg_Verification Code", "VR0001")
            .type("add_vehicle_reg_Vehicle Name", "   ").click("Submit")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Please enter a valid license plate number", "Please enter a vehicle name")))

        app.type("add_vehicle_reg_License Plate Number", "DEMO01").type("add_vehicle_reg_Verification Code", "VR9999")
            .type("add_vehicle_reg_Vehicle Name", "Family car").click("Submit").idle(1500)
        assertTrue(app.texts().toString(), "The verification code does not match this registration." in app.texts())
        assertFalse(app.activity.isFinishing)
    }

    @Test
    fun merchantShareModePicksAVehicleAndPassesItsPdfOnToInsurance() {
        val app = AppDriver().signIn("democotest", "Demo#2026x")
            .openCard("Vehicle Registrations", VehicleRegistrationListActivity::class.java)
        app.addVehicle("DEMO01", "VR0001", "Family car")
        val vehicleId = app.texts()
        // The extras MerchantQRRequiredFieldsActivity gives for a request that asks for the vehicle and an insurance card.
        val request = hashMapOf<String, Any?>(
            "Required" to "FirstName,LastName,VehicleRegistration,VehiclePlateNumber,InsuranceCard", "Optional" to "",
            "ExtraInformation" to hashMapOf<String, Any?>("MerchantName" to "Larkfield Auto Insurance"),
            "FirstName" to "Demo", "LastName" to "Tester", "VehicleRegistration" to "", "VehiclePlateNumber" to "", "InsuranceCard" to "")
        app.start(Intent(RuntimeEnvironment.getApplication(), VehicleRegistrationListActivity::class.java)
            .putExtra("fromScreen", 4444).putExtra("contains_ic", true).putExtra("merchant_share_request", request)).idle(1500)
        assertFalse("no add or delete while sharing", app.texts().contains("Add Vehicle Registration"))
        assertTrue(vehicleId.toString(), app.texts().contains("FAMILY CAR"))

        app.click("FAMILY CAR").followTo(VehicleRegistrationPdfActivity::class.java).idle(2000)
        app.click("SELECT")
        val next = app.nextStarted()
        assertEquals(InsuranceCardsVehicleListActivity::class.java.name, next.component!!.className)
        assertEquals(4444, next.getIntExtra("fromScreen", 0))
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val passed = next.getSerializableExtra("merchant_share_request") as HashMap<String, Any?>
        assertEquals("DEMO01", passed["VehiclePlateNumber"])
        assertTrue(String(Base64.getDecoder().decode(passed["VehicleRegistration"] as String)).contains("Plate: DEMO01"))

        app.start(Intent(RuntimeEnvironment.getApplication(), VehicleRegistrationListActivity::class.java)).idle(1500)
        app.click("Delete DEMO01").click("Delete").idle(1500)
    }
}
