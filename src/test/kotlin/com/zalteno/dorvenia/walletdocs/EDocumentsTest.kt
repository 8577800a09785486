package com.zalteno.dorvenia.walletdocs

import android.graphics.Color
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.licences.view
import com.zalteno.dorvenia.ui.wallet.eDocuments.EDocumentActivity
import com.zalteno.dorvenia.ui.wallet.eDocuments.EdocumentsListActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val app = documents()
        assertTrue(app.texts().toString(), "Upload a card or document" in app.texts())
        app.upload("Take Photo").takePhoto().nameDocument("Permit").idle(1500)
        app.upload("Upload Photo").pick(jpeg(Color.RED), "receipt.jpg").nameDocument("Receipt").idle(1500)
        app.upload("Upload PDF").pick(pdfBytes("Lease 7"), "lease.pdf").nameDocument("Lease").idle(1500)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Permit", "Receipt", "Lease")))

        val list = app.controller!!
        app.click("View Receipt").followTo(EDocumentActivity::class.java).idle(2000)
        assertTrue(app.view("imgEDocumentsId").isShown)
        app.controller = list
        app.click("View Lease").followTo(EDocumentActivity::class.java).idle(2000)
        assertTrue(app.pdfOnScreen().text().contains("Lease 7"))

        app.controller = list
        for (name in listOf("Permit", "Receipt", "Lease")) app.click("Delete $name").click("Remove").idle(1500)
        assertTrue(app.texts().toString(), "Upload a card or document" in app.texts())
    }

    @Test
    fun theServerRefusesAFileThatIsNoPictureOrPdf() {
        val app = documents().upload("Upload PDF").pick("just text".toByteArray(), "notes.txt").nameDocument("Notes").idle(1500)
        assertTrue(app.texts().toString(), "The file must be a JPG, PNG or PDF." in app.texts())
    }
}
