package com.zalteno.dorvenia.licences

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.wallet.eDocuments.AddEDocumentActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.HunterEducationCardListActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.ParksAndWildLifeActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.comboLicense.ComboLicenseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.FishingLicenseActivity
import com.zalteno.dorvenia.ui.wallet.parksAndWildlife.fishingLicense.GetFishingLicenseActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * F8: parks and wildlife passes, as grace.hill (the passes open only for a verified identity, which she has). The
 * stand-in keeps the last licence fetched per account (what the stored-licence lookup returns) until it is removed, so
 * the tests run in name order: combo (ends by removing it), fishing, then the stored licence on a new device, then
 * hunter education.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ParksAndWildlifeTest {
    /** Signs grace.hill in and opens the passes; the wallet's card and the list of passes come from the server. */
    private fun AppDriver.passes(): AppDriver {
        val kinds = listOf("Fishing License", "Hunter Education", "Combination License")
        signIn("grace.hill", "Summit#2026").waitFor("Parks and Wildlife Passes").click("Parks and Wildlife Passes")
            .open(ParksAndWildLifeActivity::class.java).waitUntil { texts().containsAll(kinds) }
        assertTrue(texts().containsAll(listOf("Fishing License", "Hunter Education", "Combination License")))
        return this
    }

    private fun AppDriver.fetch(cid: String): AppDriver = type("etCIN", cid).tap("btSubmit").idle(1500)

    @Test
    fun a_combinationLicenceShowsItsBarcodeAndIsRemoved() {
        val app = AppDriver().passes()
        app.click("Combination License").open(GetFishingLicenseActivity::class.java)
        app.fetch("CPW3003").open(ComboLicenseActivity::class.java)
        assertTrue(app.texts().toString(), "Annual Resident Combination Small Game & Fishing" in app.texts())
        assertEquals("\$CCPW3003#\$OORD-81230#\$PC301", app.barcode("ivBarcode"))

        app.menu("item_driving_license_delete_id").click("Remove").open(ParksAndWildLifeActivity::class.java).waitFor("Combination License")
        app.click("Combination License").open(GetFishingLicenseActivity::class.java)
    }

    @Test
    fun b_fishingLicenceIsFetchedByCustomerNumberAndKept() {
        val app = AppDriver().passes()
        app.click("Fishing License").open(GetFishingLicenseActivity::class.java)
        assertTrue("Please enter Customer ID Number" in app.tap("btSubmit").texts())
        // Another customer's number: the profile's last name and birth date don't match it.
        app.fetch("CPW2002").open(FishingLicenseActivity::class.java)
        assertTrue("Your fishing license is not available right now." in app.texts())
        app.start(Intent(app.activity, ParksAndWildLifeActivity::class.java)).waitFor("Fishing License")
        app.click("Fishing License").open(GetFishingLicenseActivity::class.java).fetch("CPW3003").open(FishingLicenseActivity::class.java)
        assertTrue(app.texts().containsAll(listOf("Annual Resident Fishing", "Privilege Number: F2026-3002", "CID: CPW3003")))
        assertEquals("\$CCPW3003#\$OORD-80003#\$PF01", app.barcode("ivBarcode"))

        // Kept on the device: the pass opens straight to the licence.
        app.start(Intent(app.activity, ParksAndWildLifeActivity::class.java)).waitFor("Fishing License")
        app.click("Fishing License").open(FishingLicenseActivity::class.java)
    }

    @Test
    fun c_storedLicenceOpensOnANewDevice() {
        val app = AppDriver().passes()
        app.click("Combination License").open(FishingLicenseActivity::class.java)
        assertTrue("Privilege Number: F2026-3002" in app.texts())
    }

    @Test
    fun d_hunterEducationCardIsUploadedAndDeleted() {
        val app = AppDriver().passes()
        // The (empty) list and its add button show once the server's reply has come; it is loaded again after each change.
        app.click("Hunter Education").open(HunterEducationCardListActivity::class.java).waitFor("Add Hunter Education Card")
        val list = app.controller!!
        app.click("Add Hunter Education Card").tap("pdfGallery")
        val picker = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val card = File(app.activity.cacheDir, "hunter-ed.pdf").apply { writeText("%PDF-1.4\n%%EOF") }
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(card)))
        app.open(AddEDocumentActivity::class.java).type("Document Name", "Hunter Ed 2015").click("Submit").backTo(list).waitFor("Hunter Ed 2015")
        assertTrue(app.texts().toString(), "Hunter Ed 2015" in app.texts())
        // The toolbar's add item stays when its menu is prepared again.
        app.activity.invalidateOptionsMenu()
        app.idle()
        assertTrue(app.activity.findViewById<Toolbar>(R.id.toolbar_e_documents)!!.menu.findItem(R.id.item_driving_license_refresh_id).isVisible)

        app.click("Delete Hunter Ed 2015").click("Remove").waitFor("No hunter education cards yet.")
        assertTrue("No hunter education cards yet." in app.texts())
    }
}
