package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeJsonVcInitError : FfiConverterRustBuffer<JsonVcInitException> {
    override fun read(buf: ByteBuffer): JsonVcInitException {
        // Tags 1 to 4 map to variants in this order, and write must use the same numbers. An
        // unknown tag throws a RuntimeException instead of returning a default.
        return when(buf.getInt()) {
            1 -> JsonVcInitException.CredentialDecoding()
            2 -> JsonVcInitException.CredentialStringEncoding()
            3 -> JsonVcInitException.JsonBytesDecoding()
            4 -> JsonVcInitException.JsonStringDecoding()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: JsonVcInitException): ULong {
        // No variant carries fields, so each one takes exactly the 4-byte tag.
        return when(value) {
            is JsonVcInitException.CredentialDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JsonVcInitException.CredentialStringEncoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JsonVcInitException.JsonBytesDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is JsonVcInitException.JsonStringDecoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: JsonVcInitException, buf: ByteBuffer) {
        // These tag numbers mirror read. Renumbering one side alone would decode errors as the
        // wrong variant.
        when(value) {
            is JsonVcInitException.CredentialDecoding -> {
                buf.putInt(1)
                Unit
            }
            is JsonVcInitException.CredentialStringEncoding -> {
                buf.putInt(2)
                Unit
            }
            is JsonVcInitException.JsonBytesDecoding -> {
                buf.putInt(3)
                Unit
            }
            is JsonVcInitException.JsonStringDecoding -> {
                buf.putInt(4)
                Unit
            }
        }
    }

}
