/*
 * Serializes lists of PresentableCredential to and from a ByteBuffer. The layout is a four-byte
 * element count followed by each element in order, and every element is handled by
 * FfiConverterTypePresentableCredential.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePresentableCredential: FfiConverterRustBuffer<List<PresentableCredential>> {
    override fun read(buf: ByteBuffer): List<PresentableCredential> {
        // A negative count makes the List constructor throw IllegalArgumentException.
        val len = buf.getInt()
        return List<PresentableCredential>(len) {
            FfiConverterTypePresentableCredential.read(buf)
        }
    }

    override fun allocationSize(value: List<PresentableCredential>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePresentableCredential.allocationSize(it) }.sum()
        // An empty list still takes 4 bytes for its count.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PresentableCredential>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePresentableCredential.write(it, buf)
        }
    }
}
