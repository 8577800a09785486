/*
 * Wraps an OAuthDetails payload together with an HTTP status code and message.
 */
package com.zalteno.dorvenia.ui.splash

data class OAuthDetailsModel(
    val http_status: Int,
    val message: String,
    val data: OAuthDetails
)
