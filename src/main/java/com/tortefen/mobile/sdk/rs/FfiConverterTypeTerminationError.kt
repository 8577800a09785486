package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * Converts TerminationException to and from a buffer as a 4-byte Int variant tag followed by that
 * variant's fields. read, write and allocationSize must all agree on tags and field order.
 */
public object FfiConverterTypeTerminationError : FfiConverterRustBuffer<TerminationException> {
    override fun read(buf: ByteBuffer): TerminationException {
        
            // Tag 1 is the only known variant. Any other value means the buffer does not hold this
            // type and is rejected, not guessed at.
            return when(buf.getInt()) {
            1 -> TerminationException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: TerminationException): ULong {
        return when(value) {
            is TerminationException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
                )
        }
    }

    override fun write(value: TerminationException, buf: ByteBuffer) {
        when(value) {
            is TerminationException.Generic -> {
                // Must stay 1 to match the tag that read expects for Generic.
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
