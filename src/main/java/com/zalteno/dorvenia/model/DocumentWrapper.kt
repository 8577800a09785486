/*
 * Pairs a MyDocument with optional expiration text, which defaults to null.
 */
package com.zalteno.dorvenia.model

data class DocumentWrapper(
    val expirationText: String? = null,
    val document: MyDocument
)
