/*
 * Serializes lists of Mdoc as a 4-byte count followed by each document through
 * FfiConverterTypeMdoc, read back in the same order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMdoc: FfiConverterRustBuffer<List<Mdoc>> {
    override fun read(buf: ByteBuffer): List<Mdoc> {
        val len = buf.getInt()
        return List<Mdoc>(len) {
            FfiConverterTypeMdoc.read(buf)
        }
    }

    override fun allocationSize(value: List<Mdoc>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeMdoc.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Mdoc>, buf: ByteBuffer) {
        // The count goes first because read uses it to know how many elements follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMdoc.write(it, buf)
        }
    }
}
