package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeJwtVcInitError : FfiConverterRustBuffer<JwtVcInitException> {
    override fun read(buf: ByteBuffer): JwtVcInitException {
        // There are eight tags, 1 through 8. Read consumes only the tag, since no variant carries
        // fields. A tag outside that range, including 0, throws instead of guessing.
        return when(buf.getInt()) {
            1 -> JwtVcInitException.CompactJwsDecoding()
            2 -> JwtVcInitException.CredentialClaimDecoding()
            3 -> JwtVcInitException.CredentialClaimMissing()
            4 -> JwtVcInitException.CredentialStringEncoding()
            5 -> JwtVcInitException.JwsBytesDecoding()
            6 -> JwtVcInitException.JwtDecoding()
            7 -> JwtVcInitException.HeaderDecoding()
            8 -> JwtVcInitException.PayloadDecoding()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: JwtVcInitException): ULong {
        // Each variant costs 4 bytes, the tag alone. There is no else branch, so a new subclass
        // fails to compile here until it is handled. Adding a field to a variant would need its
        // size here and matching changes in read and write.
        return when(value) {
            is JwtVcInitException.CompactJwsDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.CredentialClaimDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.CredentialClaimMissing -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.CredentialStringEncoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.JwsBytesDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.JwtDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.HeaderDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JwtVcInitException.PayloadDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: JwtVcInitException, buf: ByteBuffer) {
        // Tag values must match read exactly. For example, HeaderDecoding writes 7, and read maps
        // 7 back to HeaderDecoding.
        when(value) {
            is JwtVcInitException.CompactJwsDecoding -> {
                buf.putInt(1)
                Unit
            }
            is JwtVcInitException.CredentialClaimDecoding -> {
                buf.putInt(2)
                Unit
            }
            is JwtVcInitException.CredentialClaimMissing -> {
                buf.putInt(3)
                Unit
            }
            is JwtVcInitException.CredentialStringEncoding -> {
                buf.putInt(4)
                Unit
            }
            is JwtVcInitException.JwsBytesDecoding -> {
                buf.putInt(5)
                Unit
            }
            is JwtVcInitException.JwtDecoding -> {
                buf.putInt(6)
                Unit
            }
            is JwtVcInitException.HeaderDecoding -> {
                buf.putInt(7)
                Unit
            }
            is JwtVcInitException.PayloadDecoding -> {
                buf.putInt(8)
                Unit
            }
        }
    }

}
