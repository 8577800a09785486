/*
 * Encodes a list of Long values as a 4-byte element count followed by each element in order, as
 * FfiConverterLong writes it.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterSequenceLong : FfiConverterRustBuffer<List<kotlin.Long>> {
    override fun read(buf: ByteBuffer): List<kotlin.Long> {
        // A count of 0 yields an empty list; a negative count makes list construction fail.
        val len = buf.getInt()
        return List<kotlin.Long>(len) { FfiConverterLong.read(buf) }
    }

    /**
     * For example, a list of three values sizes to 4 plus the three element sizes.
     */
    override fun allocationSize(value: List<kotlin.Long>): ULong =
        4UL + value.map { FfiConverterLong.allocationSize(it) }.sum()

    override fun write(value: List<kotlin.Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterLong.write(it, buf) }
    }
}
