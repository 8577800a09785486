/*
 * Encodes a nullable UInt as a presence byte, 0 or 1, followed when present by the value as
 * FfiConverterUInt writes it.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalUInt : FfiConverterRustBuffer<kotlin.UInt?> {
    override fun read(buf: ByteBuffer): kotlin.UInt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    /**
     * The size is the flag byte plus the inner size, or just 1 for null.
     */
    override fun allocationSize(value: kotlin.UInt?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterUInt.allocationSize(value)

    override fun write(value: kotlin.UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}
