// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning, whose detector is a
// native Android-only model): decodes PDF417 with ZXing from the frame's luminance plane.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader

class BarcodeScannerOptions private constructor(val formats: Int) {
    class Builder {
        private var formats = 0
        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = moreFormats.fold(format) { acc, f -> acc or f }
            return this
        }
        fun build() = BarcodeScannerOptions(formats)
    }
}

class BarcodeScanner internal constructor(private val options: BarcodeScannerOptions) {

    /** Completes with the PDF417 codes found (none, or one), or fails on a decoding error. */
    fun process(image: InputImage): Task<List<Barcode>> {
        if (options.formats and Barcode.FORMAT_PDF417 == 0) return Tasks.forResult(emptyList())
        return try {
            val (data, width, height) = image.upright()
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            val result = PDF417Reader().decode(
                BinaryBitmap(HybridBinarizer(source)),
                mapOf(DecodeHintType.TRY_HARDER to true)
            )
            Tasks.forResult(listOf(Barcode(result.text)))
        } catch (e: NotFoundException) {
            Tasks.forResult(emptyList())
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    fun close() {}
}

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = BarcodeScanner(options)
}
