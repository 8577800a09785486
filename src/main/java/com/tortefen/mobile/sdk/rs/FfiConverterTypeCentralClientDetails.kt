package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCentralClientDetails : FfiConverterRustBuffer<CentralClientDetails> {
    /**
     * There is one field, serviceUuid. If fields are added, read, allocationSize and write
     * must list them in the same order.
     */
    override fun read(buf: ByteBuffer): CentralClientDetails =
        CentralClientDetails(
            serviceUuid = FfiConverterString.read(buf),
        )

    override fun allocationSize(value: CentralClientDetails) =
        (
            FfiConverterString.allocationSize(value.serviceUuid)
        )

    override fun write(
        value: CentralClientDetails,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.serviceUuid, buf)
    }
}
