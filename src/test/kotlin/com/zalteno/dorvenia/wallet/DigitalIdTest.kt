package com.zalteno.dorvenia.wallet

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import com.zalteno.dorvenia.ui.more.ReportErrorActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardBackFragment
import com.zalteno.dorvenia.ui.wallet.digitalCard.CardFrontFragment
import com.zalteno.dorvenia.ui.wallet.digitalCard.DriverLicenseActivity
import com.zalteno.dorvenia.ui.wallet.digitalCard.U21CardFrontFragment
import dorvenia.backend.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** F2: the Digital ID of a user the backend already verified: front, back, under-21 card, refresh, offline, rating. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DigitalIdTest {
    private fun AppDriver.openDigitalId(): DriverLicenseActivity {
        click("Driver License").followTo(DriverLicenseActivity::class.java).idle(2000)
        return activity as DriverLicenseActivity
    }

    private fun DriverLicenseActivity.barcodeText(): String {
        val image = supportFragmentManager.fragments.filterIsInstance<CardBackFragment>().single()
            .requireView().findViewById<ImageView>(R.id.ivBarcode)!!
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return PDF417Reader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** Lets the app run until the licence status check logged since [mark] has answered, and the card is laid out again. */
    private fun AppDriver.statusChecked(mark: Long) = waitUntil { backendCalls(mark).any { "DLCheckStatus" in it } }.idle(1000)

    @Test
    fun verifiedUserSeesTheFrontAndTheBarcodedBackAndRefreshChecksTheLicence() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now") // the fingerprint offer
        val wallet = app.controller
        app.openDigitalId()
        // Back in the wallet and in again: the saved card shows at once, then DLCheckStatus's answer builds the pager again.
        app.controller = wallet
        val reopened = backendMark()
        val dl = app.openDigitalId()
        app.statusChecked(reopened)
        val front = app.texts()
        assertTrue(front.toString(), front.containsAll(listOf("Grace Ann Hill", "78-901-2345", "03/08/1979", "03/08/2030", "21+")))
        assertTrue(front.any { it.startsWith("Live as of ") })
        assertTrue(dl.supportFragmentManager.fragments.any { it is CardFrontFragment })
        // The signed claims' expiry (from the CWT) is kept for the verify QR.
        assertTrue(dl.preferences.getValueFromPreference("digitalIdDetailsSignatureExpiration", 0) > System.currentTimeMillis() / 1000)

        app.click("Back of ID")
        assertEquals(2, dl.binding.vpDigitalId.currentItem)
        val barcode = dl.barcodeText()
        assertTrue(barcode, "DAQ789012345" in barcode && "DACGrace" in barcode)

        val mark = backendMark()
        app.menu(R.id.item_driving_license_refresh_id).statusChecked(mark)
        // The record has not changed since the card was fetched, so the card is not fetched again.
        val calls = backendCalls(mark)
        assertTrue(calls.toString(), calls.any { it.startsWith("POST apiv2.stateportal.example/DLCheckStatus -> 200") })
        assertFalse(calls.toString(), calls.any { "getDigitalIDDetails" in it })
        assertTrue(app.texts().contains("Grace Ann Hill"))

        // The DMV revised her record since: refresh fetches the card again.
        Server.reviseLicence("78-901-2345")
        val mark2 = backendMark()
        app.menu(R.id.item_driving_license_refresh_id).waitUntil { backendCalls(mark2).any { "getDigitalIDDetails" in it } }.idle(1000)
        assertTrue(backendCalls(mark2).toString(), backendCalls(mark2).any { it.startsWith("GET apiv2.stateportal.example/digitalWallet/getDigitalIDDetails -> 200") })
        assertTrue(app.texts().contains("Grace Ann Hill"))

        app.menu(R.id.menuReportErrors)
        assertEquals(ReportErrorActivity::class.java.name, shadowOf(dl).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBarcodesHeaderGivesWhereEachSubfileStartsAndItsLength() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now") // the fingerprint offer
        val dl = app.openDigitalId()
        app.click("Back of ID")
        val barcode = dl.barcodeText()
        // The header's subfile designators: DL at its offset and length, then ZC at its offset (AAMVA, 41 characters).
        val dlOffset = barcode.substring(23, 27).toInt()
        val dlLength = barcode.substring(27, 31).toInt()
        val zcOffset = barcode.substring(33, 37).toInt()
        assertEquals(barcode, "DL", barcode.substring(dlOffset, dlOffset + 2))
        assertEquals(barcode, dlOffset + dlLength, zcOffset)
        assertEquals(barcode, "ZC", barcode.substring(zcOffset, zcOffset + 2))
    }

    @Test
    fun underTwentyOneUserGetsTheUnder21Card() {
        val app = AppDriver().signIn("henry.young", "Canyon#2026")
        // As the wallet opens it (its expiry alert and document modal aside).
        val open = Intent(app.activity, DriverLicenseActivity::class.java).putExtra("FROM", "WALLET")
            .putExtra("DIGITAL_ID_DISCLAIMER", 0).putExtra("REAL_STAR_ID", 1).putExtra("DIGITAL_ID_EXPIRED", 1)
        app.start(open).idle(2000)
        // Opened again: the saved card shows at once, then the status check builds the pager again.
        val mark = backendMark()
        app.start(open).statusChecked(mark)
        val dl = app.activity as DriverLicenseActivity
        assertTrue(dl.supportFragmentManager.fragments.any { it is U21CardFrontFragment })
        assertFalse(dl.supportFragmentManager.fragments.any { it is CardFrontFragment })
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Young", "06/20/2008", "89-012-3456")))
    }

    @Test
    fun offlineTheSavedDigitalIdStillOpensAndTheThirdOpeningAsksForARating() {
        val app = AppDriver().signIn("grace.hill", "Summit#2026")
        app.click("Not Now")
        val wallet = app.controller

        setOnline(false) // nothing saved yet
        app.openDigitalId()
        assertTrue(app.texts().toString(), app.texts().contains("You are offline. Please check your internet connection."))

        setOnline(true)
        app.controller = wallet
        val online = backendMark()
        app.openDigitalId()
        // Its reply is logged before the opening offline below marks the log.
        app.waitUntil { backendCalls(online).any { "getDigitalIDDetails" in it } }.idle(500)
        assertTrue(app.texts().contains("Grace Ann Hill"))
        assertFalse(app.texts().contains("Rate this app"))

        setOnline(false)
        app.controller = wallet
        val mark = backendMark()
        val dl = app.openDigitalId()
        assertTrue(app.texts().toString(), app.texts().contains("Grace Ann Hill"))
        assertTrue(backendCalls(mark).toString(), backendCalls(mark).none { "DLCheckStatus" in it || "getDigitalIDDetails" in it })
        assertTrue(app.texts().contains("Rate this app"))
        app.click("No, thanks")
        app.menu(R.id.item_driving_license_refresh_id)
        assertTrue(app.texts().toString(), app.texts().contains("No internet connection."))

        // Remove (on the menu when the card came from the saved copy) takes the card off this screen only, after asking.
        app.menu(R.id.item_driving_license_delete_id)
        assertTrue(app.texts().toString(), app.texts().contains("Do you want to remove this?"))
        app.click("Remove")
        assertTrue(app.texts().toString(), app.texts().contains("Add your driver license or ID to your wallet."))
        assertFalse(app.texts().contains("Grace Ann Hill"))

        app.controller = wallet
        app.openDigitalId()
        assertTrue(app.texts().contains("Grace Ann Hill"))
        assertFalse(app.texts().contains("Rate this app"))
    }
}
