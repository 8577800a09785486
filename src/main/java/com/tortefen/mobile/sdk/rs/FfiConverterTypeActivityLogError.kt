/*
 * Serializes ActivityLogException variants as a 4-byte tag from 1 to 6 followed by that variant's
 * string fields. allocationSize, write and read must use the same tags and field order; a mismatch
 * shifts every later byte in the buffer.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeActivityLogError : FfiConverterRustBuffer<ActivityLogException> {
    override fun read(buf: ByteBuffer): ActivityLogException {
        // The tag selects the variant, then its strings are read in constructor order; an unknown
        // tag throws before any field is read.
        return when (buf.getInt()) {
            // Tag 1 is the only variant with two strings, `v1` then `v2`.
            1 -> ActivityLogException.InvalidCredentialId(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> ActivityLogException.Storage(
                FfiConverterString.read(buf),
            )
            3 -> ActivityLogException.CreateActivityLogEntry(
                FfiConverterString.read(buf),
            )
            4 -> ActivityLogException.NotFound(
                FfiConverterString.read(buf),
            )
            5 -> ActivityLogException.ActivityLogEntrySerialization(
                FfiConverterString.read(buf),
            )
            6 -> ActivityLogException.ActivityLogEntryDeserialization(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each size is 4 for the tag plus the string sizes, so InvalidCredentialId adds two string
     * sizes and every other variant adds one.
     */
    override fun allocationSize(value: ActivityLogException): ULong = when (value) {
        is ActivityLogException.InvalidCredentialId -> 4UL + FfiConverterString.allocationSize(value.`v1`) + FfiConverterString.allocationSize(value.`v2`)
        is ActivityLogException.Storage -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is ActivityLogException.CreateActivityLogEntry -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is ActivityLogException.NotFound -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is ActivityLogException.ActivityLogEntrySerialization -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is ActivityLogException.ActivityLogEntryDeserialization -> 4UL + FfiConverterString.allocationSize(value.`v1`)
    }

    override fun write(value: ActivityLogException, buf: ByteBuffer) {
        when (value) {
            is ActivityLogException.InvalidCredentialId -> {
                // Tag values here must match the branches in read; for example, Storage is 2 on
                // both sides.
                buf.putInt(1)
                // `v1` is written before `v2` because read passes them to the constructor in that
                // order.
                FfiConverterString.write(value.`v1`, buf)
                FfiConverterString.write(value.`v2`, buf)
                Unit
            }
            is ActivityLogException.Storage -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is ActivityLogException.CreateActivityLogEntry -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is ActivityLogException.NotFound -> {
                buf.putInt(4)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is ActivityLogException.ActivityLogEntrySerialization -> {
                buf.putInt(5)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is ActivityLogException.ActivityLogEntryDeserialization -> {
                buf.putInt(6)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
