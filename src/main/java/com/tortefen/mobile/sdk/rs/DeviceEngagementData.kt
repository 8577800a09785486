/*
 * Engagement mode: Qr with no data, or Nfc with its NegotiatedCarrierInfo.
 */
package com.tortefen.mobile.sdk.rs

sealed class DeviceEngagementData {
    object Qr : DeviceEngagementData()
    data class Nfc(val `v1`: NegotiatedCarrierInfo) : DeviceEngagementData() {
        companion object
    }

    companion object
}
