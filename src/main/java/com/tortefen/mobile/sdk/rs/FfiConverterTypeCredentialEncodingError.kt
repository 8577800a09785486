package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

/**
 * Same tagged layout as the decoding error: a 4-byte tag then one payload, with five variants
 * numbered 1 to 5.
 */
@StabilityInferred(parameters=1)
public object FfiConverterTypeCredentialEncodingError : FfiConverterRustBuffer<CredentialEncodingException> {
    public override fun read(buf: ByteBuffer): CredentialEncodingException {
        
            // Tags are numbered per type: SdJwt is 3 here but 4 in the decoding error, so the two
            // converters cannot share tag numbers.
            return when(buf.getInt()) {
            1 -> CredentialEncodingException.MsoMdoc(
                FfiConverterTypeMdocEncodingError.read(buf)
                )
            2 -> CredentialEncodingException.JsonVc(
                FfiConverterTypeJsonVcEncodingError.read(buf)
                )
            3 -> CredentialEncodingException.SdJwt(
                FfiConverterTypeSdJwtError.read(buf)
                )
            4 -> CredentialEncodingException.VpToken(
                FfiConverterString.read(buf)
                )
            5 -> CredentialEncodingException.Presentation(
                FfiConverterTypePresentationError.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Always 4 bytes for the tag plus the payload size; for example, a VpToken whose string needs
     * 12 bytes totals 16.
     */
    public override fun allocationSize(value: CredentialEncodingException): ULong = when(value) {
        
        
        is CredentialEncodingException.MsoMdoc -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeMdocEncodingError.allocationSize(value.v1)
        )
        is CredentialEncodingException.JsonVc -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeJsonVcEncodingError.allocationSize(value.v1)
        )
        is CredentialEncodingException.SdJwt -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeSdJwtError.allocationSize(value.v1)
        )
        is CredentialEncodingException.VpToken -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is CredentialEncodingException.Presentation -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypePresentationError.allocationSize(value.v1)
        )
    }

    /**
     * The tag goes first so read can pick the payload converter before touching the payload.
     */
    public override fun write(value: CredentialEncodingException, buf: ByteBuffer) {
        when(value) {
            is CredentialEncodingException.MsoMdoc -> {
                buf.putInt(1)
                FfiConverterTypeMdocEncodingError.write(value.v1, buf)
                Unit
            }
            is CredentialEncodingException.JsonVc -> {
                buf.putInt(2)
                FfiConverterTypeJsonVcEncodingError.write(value.v1, buf)
                Unit
            }
            is CredentialEncodingException.SdJwt -> {
                buf.putInt(3)
                FfiConverterTypeSdJwtError.write(value.v1, buf)
                Unit
            }
            is CredentialEncodingException.VpToken -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is CredentialEncodingException.Presentation -> {
                // Tag 5 must stay paired with Presentation in read.
                buf.putInt(5)
                FfiConverterTypePresentationError.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }

    }


    
}
