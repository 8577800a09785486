package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

/**
 * Converts CredentialDecodingException to and from a buffer as a 4-byte variant tag followed by
 * that variant's single payload.
 */
@StabilityInferred(parameters=1)
public object FfiConverterTypeCredentialDecodingError : FfiConverterRustBuffer<CredentialDecodingException> {
    public override fun read(buf: ByteBuffer): CredentialDecodingException {
        
            // The tag is 1-based and must match the numbers used in write; 0 or anything above 8
            // throws rather than guessing a variant.
            return when(buf.getInt()) {
            // The tag picks the payload converter, so a wrong tag misreads every byte that follows
            // in the buffer.
            1 -> CredentialDecodingException.MsoMdoc(
                FfiConverterTypeMdocInitError.read(buf)
                )
            2 -> CredentialDecodingException.JsonVc(
                FfiConverterTypeJsonVcInitError.read(buf)
                )
            3 -> CredentialDecodingException.JwtVc(
                FfiConverterTypeJwtVcInitError.read(buf)
                )
            4 -> CredentialDecodingException.SdJwt(
                FfiConverterTypeSdJwtError.read(buf)
                )
            5 -> CredentialDecodingException.Cwt(
                FfiConverterTypeCwtError.read(buf)
                )
            // Variants 6 to 8 carry only a string message, read with the shared string converter.
            6 -> CredentialDecodingException.UnsupportedCredentialFormat(
                FfiConverterString.read(buf)
                )
            7 -> CredentialDecodingException.Serialization(
                FfiConverterString.read(buf)
                )
            8 -> CredentialDecodingException.Deserialization(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Must equal the bytes write produces for the same value, or the buffer is sized wrong. For
     * example, a Cwt error whose payload needs 20 bytes takes 24 in all.
     */
    public override fun allocationSize(value: CredentialDecodingException): ULong = when(value) {
        
        
        is CredentialDecodingException.MsoMdoc -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeMdocInitError.allocationSize(value.v1)
        )
        is CredentialDecodingException.JsonVc -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeJsonVcInitError.allocationSize(value.v1)
        )
        is CredentialDecodingException.JwtVc -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeJwtVcInitError.allocationSize(value.v1)
        )
        is CredentialDecodingException.SdJwt -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeSdJwtError.allocationSize(value.v1)
        )
        is CredentialDecodingException.Cwt -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeCwtError.allocationSize(value.v1)
        )
        is CredentialDecodingException.UnsupportedCredentialFormat -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is CredentialDecodingException.Serialization -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
        is CredentialDecodingException.Deserialization -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    /**
     * Writes the tag before the payload, the same order read consumes them.
     */
    public override fun write(value: CredentialDecodingException, buf: ByteBuffer) {
        when(value) {
            is CredentialDecodingException.MsoMdoc -> {
                // Tag 1 pairs with MsoMdoc in read; changing a number here without changing read
                // breaks round-tripping.
                buf.putInt(1)
                FfiConverterTypeMdocInitError.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.JsonVc -> {
                buf.putInt(2)
                FfiConverterTypeJsonVcInitError.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.JwtVc -> {
                buf.putInt(3)
                FfiConverterTypeJwtVcInitError.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.SdJwt -> {
                buf.putInt(4)
                FfiConverterTypeSdJwtError.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.Cwt -> {
                buf.putInt(5)
                FfiConverterTypeCwtError.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.UnsupportedCredentialFormat -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.Serialization -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is CredentialDecodingException.Deserialization -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }

    }


    
}
