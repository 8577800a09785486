/*
 * Converts a VerificationResult to and from a ByteBuffer. Tag 1 is Success with no payload, and
 * tag 2 is Failure followed by its cause string, written and read through FfiConverterString.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeVerificationResult : FfiConverterRustBuffer<VerificationResult> {
    override fun read(buf: ByteBuffer): VerificationResult {
        return when(buf.getInt()) {
            // Success is referenced without a constructor call, so every read of tag 1 returns the
            // same object.
            1 -> VerificationResult.Success
            2 -> VerificationResult.Failure(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Success needs only the 4 tag bytes; Failure needs those 4 bytes plus whatever
     * FfiConverterString reports for its cause, matching what write puts in the buffer.
     */
    override fun allocationSize(value: VerificationResult): ULong {
        return when(value) {
            is VerificationResult.Success -> {
                4UL
            }
            is VerificationResult.Failure -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`cause`)
                )
            }
        }
    }

    override fun write(value: VerificationResult, buf: ByteBuffer) {
        when(value) {
            is VerificationResult.Success -> {
                buf.putInt(1)
                Unit
            }
            is VerificationResult.Failure -> {
                buf.putInt(2)
                FfiConverterString.write(value.`cause`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
