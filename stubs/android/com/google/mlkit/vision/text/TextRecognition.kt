// Stand-in for ML Kit's text recognition (com.google.mlkit:text-recognition, a native Android-only
// model). It reads no characters: it finds where the upright frame has print on it (dark pixels on a
// light card) and gives that area as one text block, so the scan screen's framing hints follow where
// the card's print sits in the picture. A blank frame has no blocks.
package com.google.mlkit.vision.text

import android.graphics.Rect
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class Text(val textBlocks: List<TextBlock>) {
    class TextBlock(val boundingBox: Rect?)
}

class TextRecognizer internal constructor() {
    fun process(image: InputImage): Task<Text> {
        val (data, width, height) = image.upright()
        var box: Rect? = null
        for (y in 0 until height) for (x in 0 until width) {
            if ((data[y * width + x].toInt() and 0xFF) < 96) {
                box = box?.apply { union(x, y, x + 1, y + 1) } ?: Rect(x, y, x + 1, y + 1)
            }
        }
        return Tasks.forResult(Text(listOfNotNull(box?.let { Text.TextBlock(it) })))
    }

    fun close() {}
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = TextRecognizer()
}
