/*
 * Mutable value holding a request's URL, method, header map and raw body bytes.
 */
package com.tortefen.mobile.sdk.rs

data class HttpRequest (
    var `url`: kotlin.String,
    var `method`: kotlin.String,
    var `headers`: Map<String, String>,
    var `body`: kotlin.ByteArray
) {
    companion object
}
