/*
 * Serializes lists of PeripheralServerDetails as a 4-byte count followed by each entry via
 * FfiConverterTypePeripheralServerDetails, and read expects that same layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePeripheralServerDetails: FfiConverterRustBuffer<List<PeripheralServerDetails>> {
    override fun read(buf: ByteBuffer): List<PeripheralServerDetails> {
        val len = buf.getInt()
        return List<PeripheralServerDetails>(len) {
            FfiConverterTypePeripheralServerDetails.read(buf)
        }
    }

    override fun allocationSize(value: List<PeripheralServerDetails>): ULong {
        val sizeForLength = 4UL
        // This adds 4 for the count to the sum of the element sizes, so an empty list yields 4.
        val sizeForItems = value.map { FfiConverterTypePeripheralServerDetails.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PeripheralServerDetails>, buf: ByteBuffer) {
        // Size the buffer with allocationSize before writing, because putInt throws if fewer than
        // 4 bytes remain.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePeripheralServerDetails.write(it, buf)
        }
    }
}
