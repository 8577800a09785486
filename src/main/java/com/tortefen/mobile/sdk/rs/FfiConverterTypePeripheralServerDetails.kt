/*
 * Serializes PeripheralServerDetails with no tag: the serviceUuid string comes first, then the
 * optional bleDeviceAddress bytes, and read, write and allocationSize all keep this order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypePeripheralServerDetails : FfiConverterRustBuffer<PeripheralServerDetails> {
    override fun read(buf: ByteBuffer): PeripheralServerDetails {
        return PeripheralServerDetails(
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeValue.read(buf),
        )
    }

    /**
     * The size is the sum of the two field sizes; a null address adds just its 1-byte flag.
     */
    override fun allocationSize(value: PeripheralServerDetails) = (
        FfiConverterString.allocationSize(value.`serviceUuid`) +
        FfiConverterOptionalTypeValue.allocationSize(value.`bleDeviceAddress`)
    )

    override fun write(value: PeripheralServerDetails, buf: ByteBuffer) {
        FfiConverterString.write(value.`serviceUuid`, buf)
        FfiConverterOptionalTypeValue.write(value.`bleDeviceAddress`, buf)
    }
}
