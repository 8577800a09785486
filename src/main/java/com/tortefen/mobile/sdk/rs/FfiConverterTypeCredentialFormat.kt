package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

/**
 * Converts CredentialFormat: six fieldless variants written as a bare 4-byte tag, and Other, which
 * adds a string after its tag.
 */
@StabilityInferred(parameters=1)
public object FfiConverterTypeCredentialFormat : FfiConverterRustBuffer<CredentialFormat>{
    override fun read(buf: ByteBuffer): CredentialFormat {
        // An unknown tag throws instead of falling back to Other, so only the numbers 1 to 7
        // decode.
        return when(buf.getInt()) {
            1 -> CredentialFormat.MsoMdoc
            2 -> CredentialFormat.JwtVcJson
            3 -> CredentialFormat.JwtVcJsonLd
            4 -> CredentialFormat.LdpVc
            5 -> CredentialFormat.Vcdm2SdJwt
            6 -> CredentialFormat.Cwt
            // Only Other reads a payload; the earlier tags stop after the 4-byte tag.
            7 -> CredentialFormat.Other(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Fieldless variants always take exactly 4 bytes; Other takes 4 plus its string size.
     */
    override fun allocationSize(value: CredentialFormat) = when(value) {
        is CredentialFormat.MsoMdoc -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CredentialFormat.JwtVcJson -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CredentialFormat.JwtVcJsonLd -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CredentialFormat.LdpVc -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CredentialFormat.Vcdm2SdJwt -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CredentialFormat.Cwt -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is CredentialFormat.Other -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * Writes only the tag for fieldless variants; Other writes its string right after tag 7.
     */
    override fun write(value: CredentialFormat, buf: ByteBuffer) {
        when(value) {
            is CredentialFormat.MsoMdoc -> {
                buf.putInt(1)
                Unit
            }
            is CredentialFormat.JwtVcJson -> {
                buf.putInt(2)
                Unit
            }
            is CredentialFormat.JwtVcJsonLd -> {
                buf.putInt(3)
                Unit
            }
            is CredentialFormat.LdpVc -> {
                buf.putInt(4)
                Unit
            }
            is CredentialFormat.Vcdm2SdJwt -> {
                buf.putInt(5)
                Unit
            }
            is CredentialFormat.Cwt -> {
                buf.putInt(6)
                Unit
            }
            is CredentialFormat.Other -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }
}
