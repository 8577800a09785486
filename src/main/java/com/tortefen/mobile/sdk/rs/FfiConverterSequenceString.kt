/*
 * Encodes a list of strings as a 4-byte count followed by each string in order, in
 * FfiConverterString's layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterSequenceString : FfiConverterRustBuffer<List<kotlin.String>> {
    override fun read(buf: ByteBuffer): List<kotlin.String> {
        val len = buf.getInt()
        return List<kotlin.String>(len) { FfiConverterString.read(buf) }
    }

    /**
     * An empty list sizes to 4 bytes, the count alone.
     */
    override fun allocationSize(value: List<kotlin.String>): ULong =
        4UL + value.map { FfiConverterString.allocationSize(it) }.sum()

    override fun write(value: List<kotlin.String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}
