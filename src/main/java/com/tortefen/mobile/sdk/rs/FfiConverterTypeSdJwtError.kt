/*
 * Serializes SdJwtException as a 4-byte tag from 1 to 6. Tags 1 to 5 each carry one string, `v1`,
 * and tag 6, CredentialClaimMissing, carries nothing. read, write and allocationSize must agree on
 * both tags and field layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeSdJwtError : FfiConverterRustBuffer<SdJwtException> {
    override fun read(buf: ByteBuffer): SdJwtException {
        // An unrecognized tag throws a RuntimeException after consuming only the tag.
        return when (buf.getInt()) {
            1 -> SdJwtException.SdJwtVcInitException(
                FfiConverterString.read(buf),
            )
            2 -> SdJwtException.SdJwtDecoding(
                FfiConverterString.read(buf),
            )
            3 -> SdJwtException.InvalidSdJwt(
                FfiConverterString.read(buf),
            )
            4 -> SdJwtException.Serialization(
                FfiConverterString.read(buf),
            )
            5 -> SdJwtException.CredentialEncoding(
                FfiConverterString.read(buf),
            )
            // Tag 6 builds the variant with no further buffer read, so the next value starts right
            // after the tag.
            6 -> SdJwtException.CredentialClaimMissing()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For example, a variant whose string encoding takes 10 bytes sizes to 14, while
     * CredentialClaimMissing is always 4.
     */
    override fun allocationSize(value: SdJwtException): ULong = when (value) {
        is SdJwtException.SdJwtVcInitException -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SdJwtException.SdJwtDecoding -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SdJwtException.InvalidSdJwt -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SdJwtException.Serialization -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SdJwtException.CredentialEncoding -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SdJwtException.CredentialClaimMissing -> 4UL
    }

    override fun write(value: SdJwtException, buf: ByteBuffer) {
        when (value) {
            is SdJwtException.SdJwtVcInitException -> {
                // Each tag here must equal the one read maps to the same variant; changing one
                // side alone misreads the payload.
                buf.putInt(1)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SdJwtException.SdJwtDecoding -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SdJwtException.InvalidSdJwt -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SdJwtException.Serialization -> {
                buf.putInt(4)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SdJwtException.CredentialEncoding -> {
                buf.putInt(5)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SdJwtException.CredentialClaimMissing -> {
                // No string follows this tag, matching the read branch for 6.
                buf.putInt(6)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
