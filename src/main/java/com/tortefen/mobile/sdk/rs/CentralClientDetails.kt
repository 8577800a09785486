/*
 * Mutable holder for a single service UUID string.
 */
package com.tortefen.mobile.sdk.rs

data class CentralClientDetails (
    var `serviceUuid`: kotlin.String
) {
    companion object
}
