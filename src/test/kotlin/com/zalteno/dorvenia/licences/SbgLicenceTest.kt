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
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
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
    /** Types and submits a licence; the server's answer comes later (the caller waits for it). */
    private fun AppDriver.add(number: String): AppDriver =
        type("edit_text_sbg_license_number", number).type("edit_text_last_four", number.takeLast(4)).tap("button_submit_sbg_license")

    private fun AppDriver.card(licenseId: Int) = activity.findViewById<SbgLicenseCardLayout>(licenseId)!!

    private fun AppDriver.professions() = (view("spinner") as Spinner).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    /** Whether the list's progress bar (shown while a licence is fetched, reloaded or removed) is gone. */
    private fun AppDriver.settled(): Boolean = !view("progressBar").isShown

    @Test
    fun licencesAreAddedShownRefreshedAndRemoved() {
        val app = AppDriver().signIn().waitFor("SBG and MED Licenses")
        app.click("SBG and MED Licenses").open(AddSbgLicenseActivity::class.java)
        assertTrue("Please enter license number" in app.tap("button_submit_sbg_license").texts())
        val notHers = "License EL-0007731 is not issued to you."
        app.add("EL-0007731").waitFor(notHers)
        assertTrue("License EL-0007731 is not issued to you." in app.texts())
        app.click("OK")

        val shown = listOf("Alice M Doe", "License #: RN-0045821", "Expires: 09/30/2027")
        app.add("RN-0045821").open(SbgLicensesListActivity::class.java).waitUntil { settled() && texts().containsAll(shown) }
        assertTrue(app.texts().containsAll(listOf("Alice M Doe", "License #: RN-0045821", "Expires: 09/30/2027")))
        val list = app.controller!!
        // The add screen closes with the new licence once the server has it (backTo waits for that).
        app.tap("add_sbg_license_button").open(AddSbgLicenseActivity::class.java).add("CPA-001299").backTo(list)
            .waitUntil { settled() && professions() == listOf("Nursing", "Accountancy") }
        assertEquals(listOf("Nursing", "Accountancy"), app.professions())
        val watermark = app.card(1299).findViewById<ImageView>(R.id.status_watermark)!!
        assertEquals(View.VISIBLE, watermark.visibility)
        assertEquals(R.drawable.sbg_expired_status_watermark, shadowOf(watermark.drawable).createdFromResId)

        // Reloading and removing show the progress bar until the server has answered.
        app.press(app.card(45821).reloadLicenseButton()).waitUntil { settled() }
        assertEquals(setOf("Nursing", "Accountancy"), app.professions().toSet())

        app.press(app.card(45821).removeLicenseButton()).click("Remove").waitUntil { settled() && professions() == listOf("Accountancy") }
        assertEquals(listOf("Accountancy"), app.professions())
        app.press(app.card(1299).removeLicenseButton()).click("Remove").open(AddSbgLicenseActivity::class.java)
    }
}
