/*
 * Pairs the photo and signature images, each kept as a plain String field.
 */
package com.zalteno.dorvenia.animate.digitalId

data class Images(
    val PhotoImage: String,
    val SignatureImage: String
)
