/*
 * Encodes lists of StatusMessage as a four-byte count, then each message via
 * FfiConverterTypeStatusMessage. It decodes the same layout back into a list.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeStatusMessage: FfiConverterRustBuffer<List<StatusMessage>> {
    override fun read(buf: ByteBuffer): List<StatusMessage> {
        // Reading the count moves the buffer position forward four bytes, to the first message.
        val len = buf.getInt()
        return List<StatusMessage>(len) {
            FfiConverterTypeStatusMessage.read(buf)
        }
    }

    override fun allocationSize(value: List<StatusMessage>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeStatusMessage.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<StatusMessage>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeStatusMessage.write(it, buf)
        }
    }
}
