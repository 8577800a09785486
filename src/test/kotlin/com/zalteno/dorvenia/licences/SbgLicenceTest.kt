package com.zalteno.dorvenia.licences

import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.sbgLicense.AddSbgLicenseActivity
import com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicenseCardLayout
import com.zalteno.dorvenia.ui.wallet.sbgLicense.SbgLicensesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F10: SBG licences (Get/Add/Update/RemoveSbgLicense on the gateway stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SbgLicenceTest {
    private fun AppDriver.add(number: String): AppDriver =
        type("edit_text_sbg_license_number", number).type("edit_text_last_four", number.takeLast(4)).tap("button_submit_sbg_license").idle(1500)

    private fun AppDriver.card(licenseId: Int) = activity.findViewById<SbgLicenseCardLayout>(licenseId)!!

    private fun AppDriver.professions() = (view("spinner") as Spinner).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    @Test
    fun licencesAreAddedShownRefreshedAndRemoved() {
        val app = AppDriver().signIn()
        app.click("SBG and MED Licenses").open(AddSbgLicenseActivity::class.java)
        assertTrue("Please enter license number" in app.tap("button_submit_sbg_license").texts())
        assertTrue("License EL-0007731 is not issued to you." in app.add("EL-0007731").texts())
        app.click("OK")

        app.add("RN-0045821").open(SbgLicensesListActivity::class.java)
        assertTrue(app.texts().containsAll(listOf("Alice M Doe", "License #: RN-0045821", "Expires: 09/30/2027")))
        val list = app.controller!!
        app.tap("add_sbg_license_button").open(AddSbgLicenseActivity::class.java).add("CPA-001299").backTo(list)
        assertEquals(listOf("Nursing", "Accountancy"), app.professions())
        val watermark = app.card(1299).findViewById<ImageView>(R.id.status_watermark)!!
        assertEquals(View.VISIBLE, watermark.visibility)
        assertEquals(R.drawable.sbg_expired_status_watermark, shadowOf(watermark.drawable).createdFromResId)

        app.press(app.card(45821).reloadLicenseButton()).idle(1500)
        assertEquals(setOf("Nursing", "Accountancy"), app.professions().toSet())

        app.press(app.card(45821).removeLicenseButton()).click("Remove").idle(1500)
        assertEquals(listOf("Accountancy"), app.professions())
        app.press(app.card(1299).removeLicenseButton()).click("Remove").open(AddSbgLicenseActivity::class.java)
    }
}
