/*
 * Encodes a nullable String as a flag byte, 0 meaning null and 1 meaning a string follows in
 * FfiConverterString's layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalString : FfiConverterRustBuffer<kotlin.String?> {
    override fun read(buf: ByteBuffer): kotlin.String? {
        // The flag is consumed before the check, so a null entry advances the buffer by exactly
        // one byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: kotlin.String?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: kotlin.String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
