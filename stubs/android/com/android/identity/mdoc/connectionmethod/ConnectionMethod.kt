// Stand-in for com.android.identity (not served): the mdoc connection methods the reader names.
package com.android.identity.mdoc.connectionmethod

import com.android.identity.util.UUID

abstract class ConnectionMethod {
    companion object {
        /** A BLE method offering both modes is split in two, so each method names one way to connect. */
        fun disambiguate(connectionMethods: List<ConnectionMethod>): List<ConnectionMethod> = connectionMethods.flatMap {
            if (it is ConnectionMethodBle && it.supportsPeripheralServerMode && it.supportsCentralClientMode) listOf(
                ConnectionMethodBle(true, false, it.peripheralServerModeUuid, null),
                ConnectionMethodBle(false, true, null, it.centralClientModeUuid),
            ) else listOf(it)
        }
    }
}

class ConnectionMethodBle(
    val supportsPeripheralServerMode: Boolean,
    val supportsCentralClientMode: Boolean,
    val peripheralServerModeUuid: UUID?,
    val centralClientModeUuid: UUID?,
) : ConnectionMethod()
