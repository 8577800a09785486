package com.zalteno.dorvenia.retrofit

/**
 * The object under "error" in an error body: {"error":{"description":"..."}}.
 */
data class Error(
    val description: String?
)
