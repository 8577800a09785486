/*
 * A status code held as an unsigned byte (0 to 255) together with its message text.
 */
package com.tortefen.mobile.sdk.rs

data class StatusMessage (
    var `status`: kotlin.UByte,
    var `message`: kotlin.String
) {
    companion object
}
