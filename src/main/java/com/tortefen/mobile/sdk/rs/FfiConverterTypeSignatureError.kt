/*
 * Serializes SignatureException as a 4-byte tag. Generic is 1 and InvalidSignature is 3, each
 * followed by its `value` string, while TooManyDocuments is 2 with no payload.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeSignatureError : FfiConverterRustBuffer<SignatureException> {
    override fun read(buf: ByteBuffer): SignatureException {
        // Unknown tags throw a RuntimeException.
        return when (buf.getInt()) {
            1 -> SignatureException.Generic(
                FfiConverterString.read(buf),
            )
            2 -> SignatureException.TooManyDocuments()
            3 -> SignatureException.InvalidSignature(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * TooManyDocuments is the tag alone, 4 bytes; the others add their string size.
     */
    override fun allocationSize(value: SignatureException): ULong = when (value) {
        is SignatureException.Generic -> 4UL + FfiConverterString.allocationSize(value.`value`)
        is SignatureException.TooManyDocuments -> 4UL
        is SignatureException.InvalidSignature -> 4UL + FfiConverterString.allocationSize(value.`value`)
    }

    override fun write(value: SignatureException, buf: ByteBuffer) {
        when (value) {
            is SignatureException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is SignatureException.TooManyDocuments -> {
                // Only the tag is written, matching read, which builds TooManyDocuments without
                // reading more.
                buf.putInt(2)
                Unit
            }
            is SignatureException.InvalidSignature -> {
                buf.putInt(3)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
