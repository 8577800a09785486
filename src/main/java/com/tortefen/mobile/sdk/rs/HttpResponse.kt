/*
 * Mutable value holding a response's unsigned status code, header map and body bytes.
 */
package com.tortefen.mobile.sdk.rs

data class HttpResponse (
    var `statusCode`: kotlin.UShort,
    var `headers`: Map<String, String>,
    var `body`: kotlin.ByteArray
) {
    companion object
}
