/*
 * Groups nine head-shot image strings, one per variant, into a data class with value equality and
 * copy.
 */
package com.zalteno.dorvenia.helpers

data class HeadShotImages(
    val normal: String,
    val glasses: String,
    val blured: String,
    val hoodie: String,
    val lookingDown: String,
    val partiallyCovered: String,
    val sidePic: String,
    val sunGlasses: String,
    val tooClose: String
)
