/*
 * Converts DidException values to and from a buffer using a 4-byte variant tag from 1 to 4.
 * Reading rebuilds the matching exception from a string that follows the tag. Writing and sizing
 * cover only the tag, so a written error carries no message.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

// Error definitions

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDidError: FfiConverterRustBuffer<DidException> {
    override fun read(buf: ByteBuffer): DidException {
        // Any tag outside 1 to 4 throws a RuntimeException, and each number here must follow the
        // same numbering that write uses.
        return when(buf.getInt()) {
            1 -> DidException.SerializationException(
                FfiConverterString.read(buf),
                )
            2 -> DidException.GenerateException(
                FfiConverterString.read(buf),
                )
            3 -> DidException.ResolutionException(
                FfiConverterString.read(buf),
                )
            4 -> DidException.MissingVerificationMethod(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * This must match write, which emits only the tag, so a buffer sized here holds just those 4
     * bytes.
     */
    override fun allocationSize(value: DidException): ULong {
        // Only the Int that specifies the variant is written
        return 4UL
    }

    override fun write(value: DidException, buf: ByteBuffer) {
        when(value) {
            is DidException.SerializationException -> {
                buf.putInt(1)
                Unit
            }
            is DidException.GenerateException -> {
                buf.putInt(2)
                Unit
            }
            is DidException.ResolutionException -> {
                buf.putInt(3)
                Unit
            }
            is DidException.MissingVerificationMethod -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
