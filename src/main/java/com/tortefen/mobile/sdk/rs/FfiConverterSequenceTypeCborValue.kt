/*
 * Encodes a list of CborValue as a 4-byte count followed by each element as
 * FfiConverterTypeCborValue lays it out.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterSequenceTypeCborValue : FfiConverterRustBuffer<List<CborValue>> {
    override fun read(buf: ByteBuffer): List<CborValue> {
        val len = buf.getInt()
        // Elements are read one after another, so each must consume exactly its own bytes for the
        // next to line up.
        return List<CborValue>(len) { FfiConverterTypeCborValue.read(buf) }
    }

    override fun allocationSize(value: List<CborValue>): ULong =
        4UL + value.map { FfiConverterTypeCborValue.allocationSize(it) }.sum()

    override fun write(value: List<CborValue>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeCborValue.write(it, buf) }
    }
}
