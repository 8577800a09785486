/*
 * Serializes lists of ItemsRequest as a 4-byte element count followed by each element, with
 * FfiConverterTypeItemsRequest handling every element's bytes in list order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeItemsRequest: FfiConverterRustBuffer<List<ItemsRequest>> {
    override fun read(buf: ByteBuffer): List<ItemsRequest> {
        val len = buf.getInt()
        // A negative count read from the buffer makes List construction throw, and too few
        // remaining bytes make a read throw.
        return List<ItemsRequest>(len) {
            FfiConverterTypeItemsRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<ItemsRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeItemsRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ItemsRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeItemsRequest.write(it, buf)
        }
    }
}
