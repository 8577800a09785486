/*
 * Encodes and decodes a list of Element as an Int count, then the elements back to back; read
 * depends on write having emitted them in the same order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeElement: FfiConverterRustBuffer<List<Element>> {
    override fun read(buf: ByteBuffer): List<Element> {
        val len = buf.getInt()
        // A count of zero yields an empty list, and a negative count makes the List constructor
        // throw.
        return List<Element>(len) {
            FfiConverterTypeElement.read(buf)
        }
    }

    override fun allocationSize(value: List<Element>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeElement.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Element>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeElement.write(it, buf)
        }
    }
}
