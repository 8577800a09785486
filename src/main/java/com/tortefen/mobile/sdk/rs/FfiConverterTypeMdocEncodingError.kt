package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * The only variant, DocumentCborEncoding, has no fields. Its whole encoding is the 4-byte tag 1,
 * and read returns a freshly built instance.
 */
public object FfiConverterTypeMdocEncodingError : FfiConverterRustBuffer<MdocEncodingException> {
    override fun read(buf: ByteBuffer): MdocEncodingException {
        return when (buf.getInt()) {
            1 -> MdocEncodingException.DocumentCborEncoding()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: MdocEncodingException) = when(value) {
        is MdocEncodingException.DocumentCborEncoding -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        )
    }

    override fun write(value: MdocEncodingException, buf: ByteBuffer) {
        when(value) {
            is MdocEncodingException.DocumentCborEncoding -> buf.putInt(1)
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
