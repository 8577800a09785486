/*
 * Encodes Oid4vciExchangeOptions as its one field, an optional Boolean, so the struct's bytes and
 * size are exactly those of FfiConverterOptionalBoolean.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeOid4vciExchangeOptions: FfiConverterRustBuffer<Oid4vciExchangeOptions> {
    override fun read(buf: ByteBuffer): Oid4vciExchangeOptions {
        return Oid4vciExchangeOptions(
            verifyAfterExchange = FfiConverterOptionalBoolean.read(buf),
        )
    }

    /**
     * Adding a field needs matching changes in read, write and here, in the same order.
     */
    override fun allocationSize(value: Oid4vciExchangeOptions): ULong = (
            FfiConverterOptionalBoolean.allocationSize(value.verifyAfterExchange)
    )

    override fun write(value: Oid4vciExchangeOptions, buf: ByteBuffer) {
            FfiConverterOptionalBoolean.write(value.verifyAfterExchange, buf)
    }
}
