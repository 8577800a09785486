package com.zalteno.dorvenia.ui.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the first ten characters of a North American phone number as "(123) 456-7890" while the
 * field keeps the bare digits. Anything past ten is shown as typed.
 */
class NanpVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val out = StringBuilder()
        // toOut[i] is where raw[i] lands in the shown text; toOut[raw.length] is the end.
        val toOut = IntArray(raw.length + 1)
        raw.forEachIndexed { i, c ->
            when (i) {
                0 -> out.append('(')
                3 -> out.append(") ")
                6 -> out.append('-')
            }
            toOut[i] = out.length
            out.append(c)
        }
        toOut[raw.length] = out.length

        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = toOut[offset]

            override fun transformedToOriginal(offset: Int): Int =
                (0..raw.length).firstOrNull { toOut[it] >= offset } ?: raw.length
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
