package com.zalteno.dorvenia.walletdocs

import android.graphics.Color
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.licences.view
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity
import com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity
import com.zalteno.dorvenia.waitFor
import com.zalteno.dorvenia.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F9 e-documents: a photo, a picture and a PDF uploaded with a name, listed, viewed (downloaded), deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class EDocumentsTest {
    private fun documents() = AppDriver().signedIn().cameraAllowed()
        .openCard("My Cards and Documents", EdocumentsListActivity::class.java)

    private fun AppDriver.upload(how: String) = click("Upload Card or Document").idle(500).click(how)

    @Test
    fun documentsAreUploadedListedViewedAndDeleted() {
        val empty = "Upload a card or document"
        // The list shows once the server's reply has come (a spinner in its place until then, and after each change).
        val app = documents().waitFor(empty)
        assertTrue(app.texts().toString(), "Upload a card or document" in app.texts())
        app.upload("Take Photo").takePhoto().nameDocument("Permit").waitFor("Permit")
        app.upload("Upload Photo").pick(jpeg(Color.RED), "receipt.jpg").nameDocument("Receipt").waitFor("Receipt")
        app.upload("Upload PDF").pick(pdfBytes("Lease 7"), "lease.pdf").nameDocument("Lease").waitFor("Lease")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Permit", "Receipt", "Lease")))

        val list = app.controller!!
        // The picture is downloaded first; the screen names its image after the document once it shows it.
        app.click("View Receipt").followTo(EDocumentActivity::class.java).waitUntil { view("imgEDocumentsId").contentDescription == "Receipt" }
        assertTrue(app.view("imgEDocumentsId").isShown)
        app.controller = list
        app.click("View Lease").followTo(EDocumentActivity::class.java).waitUntil { pdfShown() }
        assertTrue(app.pdfOnScreen().text().contains("Lease 7"))

        app.controller = list
        val names = listOf("Permit", "Receipt", "Lease")
        for ((i, name) in names.withIndex()) {
            val left = names.drop(i + 1)
            app.click("Delete $name").click("Remove")
            // The list comes back from the server without it (the empty screen after the last one).
            if (left.isEmpty()) app.waitFor(empty) else app.waitUntil { name !in texts() && texts().containsAll(left) }
        }
        assertTrue(app.texts().toString(), "Upload a card or document" in app.texts())
    }

    @Test
    fun theServerRefusesAFileThatIsNoPictureOrPdf() {
        val refused = "The file must be a JPG, PNG or PDF."
        val app = documents().waitFor("Upload a card or document")
            .upload("Upload PDF").pick("just text".toByteArray(), "notes.txt").nameDocument("Notes").waitFor(refused)
        assertTrue(app.texts().toString(), "The file must be a JPG, PNG or PDF." in app.texts())
    }

    @Test
    fun dismissingTheCameraPermissionPromptOpensNoCamera() {
        val app = AppDriver().signedIn().openCard("My Cards and Documents", EdocumentsListActivity::class.java)
            .waitFor("Upload a card or document").upload("Take Photo")
        assertEquals(1300, shadowOf(app.activity).lastRequestedPermission.requestCode)
        // A prompt dismissed without an answer comes back with no results.
        app.activity.onRequestPermissionsResult(1300, arrayOf(), IntArray(0))
        val started = generateSequence { shadowOf(app.idle().activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.none { it.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE })
    }
}
