package com.zalteno.dorvenia.licences

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.wallet.WalletActivity
import com.zalteno.dorvenia.ui.wallet.eTitle.AddVehicleTitlesActivity
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlePdfActivity
import com.zalteno.dorvenia.ui.wallet.eTitle.VehicleTitlesActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/** F11: vehicle e-titles (the gateway stand-in's etitle calls) and the wallet's maintenance window for them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class VehicleTitleTest {
    private val vin = "1HGCV1F30KA012345"

    /** Fills in and submits the add form; the server's answer comes later (the caller waits for it). */
    private fun AppDriver.submit(code: String): AppDriver =
        type("et_add_vehicle_title_vin_no_id", vin).type("et_add_vehicle_title_verification_code_id", code)
            .type("et_add_vehicle_name", "Accord").tap("btn_add_vehicle_title_submit_id")

    private fun AppDriver.pdf() = File(activity.intent.getStringExtra("pdfPath")!!)

    @Test
    fun titleIsAddedViewedRefreshedAndRemoved() {
        val app = AppDriver().signIn().waitFor("Vehicle Titles")
        app.click("Vehicle Titles").open(VehicleTitlesActivity::class.java)
        val list = app.controller!!
        app.click("Add Vehicle Title").open(AddVehicleTitlesActivity::class.java)
        assertTrue("Please enter vin number" in app.tap("btn_add_vehicle_title_submit_id").texts())
        val mismatch = "The verification code does not match this title."
        app.submit("T-00000").waitFor(mismatch)
        assertTrue("The verification code does not match this title." in app.texts())
        app.click("OK")
        // The form closes once the server has the title (backTo waits for that); the list is then loaded again.
        app.submit("T-48213").backTo(list).waitUntil { described("View Accord $vin") }

        app.click("View Accord $vin").open(VehicleTitlePdfActivity::class.java)
        assertTrue("Accord" in app.texts())
        val first = app.pdf()
        assertEquals("%PDF-", first.readBytes().decodeToString(0, 5))
        // Refreshing fetches the title again and saves its PDF as a new file (cleaning up the old ones first).
        app.menu("item_driving_license_refresh_id").waitUntil { activity.cacheDir.listFiles { f -> f.name.startsWith("pdf_") && f != first }!!.isNotEmpty() }
        assertFalse(first.exists())
        assertEquals(1, app.activity.cacheDir.listFiles { f -> f.name.startsWith("pdf_") }!!.size)

        app.controller = list
        // Without titles the list shows its empty state, with its add button.
        app.click("Delete Accord").click("Remove").waitFor("Add Vehicle Title")
        assertTrue("Add Vehicle Title" in app.texts())
    }

    @Test
    fun maintenanceWindowKeepsTitlesClosed() {
        val at = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val now = System.currentTimeMillis()
        Server.maintenance(
            """{"id":1,"service_id":0,"schedule_end_time":"","schedule_start_date_time":"${at.format(Date(now - 3_600_000))}",
               "schedule_end_date_time":"${at.format(Date(now + 3_600_000))}","formated_end_date":"","digital_wallet_type_id":13}"""
        )
        try {
            val app = AppDriver().signIn().waitFor("Vehicle Titles")
            app.click("Vehicle Titles")
            assertTrue("The system is down for maintenance. Please try again later." in app.texts())
            assertNull(shadowOf(app.activity).nextStartedActivity)
            assertTrue(app.activity is WalletActivity)
        } finally {
            Server.maintenance(null)
        }
    }
}
