// Stand-in for androidx.pdf:pdf-viewer-fragment. The only served version (1.0.0-alpha19) declares
// onLoadDocumentSuccess(PdfDocument) where the app overrides it with no parameter, and it needs the
// platform PDF renderer (SdkExtension S >= 13). This keeps only the members the app calls: it reads
// the "documentUri" argument, calls onLoadDocumentSuccess() when the stream starts with "%PDF-",
// else onLoadDocumentError, and shows a plain text view in place of the pages.
package androidx.pdf.viewer.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.io.IOException

open class PdfViewerFragment : Fragment() {

    var isToolboxVisible: Boolean = true
        private set

    open fun setToolboxVisible(isVisible: Boolean) {
        isToolboxVisible = isVisible
    }

    open fun onRequestImmersiveMode(enterImmersive: Boolean) {}

    open fun onLoadDocumentSuccess() {
        (view as? TextView)?.text = "PDF document"
    }

    open fun onLoadDocumentError(error: Throwable) {
        (view as? TextView)?.text = "Cannot open PDF"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val uri = arguments?.getParcelable<Uri>("documentUri") ?: return
        val head = try {
            requireContext().contentResolver.openInputStream(uri)?.use { it.readNBytes(5) }
        } catch (e: Exception) {
            onLoadDocumentError(e)
            return
        }
        if (head != null && String(head, Charsets.US_ASCII) == "%PDF-") onLoadDocumentSuccess()
        else onLoadDocumentError(IOException("Not a PDF document: $uri"))
    }
}
