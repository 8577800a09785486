// Stand-in for ML Kit's text recognition (com.google.mlkit:text-recognition, a native Android-only
// model). It does no OCR: every frame yields no text blocks, so the scan screen gives no framing hint.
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
    fun process(image: InputImage): Task<Text> = Tasks.forResult(Text(emptyList()))

    fun close() {}
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = TextRecognizer()
}
