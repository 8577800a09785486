/*
 * Encodes ActivityLogEntryType as a 4-byte integer equal to the constant's ordinal plus one, so
 * the first constant is 1 and 0 never appears; reordering the constants changes every code.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeActivityLogEntryType : FfiConverterRustBuffer<ActivityLogEntryType> {
    override fun read(buf: ByteBuffer) = try {
        // A code of 0, or one above the constant count, indexes outside values() and is rethrown
        // as a RuntimeException.
        ActivityLogEntryType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: ActivityLogEntryType) = 4UL

    override fun write(value: ActivityLogEntryType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
