/*
 * Reads and writes lists of Status20240406 as an Int count followed by the elements in order, each
 * through FfiConverterTypeStatus20240406.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStatus20240406: FfiConverterRustBuffer<List<Status20240406>> {
    override fun read(buf: ByteBuffer): List<Status20240406> {
        val len = buf.getInt()
        return List<Status20240406>(len) {
            FfiConverterTypeStatus20240406.read(buf)
        }
    }

    override fun allocationSize(value: List<Status20240406>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStatus20240406.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    /**
     * The buffer needs room for allocationSize(value) bytes from its position; with fewer than
     * four bytes left, putInt throws BufferOverflowException.
     */
    override fun write(value: List<Status20240406>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStatus20240406.write(it, buf)
        }
    }
}
