package com.zalteno.dorvenia.licences

import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.cda.AddPesticideLicenseActivity
import com.zalteno.dorvenia.ui.wallet.cda.PesticideLicenseActivity
import org.junit.Assert.assertEquals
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
    private fun AppDriver.addLicence(number: String): AppDriver =
        type("et_cda_add_license_no_id", number).tap("btn_cda_add_license_submit_id").idle(1500)

    @Test
    fun licenceIsAddedShownReloadedAndRemoved() {
        val app = AppDriver().signIn()
        app.click("Pesticide Licenses").open(AddPesticideLicenseActivity::class.java)
        val invalid = "Please enter a valid license number."
        assertTrue(invalid in app.tap("btn_cda_add_license_submit_id").texts())
        app.addLicence("12a")
        assertTrue(invalid in app.texts())
        assertTrue("We could not find an applicator with this ID, last name and date of birth." in app.addLicence("99999").texts())
        app.click("OK")

        app.addLicence("50123").open(PesticideLicenseActivity::class.java)
        assertTrue(app.texts().containsAll(listOf("Applicator ID: 50123   Exp: 12/31/2027", "Alice M Doe", "Private Applicator")))
        assertEquals("50123", app.barcode("ivApplicatorIdBarcode"))
        app.menu("item_driving_license_refresh_id").idle(1000)
        assertTrue("Alice M Doe" in app.texts())

        app.menu("item_driving_license_delete_id").click("Remove").open(AddPesticideLicenseActivity::class.java)
    }

    @Test
    fun expiredLicenceIsRemovedAndTheUserSentToAddAnother() {
        val app = AppDriver().signIn()
        app.click("Pesticide Licenses").open(AddPesticideLicenseActivity::class.java)
        app.addLicence("50124").open(PesticideLicenseActivity::class.java)
        app.open(AddPesticideLicenseActivity::class.java)
        assertTrue("This pesticide license has expired." in app.texts())
    }
}
