package com.zalteno.dorvenia.walletdocs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.zalteno.dorvenia.AppDriver
import com.zalteno.dorvenia.wallet.forResult
import com.zalteno.dorvenia.helpers.PdfViewerErrorHandler
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.signIn
import com.zalteno.dorvenia.waitUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** Steps for the wallet-document jobs (vehicle registrations, insurance cards, vaccine record, e-documents). */

/** A user the stand-in holds as verified (grace.hill by default) signed in and on the wallet (a new install: AppDriver clears the FileProvider cache). */
fun AppDriver.signedIn(user: String = "grace.hill", password: String = "Summit#2026"): AppDriver = signIn(user, password)

/** Scrolls the screen's list, as a finger would, until something labelled [label] is on screen. */
fun AppDriver.scrollTo(label: String): AppDriver {
    for (step in List(8) { 400f } + List(16) { -400f }) {
        if (label in texts()) return this
        composeNodes().lastOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, step) }
        idle(200)
    }
    return this
}

/**
 * Taps the wallet card labelled [name] and follows to the screen it opens. The wallet lists its cards once the
 * server's card settings have come, so the card is looked for (scrolling) until it is there.
 */
fun AppDriver.openCard(name: String, screen: Class<out Activity>): AppDriver =
    waitUntil { name in scrollTo(name).texts() }.click(name).followTo(screen).idle(1000)

/** The intent the current activity started last (another app's screen, such as the camera or a file picker). */
fun AppDriver.nextStarted(): Intent =
    shadowOf(activity).nextStartedActivity ?: error("nothing started from ${activity.javaClass.simpleName}: ${texts()}")

/** Another app, started by the current activity for a result, answers [request] with [resultCode] and [data]. */
fun AppDriver.answer(request: Intent, resultCode: Int, data: Intent? = null): AppDriver {
    shadowOf(activity).receiveResult(request, resultCode, data)
    return idle(1000)
}

/** The camera app: writes a photo where the app asked (EXTRA_OUTPUT) and reports success. */
fun AppDriver.takePhoto(): AppDriver {
    val request = nextStarted()
    check(request.action == android.provider.MediaStore.ACTION_IMAGE_CAPTURE) { "not the camera: $request" }
    // The app's FileProvider hands the camera a content URI for a file in its own Pictures folder.
    val photo = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.maxBy { it.lastModified() }
    photo.writeBytes(jpeg(Color.BLUE))
    return answer(request, Activity.RESULT_OK)
}

/** The photo or file picker: hands back a content URI of another app's that holds [bytes]. */
fun AppDriver.pick(bytes: ByteArray, name: String): AppDriver {
    val request = nextStarted()
    val uri = Uri.parse("content://com.android.providers.media.documents/document/$name")
    shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
    return answer(request, Activity.RESULT_OK, Intent().setData(uri))
}

/** A small JPEG photo. */
fun jpeg(color: Int): ByteArray {
    val bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).drawColor(color)
    return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}

/** A one-page PDF whose page says [text]. */
fun pdf(text: String): ByteArray {
    val doc = android.graphics.pdf.PdfDocument()
    val page = doc.startPage(android.graphics.pdf.PdfDocument.PageInfo.Builder(200, 100, 1).create())
    page.canvas.drawText(text, 10f, 50f, android.graphics.Paint())
    doc.finishPage(page)
    return ByteArrayOutputStream().also { doc.writeTo(it); doc.close() }.toByteArray()
}

/** The PDF viewer on screen. */
fun AppDriver.pdfViewer(): PdfViewerErrorHandler.ReadOnlyPdfViewerFragment =
    (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<PdfViewerErrorHandler.ReadOnlyPdfViewerFragment>().lastOrNull()
        ?.takeIf { it.isAdded && it.view != null } ?: error("no PDF viewer on ${activity.javaClass.simpleName}: ${texts()}")

/** Whether the PDF viewer is on screen with its file (most screens download it first). */
fun AppDriver.pdfShown(): Boolean = runCatching { pdfOnScreen() }.isSuccess

/** Whether the Compose screen's loading overlay (ContentWithLoadingOverlay's "Loading…") is gone. */
fun AppDriver.notLoading(): Boolean = activity.getString(R.string.loading) !in texts()

/** The file the PDF viewer on screen was given (a FileProvider URI of a file of the app's own). */
fun AppDriver.pdfOnScreen(): File {
    @Suppress("DEPRECATION")
    val uri = pdfViewer().requireArguments().getParcelable<Uri>("documentUri")!!
    // com.zalteno.dorvenia.provider/<root>/<path>: the roots name folders of the app's files dir.
    return activity.filesDir.walk().first { it.isFile && it.name == uri.lastPathSegment }
}

/** A file's text as Latin-1 (the stand-in server writes its PDFs uncompressed). */
fun File.text(): String = String(readBytes(), Charsets.ISO_8859_1)


/** The user allows the camera (the system's permission prompt). */
fun AppDriver.cameraAllowed(): AppDriver {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
    return this
}

/** The document-name step (AddEDocumentActivity, started for a result): types [name], submits, back to the caller. */
fun AppDriver.nameDocument(name: String): AppDriver =
    forResult { type("Document Name", name).click("Submit").waitUntil { activity.isFinishing } }

/** A small file that starts like a PDF (the viewer and the server look at its header). */
fun pdfBytes(text: String): ByteArray = "%PDF-1.4\n% $text\n%%EOF\n".toByteArray()
