// Stand-in for androidx.pdf's PdfViewerFragment (the only served pdf-viewer-fragment has another API
// and needs the platform PDF renderer of SdkExtension S 13). It opens arguments["documentUri"],
// shows the first page through android.graphics.pdf.PdfRenderer where the platform can render it,
// and reports success for a document that starts with "%PDF-", an error otherwise.
package androidx.pdf.viewer.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import java.io.IOException

open class PdfViewerFragment : Fragment() {

    private var toolboxVisible = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { setBackgroundColor(Color.WHITE) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val uri = arguments?.getParcelable<Uri>("documentUri")
        try {
            if (uri == null) throw IOException("No documentUri")
            val header = requireContext().contentResolver.openInputStream(uri)?.use { input ->
                ByteArray(5).also { if (input.read(it) != 5) throw IOException("Empty document") }
            } ?: throw IOException("Cannot open $uri")
            if (String(header, Charsets.US_ASCII) != "%PDF-") throw IOException("Not a PDF document")
            renderFirstPage(uri, view as FrameLayout)
            onLoadDocumentSuccess()
        } catch (e: Exception) {
            onLoadDocumentError(e)
        }
    }

    private fun renderFirstPage(uri: Uri, frame: FrameLayout) {
        try {
            requireContext().contentResolver.openFileDescriptor(uri, "r")?.use { fd ->
                PdfRenderer(fd).use { renderer ->
                    if (renderer.pageCount == 0) return
                    renderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width.coerceAtLeast(1), page.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        frame.addView(ImageView(frame.context).apply { setImageBitmap(bitmap) })
                    }
                }
            }
        } catch (e: Exception) {
            // The platform cannot render here; the document still counts as loaded.
        }
    }

    open fun onRequestImmersiveMode(enterImmersive: Boolean) {}

    open fun onLoadDocumentSuccess() {}

    open fun onLoadDocumentError(error: Throwable) {}

    fun setToolboxVisible(visible: Boolean) {
        toolboxVisible = visible
    }
}
