/*
 * Encodes and decodes lists of RequestMatch180137 as a four-byte element count followed by the
 * elements, each handled by FfiConverterTypeRequestMatch180137. The write, read and allocationSize
 * methods must agree on this layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRequestMatch180137: FfiConverterRustBuffer<List<RequestMatch180137>> {
    override fun read(buf: ByteBuffer): List<RequestMatch180137> {
        val len = buf.getInt()
        return List<RequestMatch180137>(len) {
            FfiConverterTypeRequestMatch180137.read(buf)
        }
    }

    override fun allocationSize(value: List<RequestMatch180137>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRequestMatch180137.allocationSize(it) }.sum()
        // For example, three elements of 12 bytes each give 4 + 36 = 40 bytes.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RequestMatch180137>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRequestMatch180137.write(it, buf)
        }
    }
}
