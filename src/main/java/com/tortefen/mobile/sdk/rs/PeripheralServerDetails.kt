/*
 * Mutable service UUID string plus an optional raw BLE device address. Data-class equality
 * compares the ByteArray by reference, not by content.
 */
package com.tortefen.mobile.sdk.rs

data class PeripheralServerDetails (
    var `serviceUuid`: kotlin.String,
    var `bleDeviceAddress`: kotlin.ByteArray?
) {
    companion object
}
