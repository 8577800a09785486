// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, whose detectors need Android-only
// native models): keeps the frame's luminance (Y) plane for the stand-in barcode scanner and text recognizer.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    /** One byte per pixel, row by row, width x height. */
    val luminance: ByteArray,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int,
) {
    /** The luminance turned upright (clockwise by rotationDegrees), as the real detectors see the frame: data, width, height. */
    internal fun upright(): Triple<ByteArray, Int, Int> {
        var data = luminance
        var w = width
        var h = height
        repeat((rotationDegrees / 90) % 4) {
            val rotated = ByteArray(data.size)
            for (y in 0 until h) for (x in 0 until w) rotated[x * h + (h - 1 - y)] = data[y * w + x]
            data = rotated
            w = h.also { h = w }
        }
        return Triple(data, w, h)
    }

    companion object {
        /** The image must be YUV_420_888 (as CameraX's ImageAnalysis delivers it). */
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            val width = image.width
            val height = image.height
            val luminance = ByteArray(width * height)
            for (row in 0 until height) {
                for (col in 0 until width) {
                    luminance[row * width + col] = buffer.get(row * plane.rowStride + col * plane.pixelStride)
                }
            }
            return InputImage(luminance, width, height, rotationDegrees)
        }
    }
}
