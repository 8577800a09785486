package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeVCVerificationError : FfiConverterRustBuffer<VcVerificationException> {
    override fun read(buf: ByteBuffer): VcVerificationException {
        
            // Only tag 1, Generic with a single string, is recognized. Any other value throws
            // instead of producing an exception object.
            return when(buf.getInt()) {
            1 -> VcVerificationException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    override fun allocationSize(value: VcVerificationException): ULong {
        return when(value) {
            is VcVerificationException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
                )
        }
    }

    /**
     * The variant tag is written before its string so that read can pick the variant first. The
     * tag must stay 1 to match read.
     */
    override fun write(value: VcVerificationException, buf: ByteBuffer) {
        when(value) {
            is VcVerificationException.Generic -> {
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
