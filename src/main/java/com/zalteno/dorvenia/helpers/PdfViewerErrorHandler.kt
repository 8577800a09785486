package com.zalteno.dorvenia.helpers

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.view.View
import androidx.annotation.RequiresExtension
import androidx.pdf.viewer.fragment.PdfViewerFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

/**
 * Helper class to provide comprehensive error logging and crash reporting
 * for PDF viewer functionality.
 */
object PdfViewerErrorHandler {

    private const val TAG = "PdfViewerErrorHandler"
    /**
     * The same key names the fragment argument and the Crashlytics custom key. onLoadDocumentError
     * reads the context back from the arguments.
     */
    const val ARG_DOCUMENT_CONTEXT = "pdf_document_context"

    /**
     * Custom exception to wrap PDF loading errors with context.
     */
    class PdfLoadException(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * Data class to hold file metadata information.
     */
    data class FileMetadata(
        val exists: Boolean,
        val size: Long?,
        val canRead: Boolean,
        val path: String,
        val extension: String,
        val name: String
    )

    /**
     * Collects file metadata including existence, size, readability, etc.
     */
    private fun collectFileMetadata(file: File, documentContext: String): FileMetadata {
        /**
         * If any file call throws, a placeholder with "unknown" fields is returned instead, so
         * logging a load attempt does not fail.
         */
        return try {
            FileMetadata(
                exists = file.exists(),
                size = if (file.exists()) file.length() else null,
                canRead = file.canRead(),
                path = file.absolutePath,
                extension = file.extension,
                name = file.name
            )
        } catch (e: Exception) {
            CommonUtils.showLog(TAG, "Error collecting file metadata for $documentContext, exception: $e")
            FileMetadata(
                exists = false,
                size = null,
                canRead = false,
                path = "unknown",
                extension = "unknown",
                name = "unknown"
            )
        }
    }

    /**
     * Logs PDF error details to Crashlytics.
     */
    private fun logPdfError(
        uri: Uri,
        documentContext: String,
        fileSize: Long?,
        error: Throwable
    ) {
        val errorDetails = buildString {
            append("PDF Load Error - Context: $documentContext\n")
            append("URI: $uri\n")
            append("File Size: ${fileSize ?: "unknown"} bytes\n")
            append("Error Type: ${error.javaClass.simpleName}\n")
            append("Error Message: ${error.message}\n")
            append("Stack Trace: ${error.stackTraceToString()}")
        }

        CommonUtils.showLog(TAG, errorDetails)

        // Log to Crashlytics
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(ARG_DOCUMENT_CONTEXT, documentContext)
        crashlytics.setCustomKey("pdf_uri", uri.toString())
        // Custom keys need a non-null value, so -1 stands for an unknown size.
        crashlytics.setCustomKey("pdf_file_size", fileSize ?: -1L)
        crashlytics.setCustomKey("pdf_error_type", error.javaClass.simpleName)
        crashlytics.setCustomKey("pdf_error_message", error.message ?: "No message")

        // Record non-fatal exception
        crashlytics.recordException(
            PdfLoadException("Failed to load PDF: $documentContext", error)
        )
    }

    /**
     * Logs information about a PDF load attempt (for debugging).
     */
    private fun logPdfLoadAttempt(uri: Uri, documentContext: String, fileSize: Long?, fileMetadata: FileMetadata?) {
        val logMessage = buildString {
            append("PDF Load Attempt - Context: $documentContext\n")
            append("URI: $uri\n")
            append("File Size: ${fileSize ?: "unknown"} bytes\n")
            if (fileMetadata != null) {
                append("File Exists: ${fileMetadata.exists}\n")
                append("Can Read: ${fileMetadata.canRead}\n")
                append("File Path: ${fileMetadata.path}\n")
                append("File Extension: ${fileMetadata.extension}\n")
            }
        }
        CommonUtils.showLog(TAG, logMessage)

        // Also log to Crashlytics for comprehensive debugging
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The log line is a breadcrumb that is attached to the next Crashlytics report.
        crashlytics.log("PDF_LOAD_ATTEMPT: $documentContext")
        crashlytics.setCustomKey(ARG_DOCUMENT_CONTEXT, documentContext)
        crashlytics.setCustomKey("pdf_uri", uri.toString())
        crashlytics.setCustomKey("pdf_file_size", fileSize ?: -1L)

        if (fileMetadata != null) {
            crashlytics.setCustomKey("pdf_file_exists", fileMetadata.exists)
            crashlytics.setCustomKey("pdf_file_can_read", fileMetadata.canRead)
            crashlytics.setCustomKey("pdf_file_path", fileMetadata.path)
            crashlytics.setCustomKey("pdf_file_extension", fileMetadata.extension)
        }
    }

    /**
     * Unified logging for PDF load failures to Firebase Analytics, Crashlytics and logcat.
     *
     * @param documentContext Context string describing the document that failed to load
     * @param uri URI of the document, if known
     * @param error The throwable that caused the failure
     */
    private fun logPdfLoadFailure(documentContext: String, uri: Uri?, error: Throwable) {
        val osApi = Build.VERSION.SDK_INT
        // Extension level 13 of S is what @RequiresExtension demands for the viewer below. It is
        // logged with the API level so failures can be matched to device support.
        val sdkExt = SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S)
        // Log to Firebase Analytics
        CommonUtils.logFirebaseEvent(
            "pdf_load_failed",
            Bundle().apply {
                putString("document_context", documentContext)
                putString("error_type", error.javaClass.simpleName)
                putInt("sdk_extension_s", sdkExt)
                putInt("android_api", osApi)
                putString("device", "${Build.MANUFACTURER} ${Build.MODEL}")
            },
        )

        // Log to Crashlytics
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(ARG_DOCUMENT_CONTEXT, documentContext)
        crashlytics.setCustomKey("pdf_uri", uri?.toString() ?: "null")
        crashlytics.setCustomKey("pdf_error_type", error.javaClass.simpleName)
        crashlytics.setCustomKey("pdf_error_message", error.message ?: "no message")
        crashlytics.setCustomKey("sdk_extension_s", sdkExt)
        crashlytics.setCustomKey("android_api", osApi)
        crashlytics.setCustomKey("device", buildString {
            append(Build.MANUFACTURER); append(" "); append(Build.MODEL)
        })
        crashlytics.recordException(
            PdfLoadException("PDF load failed: $documentContext", error)
        )

        // Log to logcat
        CommonUtils.showLog(TAG, "PDF Load Failure - $documentContext, ext=$sdkExt: ${error.message}")
    }

