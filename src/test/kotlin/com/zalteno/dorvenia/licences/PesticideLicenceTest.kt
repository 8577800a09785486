package com.zalteno.dorvenia.licences

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.cda.AddPesticideLicenseActivity
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** F12: the pesticide applicator licence (the gateway stand-in's cda/pesticide calls). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
class PesticideLicenceTest {
    /** Types and submits a licence number; a valid-looking one goes to the server, whose answer comes later (the caller waits for it). */
    private fun AppDriver.addLicence(number: String): AppDriver =
        type("et_cda_add_license_no_id", number).tap("btn_cda_add_license_submit_id")

    /** Whether the licence screen's progress panel (shown while the licence loads or reloads) is gone. */
    private fun AppDriver.licenceLoaded(): Boolean = !view("layout_cda_pesticide_license_progress_id").isShown

    /** Signs alice.doe in and opens the pesticide card (listed once the server's card settings have come). */
    private fun signedInToPesticides(): AppDriver =
        AppDriver().signIn().waitFor("Pesticide Licenses").click("Pesticide Licenses").open(AddPesticideLicenseActivity::class.java)

    @Test
    fun licenceIsAddedShownReloadedAndRemoved() {
        val app = signedInToPesticides()
        val invalid = "Please enter a valid license number."
        assertTrue(invalid in app.tap("btn_cda_add_license_submit_id").texts())
        app.addLicence("12a")
        assertTrue(invalid in app.texts())
        val notFound = "We could not find an applicator with this ID, last name and date of birth."
        app.addLicence("99999").waitFor(notFound)
        assertTrue("We could not find an applicator with this ID, last name and date of birth." in app.texts())
        app.click("OK")

        val shown = listOf("Applicator ID: 50123   Exp: 12/31/2027", "Alice M Doe", "Private Applicator")
        app.addLicence("50123").open(PesticideLicenseActivity::class.java).waitUntil { licenceLoaded() && texts().containsAll(shown) }
        assertTrue(app.texts().containsAll(listOf("Applicator ID: 50123   Exp: 12/31/2027", "Alice M Doe", "Private Applicator")))
        assertEquals("50123", app.barcode("ivApplicatorIdBarcode"))
        // Reloading shows the progress panel until the server's licence has come.
        app.menu("item_driving_license_refresh_id").waitUntil { licenceLoaded() && "Alice M Doe" in texts() }
        assertTrue("Alice M Doe" in app.texts())

        app.menu("item_driving_license_delete_id").click("Remove").open(AddPesticideLicenseActivity::class.java)
    }

    @Test
    fun expiredLicenceIsRemovedAndTheUserSentToAddAnother() {
        val app = signedInToPesticides()
        app.addLicence("50124").open(PesticideLicenseActivity::class.java)
        app.open(AddPesticideLicenseActivity::class.java).waitFor("This pesticide license has expired.")
        assertTrue("This pesticide license has expired." in app.texts())
    }

    @Test
    fun expiredMessageIsNotShownAgainOnReturnToTheApp() {
        val app = signedInToPesticides()
        app.addLicence("50124").open(PesticideLicenseActivity::class.java)
        app.open(AddPesticideLicenseActivity::class.java).waitFor("This pesticide license has expired.").click("OK")
        // The user leaves the app and comes back to the add screen.
        app.controller!!.pause().stop().start().resume()
        assertFalse("This pesticide license has expired." in app.idle().texts())
    }
}
