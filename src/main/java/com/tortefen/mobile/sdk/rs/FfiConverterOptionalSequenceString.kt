/*
 * Encodes a nullable list of strings as a presence byte followed, when present, by the list as
 * FfiConverterSequenceString writes it.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalSequenceString : FfiConverterRustBuffer<List<kotlin.String>?> {
    override fun read(buf: ByteBuffer): List<kotlin.String>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceString.read(buf)
    }

    /**
     * Null takes 1 byte, while an empty list takes 1 plus the 4-byte count, so 5, which keeps null
     * and empty apart in the buffer.
     */
    override fun allocationSize(value: List<kotlin.String>?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterSequenceString.allocationSize(value)

    override fun write(value: List<kotlin.String>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceString.write(value, buf)
        }
    }
}
