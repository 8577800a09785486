/*
 * Converts lists of RequestedField to and from a buffer. Writing puts the size first, then each
 * field through FfiConverterTypeRequestedField; reading takes the size and reads that many fields
 * from the current position.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRequestedField: FfiConverterRustBuffer<List<RequestedField>> {
    override fun read(buf: ByteBuffer): List<RequestedField> {
        val len = buf.getInt()
        // Elements are read in index order, matching the order write emitted them.
        return List<RequestedField>(len) {
            FfiConverterTypeRequestedField.read(buf)
        }
    }

    override fun allocationSize(value: List<RequestedField>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRequestedField.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RequestedField>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRequestedField.write(it, buf)
        }
    }
}
