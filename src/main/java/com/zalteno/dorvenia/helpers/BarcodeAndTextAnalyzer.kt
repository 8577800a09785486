/*
 * Checks camera frames for a PDF417 barcode that carries driver-license data and, when none is
 * found, uses the text in the frame to tell the user how to move the device. Each frame goes to
 * the barcode scanner first. Text recognition runs only if that fails, and the union of all text
 * boxes is compared with fixed fractions of the frame to pick at most one command. Every path
 * closes the ImageProxy exactly once, which releases the frame so the camera pipeline can deliver
 * the next one.
 */
package com.zalteno.dorvenia.helpers

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class BarcodeAndTextAnalyzer(
    private val commandCallback: (Command) -> Unit,
    private val barcodeFoundCallback: (String) -> Unit,
) : ImageAnalysis.Analyzer {

    /**
     * The thresholds are fractions of the normalized frame, from 0 to 1. The box center must stay
     * between 0.25 and 0.75 on each axis, and the box edges are checked against the tooClose and
     * tooFar margins.
     */
    companion object {
        private const val left = 0.25

        private const val right = 0.75

        private const val down = 0.75

        private const val up = 0.25


        /**
         * With left 0.1 and right 0.95, the box reaches past both 0.2 and 0.8, so the command is
         * MoveDeviceAway. With left 0.3 and right 0.7, the box lies inside 0.25 to 0.75, so the
         * command is MoveDeviceCloser.
         */
        private const val tooClose = 0.2

        private const val tooFar = 0.25

        enum class Command {
            MoveDeviceLeft, MoveDeviceRight,
            MoveDeviceCloser, MoveDeviceAway
        }
    }

    private val textRecognizer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val barcodeScanner: BarcodeScanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_PDF417)
            .build()
    )

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            // Passing the rotation lets ML Kit analyze the upright image, so the text boxes come
            // back in upright coordinates.
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            analyzeBarcode(image, { barcode ->
                imageProxy.close()
                barcodeFoundCallback(barcode)
            }, {
                analyzeText(
                    image,
                    { textBoundingBox ->
                        val centerX = textBoundingBox.exactCenterX() / image.height
                        val centerY = textBoundingBox.exactCenterY() / image.width

                        val boxLeft = textBoundingBox.left / image.height.toFloat()
                        val boxRight = textBoundingBox.right / image.height.toFloat()


                        // The first matching branch wins, so the size checks come before the
                        // vertical checks, and those come before the horizontal checks. A box that
                        // is well placed sends no command.
                        when {
                            boxLeft < tooClose && boxRight > 1 - tooClose ->
                                commandCallback(Command.MoveDeviceAway)
                            boxLeft > tooFar && boxRight < 1 - tooFar ->
                                commandCallback(Command.MoveDeviceCloser)
                            centerY > down -> commandCallback(Command.MoveDeviceAway)
                            centerY < up -> commandCallback(Command.MoveDeviceAway)
                            centerX > right -> commandCallback(Command.MoveDeviceRight)
                            centerX < left -> commandCallback(Command.MoveDeviceLeft)
                            else ->{
                            }
                        }
                        imageProxy.close()
                    },
                    {
                        imageProxy.close()
                    })
            })
        } else {
            imageProxy.close()
        }

    }

    private fun analyzeBarcode(
        inputImage: InputImage,
        barcodeFoundCallback: (String) -> Unit,
        barcodeNotFoundCallback: () -> Unit
    ) {
        // A result counts only when the first barcode has both a raw value and parsed
        // driver-license data. Anything else falls through to the not-found callback.
        barcodeScanner.process(inputImage)
            .addOnCompleteListener { task: Task<List<Barcode>> ->
                if (task.isSuccessful) {
                    val barcodes: List<Barcode> = task.result
                    val barcode = barcodes.firstOrNull()
                    val driverLicense = barcode?.driverLicense
                    barcode?.rawValue?.let { rawBarcode ->
                        driverLicense?.let {
                            barcodeFoundCallback(rawBarcode)
                            // Returning here skips the not-found callback, so exactly one of the
                            // two callbacks runs.
                            return@addOnCompleteListener
                        }
                    }
                } else if (task.isCanceled) {
                    CommonUtils.showLog("TAG", "Barcode scan canceled.")
                } else if (task.exception != null) {
                    val exception: Exception? = task.exception
                    val message: String? = exception?.localizedMessage
                    CommonUtils.showLog("TAG", "Barcode scan exception: $message")
                }
                barcodeNotFoundCallback()
            }
    }

    private fun analyzeText(
        inputImage: InputImage,
        textFoundCallback: (Rect) -> Unit,
        textNotFoundCallback: () -> Unit
    ) {
        textRecognizer.process(inputImage)
            .addOnCompleteListener { task: Task<Text> ->
                if (task.isSuccessful) {
                    // An empty list would make reduce throw, so it is guarded here.
                    if (task.result.textBlocks.isNotEmpty()) {
                        // Union of all text block bounding boxes, skipping missing ones
                        val boundingBox = task.result.textBlocks.map { it.boundingBox }
                            .reduce { acc, item -> acc?.apply { item?.let { union(it) } } ?: item }

                        // If every block lacks a box, an empty Rect is passed on. Its left, right
                        // and centers are all 0, so only centerY < 0.25 matches and the command is
                        // MoveDeviceAway.
                        textFoundCallback(boundingBox ?: Rect())
                        return@addOnCompleteListener
                    }


                } else if (task.isCanceled) {
                    // Handle cancellation
                    CommonUtils.showLog("TAG", "Text recognition canceled.")
                } else if (task.exception != null) {
                    // Handle exception
                    CommonUtils.showLog("TAG", "Text recognition exception: ${task.exception?.localizedMessage}")
                }
                // This runs on failure, on cancellation, or when no text blocks were found.
                textNotFoundCallback()
            }
    }
}