    /**
     * Creates a ReadOnlyPdfViewerFragment with error logging and bundle setup.
     * This method handles:
     * - File metadata collection
     * - Load attempt logging
     * - Fragment creation
     *
     * @param file The PDF file on disk, used for metadata collection
     * @param uri URI of the PDF document to display
     * @param documentContext Context string for error reporting
     * @return Configured PdfViewerFragment ready to be displayed
     */
    @RequiresExtension(extension = 31, version = 13)
    fun createFragmentWithErrorLogging(
        file: File,
        uri: Uri,
        documentContext: String
    ): PdfViewerFragment {

        // Metadata is read from the File here because the viewer itself only receives the URI.
        val fileMetadata = collectFileMetadata(file, documentContext)
        logPdfLoadAttempt(uri, documentContext, fileMetadata.size, fileMetadata)

        // The overload logs the attempt again, with size only. The metadata keys set by the call
        // above stay on the Crashlytics instance.
        return createFragmentWithErrorLogging(uri, documentContext, fileMetadata.size)
    }

    /**
     * Creates a PdfViewerFragment with error logging and bundle setup.
     * This method handles:
     * - Load attempt logging
     * - Bundle creation and configuration
     * - Fragment instantiation with error handling
     *
     * @param uri URI of the PDF document to display
     * @param documentContext Context string for logging
     * @param fileSize Size of the file in bytes (null if unknown)
     * @return Configured PdfViewerFragment ready to be displayed
     * @throws Exception if fragment creation fails (error is logged before rethrowing)
     */
    @RequiresExtension(extension = 31, version = 13)
    private fun createFragmentWithErrorLogging(
        uri: Uri,
        documentContext: String,
        fileSize: Long?
    ): PdfViewerFragment {
        logPdfLoadAttempt(
            uri = uri,
            documentContext = documentContext,
            fileSize = fileSize,
            fileMetadata = null
        )

        val bundle = Bundle().apply {
            // "documentUri" must match the key that onLoadDocumentError reads back.
            putParcelable("documentUri", uri)
            putString(ARG_DOCUMENT_CONTEXT, documentContext)
        }

        return try {
            // Only construction is guarded here. Errors during the document load arrive later,
            // through onLoadDocumentError.
            ReadOnlyPdfViewerFragment().apply { arguments = bundle }
        } catch (e: Exception) {
            logPdfError(uri = uri, documentContext = documentContext, fileSize = fileSize, error = e)
            // Rethrown after logging, so the caller still sees the failure.
            throw e
        }
    }

    /**
     * PdfViewerFragment that hides the PDF viewer toolbox for read-only viewing.
     */
    @RequiresExtension(extension = 31, version = 13)
    class ReadOnlyPdfViewerFragment : PdfViewerFragment() {

        /**
         * Leaving this empty means the viewer never switches into immersive mode.
         */
        override fun onRequestImmersiveMode(enterImmersive: Boolean) {
            // Intentionally does not call super so the viewer never enters immersive mode.
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The toolbox is hidden once the view exists, and hidden again after a successful
            // load.
            setToolboxVisible(false)
        }

        override fun onLoadDocumentSuccess() {
            super.onLoadDocumentSuccess()
            // Runs after super's success handling, so the toolbox stays hidden once content is
            // shown.
            setToolboxVisible(false)
        }

        override fun onLoadDocumentError(error: Throwable) {
            super.onLoadDocumentError(error)
            // Falls back to "unknown" when arguments are missing. The URI passed on may then be
            // null, which logPdfLoadFailure records as "null".
            val context = arguments?.getString(ARG_DOCUMENT_CONTEXT) ?: "unknown"
            logPdfLoadFailure(context, arguments?.getParcelable<Uri>("documentUri"), error)
        }
    }
}
