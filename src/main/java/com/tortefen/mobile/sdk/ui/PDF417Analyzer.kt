/*
 * Decodes PDF417 barcodes from CameraX frames and passes their text to a callback. For a frame in
 * a listed YUV format, analyze copies plane 0 as luminance, binarizes it and decodes it with
 * TRY_HARDER. onQrCodeScanned runs only when isMatch accepts the text, and the default isMatch
 * accepts all text. Every path closes the frame, which CameraX needs before it delivers the next
 * one.
 */
package com.tortefen.mobile.sdk.ui

import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import java.nio.ByteBuffer
import java.util.EnumMap

class PDF417Analyzer(
    private val onQrCodeScanned: (String) -> Unit,
    private val isMatch: (String) -> Boolean = { true }
) : ImageAnalysis.Analyzer {

    // These YUV formats keep the Y channel in plane 0, so luminance can be read straight from that
    // plane.
    private val supportedImageFormats: MutableList<Int>

    init {
        supportedImageFormats = mutableListOf()
        supportedImageFormats.add(ImageFormat.YUV_420_888)
        supportedImageFormats.addAll(
            listOf(
                ImageFormat.YUV_422_888,
                ImageFormat.YUV_444_888,
            )
        )
    }

    private fun ByteBuffer.toByteArray(): ByteArray {
        // Rewinds so the copy starts at position 0 even if the buffer was read before.
        rewind()
        val data = ByteArray(remaining())
        get(data)
        return data
    }

    override fun analyze(image: ImageProxy) {
        if (image.format in supportedImageFormats) {
            val width = image.width
            val height = image.height
            val bytes = image.planes[0].buffer.toByteArray()
            // The data width is rowStride, not width, so padding at the end of each row is
            // skipped: with rowStride 672 and width 640, the last 32 bytes of each row fall
            // outside the crop.
            val source = PlanarYUVLuminanceSource(
                bytes,
                image.planes[0].rowStride, height,
                0, 0,
                width, height,
                false
            )
            val binaryBmp = BinaryBitmap(HybridBinarizer(source))
            val hints: MutableMap<DecodeHintType, Any> =
                EnumMap(DecodeHintType::class.java)
            hints[DecodeHintType.TRY_HARDER] = true

            try {
                val reader = PDF417Reader()
                val result: Result = reader.decode(binaryBmp, hints)
                if (isMatch(result.text)) {
                    onQrCodeScanned(result.text)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                image.close()
            }
        } else {
            image.close()
        }
    }
}
