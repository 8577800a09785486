/*
 * Serializes JsonVcEncodingException as a 4-byte variant tag in a ByteBuffer. Write emits tag 1,
 * and read accepts only tag 1. AllocationSize reports 4 bytes because the only variant has no
 * fields.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeJsonVcEncodingError : FfiConverterRustBuffer<JsonVcEncodingException> {
    override fun read(buf: ByteBuffer): JsonVcEncodingException {
        // Any tag other than 1 throws RuntimeException instead of producing an exception value.
        return when(buf.getInt()) {
            1 -> JsonVcEncodingException.JsonBytesEncoding()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: JsonVcEncodingException): ULong {
        return when(value) {
            is JsonVcEncodingException.JsonBytesEncoding -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: JsonVcEncodingException, buf: ByteBuffer) {
        when(value) {
            is JsonVcEncodingException.JsonBytesEncoding -> {
                buf.putInt(1)
                Unit
            }
        }
    }

}
