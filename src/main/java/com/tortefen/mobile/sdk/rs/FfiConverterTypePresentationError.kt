package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * The wire form is a 4-byte variant tag from 1 to 5, followed by that variant's v1 string.
 */
object FfiConverterTypePresentationError : FfiConverterRustBuffer<PresentationException> {
    override fun read(buf: ByteBuffer): PresentationException {
        
        // An unknown tag throws a RuntimeException before any string is consumed. Tags must stay
        // matched to the ones write emits.
        return when(buf.getInt()) {
            1 -> PresentationException.Signing(FfiConverterString.read(buf))
            2 -> PresentationException.CryptographicSuite(FfiConverterString.read(buf))
            3 -> PresentationException.VerificationMethod(FfiConverterString.read(buf))
            4 -> PresentationException.Context(FfiConverterString.read(buf))
            5 -> PresentationException.Jwk(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * The size is 4 bytes for the tag plus whatever FfiConverterString needs for v1. It must cover
     * exactly what write puts, or the buffer will be too small.
     */
    override fun allocationSize(value: PresentationException): ULong = when(value) {
        is PresentationException.Signing -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
        is PresentationException.CryptographicSuite -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
        is PresentationException.VerificationMethod -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
        is PresentationException.Context -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
        is PresentationException.Jwk -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Writes the tag first, then the string, which is the order read expects. Changing either
     * order or the tag numbers breaks round-tripping.
     */
    override fun write(value: PresentationException, buf: ByteBuffer) {
        when(value) {
            is PresentationException.Signing -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PresentationException.CryptographicSuite -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PresentationException.VerificationMethod -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PresentationException.Context -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PresentationException.Jwk -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }
}
