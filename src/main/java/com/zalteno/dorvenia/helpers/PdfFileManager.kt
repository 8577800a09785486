package com.zalteno.dorvenia.helpers

import android.content.Context
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

/**
 * Utility for saving PDF Base64 strings to cache files.
 */
object PdfFileManager {
    private const val TAG = "PdfFileManager"

    /**
     * Deletes all old PDF files in the cache directory.
     */
    private fun cleanupOldPdfs(context: Context) {
        // Only files named with the "pdf_" prefix and ".pdf" extension are removed, so other cache
        // files are kept. A null listing, such as an unreadable directory, deletes nothing.
        context.cacheDir.listFiles { file: File ->
            file.name.startsWith("pdf_") && file.extension == "pdf"
        }?.forEach { it.delete() }
    }

    /**
     * Checks if a file is a valid PDF.
     */
    @Throws(IOException::class)
    fun isValidPdf(file: File): Boolean {
        if (!file.exists() || file.length() < 5) return false
        val buffer = ByteArray(5)
        file.inputStream().use { input ->
            if (input.read(buffer) != 5) return false
        }
        // Checks the five header bytes read above. Files shorter than five bytes were already
        // rejected.
        return buffer.isValidPdf()
    }

    /**
     * Saves a Base64 PDF string into the app cache and returns the File.
     * Validates that the Base64 content represents a real PDF (must start with "%PDF-").
     * Automatically deletes old PDFs before saving the new one.
     * Throws on I/O or decoding errors.
     */
    fun savePdf(context: Context, base64String: String): File {
        // Clean up old PDFs before saving a new one
        cleanupOldPdfs(context)

        // The millisecond timestamp keeps the name in the "pdf_*.pdf" pattern, so the next save's
        // cleanup deletes this file.
        val file = File(
            context.cacheDir,
            "pdf_${System.currentTimeMillis()}.pdf"
        )

        // Malformed Base64 throws IllegalArgumentException here, after cleanup but before any new
        // file exists.
        val data = Base64.decode(base64String, Base64.DEFAULT)

        // Validate PDF header: real PDFs start with "%PDF-"
        if (!data.isValidPdf()) {
            // Thrown before the output stream opens, so a rejected payload creates no file. Older
            // PDFs are already gone at this point.
            throw IllegalArgumentException("Invalid PDF: File does not have valid PDF header")
        }

        file.outputStream().use { output ->
            output.write(data)
            output.flush()
        }
        return file
    }

    /**
     * Writes [ResponseBody] to a file on disk using stream buffering.
     *
     * @param body The response body containing raw binary data
     * @param file Target file where data should be written
     * @param validatePdf If true, validates PDF format before saving. If false, skips the validation.
     * @return true if writing succeeds, false otherwise
     */
    fun writeResponseBodyToDisk(
        body: ResponseBody?,
        file: File,
        validatePdf: Boolean = true
    ): Boolean {
        if (body == null) {
            CommonUtils.showLog(TAG, "Response body is null")
            return false
        }

        // Write to temporary file first, then move it to the target on success
        val tempFile = File(file.parent, "${file.name}.tmp")
        return try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val buffer = ByteArray(4 * 1024) // 4KB blocks
                val contentLength = body.contentLength()
                CommonUtils.showLog(TAG, "File Size: $contentLength")

                inputStream = body.byteStream()
                // The temp file sits beside the target, so the rename below stays within one
                // directory.
                outputStream = FileOutputStream(tempFile)
                var fileSizeDownloaded: Long = 0

                // Copies in 4 KB chunks until read returns -1. The contentLength above may be -1
                // when unknown, so it is only logged.
                var bytesRead = inputStream.read(buffer)
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    fileSizeDownloaded += bytesRead
                    bytesRead = inputStream.read(buffer)
                }
                outputStream.flush()
                CommonUtils.showLog(TAG, "File Downloaded Size: $fileSizeDownloaded")

                // Validate PDF header if required
                if (validatePdf && !isValidPdf(tempFile)) {
                    CommonUtils.showLog(TAG, "Downloaded file is not a valid PDF")
                    tempFile.delete()
                    return false
                }

                // Rename temp file to the target file name
                if (!tempFile.renameTo(file)) {
                    // If rename fails (e.g., different filesystems), copy instead
                    tempFile.copyTo(file)
                    tempFile.delete()
                }
                true
            } catch (e: Exception) {
                CommonUtils.showLog(TAG, "Error writing PDF to disk: ${e.message}")
                tempFile.delete()
                false
            } finally {
                // Both streams are closed on every path, including the early false return for a
                // non-PDF body.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: Exception) {
            CommonUtils.showLog(TAG, "Error creating temp file: ${e.message}")
            tempFile.delete()
            false
        }
    }

    private fun ByteArray.isValidPdf(): Boolean {
        if (this.size < 5) return false
        // The bytes 0x25 0x50 0x44 0x46 0x2D are the ASCII header "%PDF-".
        return this[0] == 0x25.toByte() && // %
                this[1] == 0x50.toByte() && // P
                this[2] == 0x44.toByte() && // D
                this[3] == 0x46.toByte() && // F
                this[4] == 0x2D.toByte()    // -
    }
}
