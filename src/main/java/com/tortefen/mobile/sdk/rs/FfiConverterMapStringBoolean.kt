/*
 * Serializes a string-to-boolean map into a byte buffer as a 4-byte entry count followed by each
 * key and value, and reads the same layout back.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterMapStringBoolean : FfiConverterRustBuffer<Map<kotlin.String, kotlin.Boolean>> {
    override fun read(buf: ByteBuffer): Map<kotlin.String, kotlin.Boolean> {
        val len = buf.getInt()
        // buildMap keeps stream order. A key seen twice keeps its last value, leaving fewer
        // entries than len.
        return buildMap<kotlin.String, kotlin.Boolean>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterBoolean.read(buf)
                this[k] = v
            }
        }
    }

    /**
     * Example: an empty map needs 4 bytes, just the count, and write emits only that count.
     */
    override fun allocationSize(value: Map<kotlin.String, kotlin.Boolean>): ULong =
        4UL + value.map { (k, v) -> FfiConverterString.allocationSize(k) + FfiConverterBoolean.allocationSize(v) }.sum()

    override fun write(value: Map<kotlin.String, kotlin.Boolean>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterBoolean.write(v, buf)
        }
    }
}
