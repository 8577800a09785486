/*
 * Serializes lists of MDocItem as a 4-byte count followed by each item via
 * FfiConverterTypeMDocItem, and allocationSize gives the bytes write will need.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeMDocItem: FfiConverterRustBuffer<List<MDocItem>> {
    override fun read(buf: ByteBuffer): List<MDocItem> {
        val len = buf.getInt()
        return List<MDocItem>(len) {
            FfiConverterTypeMDocItem.read(buf)
        }
    }

    override fun allocationSize(value: List<MDocItem>): ULong {
        val sizeForLength = 4UL
        // The total is the count field plus each element's own size, so two items of 10 and 6
        // bytes need 4 + 16 = 20.
        val sizeForItems = value.map { FfiConverterTypeMDocItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<MDocItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeMDocItem.write(it, buf)
        }
    }
}
