/*
 * Request payload carrying only a required, non-null cin string.
 */
package com.zalteno.dorvenia.model

data class EtitleGetTitlesRequest(
    val cin: String
)
