package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeVCBVerificationError : FfiConverterRustBuffer<VcbVerificationException> {
    override fun read(buf: ByteBuffer): VcbVerificationException {
        
            // Tag 1 is Generic with one string, tag 2 is Verification with no fields. Any other
            // tag throws.
            return when(buf.getInt()) {
            1 -> VcbVerificationException.Generic(
                FfiConverterString.read(buf),
                )
            2 -> VcbVerificationException.Verification(
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Each variant needs 4 bytes for its Int tag plus its fields. Verification has no fields, so
     * it takes exactly 4 bytes.
     */
    override fun allocationSize(value: VcbVerificationException): ULong {
        return when(value) {
            is VcbVerificationException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
                )
            is VcbVerificationException.Verification -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
        }
    }

    /**
     * Tags written here must match those in read: 1 for Generic, 2 for Verification.
     */
    override fun write(value: VcbVerificationException, buf: ByteBuffer) {
        when(value) {
            is VcbVerificationException.Generic -> {
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is VcbVerificationException.Verification -> {
                // Only the tag is written for Verification, because the variant carries no data.
                buf.putInt(2)
                Unit
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
