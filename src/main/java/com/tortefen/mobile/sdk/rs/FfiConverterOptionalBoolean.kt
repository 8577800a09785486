/*
 * Encodes a nullable Boolean as a tag byte: 0 for null, or 1 followed by the Boolean's own
 * encoding.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalBoolean : FfiConverterRustBuffer<kotlin.Boolean?> {
    override fun read(buf: ByteBuffer): kotlin.Boolean? {
        // Any nonzero tag is read as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterBoolean.read(buf)
    }

    /**
     * Null costs the single tag byte; a present value adds the Boolean's size on top.
     */
    override fun allocationSize(value: kotlin.Boolean?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterBoolean.allocationSize(value)

    override fun write(value: kotlin.Boolean?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterBoolean.write(value, buf)
        }
    }
}
