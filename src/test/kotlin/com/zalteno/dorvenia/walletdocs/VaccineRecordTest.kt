/*
 * Robolectric tests of the vaccine record flow on a tall screen. The record helper signs in, opens
 * the card and taps through the instruction screen to the record form, which submit then fills in.
 * One test goes from a submission to the QR status screen and decodes the QR image the app stored,
 * refreshes the record through a for-result form, then views, shares and deletes the PDF. The
 * other test checks the form's phone and email validation and the registry's reply for a person it
 * has no record of.
 */
package com.zalteno.dorvenia.walletdocs

import android.content.Intent
import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.wallet.forResult
import com.zalteno.dorvenia.licences.menu
import com.zalteno.dorvenia.licences.open
import com.zalteno.dorvenia.licences.tap
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.ui.dashboard.DashboardActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardInstructionActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccinationCardQRActivity
import com.zalteno.dorvenia.ui.wallet.vaccinationCard.VaccineRecordActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** F7 vaccine record: the SMART Health Card QR and the immunization PDF, refreshed, shared, deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class VaccineRecordTest {
    /**
     * The instruction screen must be passed through with its info button before the record form
     * opens.
     */
    private fun record(user: String, password: String) = AppDriver().signIn(user, password)
        .openCard("My Vaccine Record", VaccinationCardInstructionActivity::class.java)
        .tap("btVaccinationCardInfo").open(VaccineRecordActivity::class.java)

    /** Fills in and submits the record form; the registry's answer comes later (the caller waits for it). */
    private fun AppDriver.submit(phone: String, email: String) =
        type("etVRPhoneNumber", phone).type("etVREmail", email).tap("btVaccineRecordSubmit")

    /** The QR image the app stored and shows, read back with zxing. */
    private fun AppDriver.qr(): String {
        // The stored file is read instead of the screen. BitmapFactory.decodeFile gives null for a
        // missing file, so the test fails on the lines that follow.
        val bitmap = BitmapFactory.decodeFile(File(activity.filesDir, "vaccineCard/vaccinationCardQR.jpg").path)
        // The stride equals the width, which gives the row-major ARGB array that
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // QRCodeReader throws when no code is found, which fails the test instead of returning
        // null.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun recordGivesTheQrAndThePdfWhichIsRefreshedSharedAndDeleted() {
        val app = record("alice.doe", "Aspen#2026")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Alice", "Doe")))
        // Only a phone number is given, since the form needs either a phone number or an email.
        app.submit("720-555-0101", "").open(VaccinationCardQRActivity::class.java)
        assertTrue(app.texts().toString(), "Fully vaccinated" in app.texts())
        // SMART Health Card QR payloads begin with the "shc:/" prefix.
        assertTrue(app.qr().startsWith("shc:/"))

        // The record screen closes once the registry has answered and the new card is downloaded.
        app.tap("tvRefreshVaccineRecord").forResult { submit("", "alice.doe@mail.example").waitUntil { activity.isFinishing } }
        // The PDF is downloaded before it shows, so the test waits for it instead of asserting at
        // once.
        app.tap("btViewImmunizationCard").followTo(VaccinationCardActivity::class.java).waitUntil { pdfShown() }
        assertTrue(app.pdfOnScreen().text().let { "Name: Alice Doe" in it && "Status: Fully vaccinated" in it })

        // The download menu item shares the PDF through an ACTION_SEND intent rather than saving
        // it.
        app.menu("menuDownload")
        val share = app.nextStarted()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)

        app.menu("item_driving_license_delete_id").click("Remove")
        app.open(DashboardActivity::class.java)
        // listFiles gives null when the folder is gone, so orEmpty lets this pass whether the
        // folder was removed or emptied.
        assertFalse(File(app.activity.filesDir, "vaccineCard").listFiles().orEmpty().any())
    }

    @Test
    fun recordChecksPhoneAndEmailAndTheRegistryRefusesAnUnknownPerson() {
        val app = record("grace.hill", "Summit#2026")
        app.tap("btVaccineRecordSubmit")
        assertTrue(app.texts().toString(), "Please enter either phone number or email." in app.texts())
        // OK dismisses the first dialog. An address without a dotted domain is then refused before
        // anything is sent.
        app.click("OK").submit("", "grace.hill@mail")
        assertTrue(app.texts().toString(), "Please enter your email" in app.texts())
        val unknown = "We could not find an immunization record for you."
        // A well-formed email reaches the registry, which has no record for this user.
        app.submit("", "grace.hill@mail.example").waitFor(unknown)
        assertTrue(app.texts().toString(), "We could not find an immunization record for you." in app.texts())
    }
}
