/*
 * Serializes MdlReaderResponseSerializeException, whose single variant is Generic, as the 4-byte
 * tag 1 followed by its `value` string.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeMDLReaderResponseSerializeError : FfiConverterRustBuffer<MdlReaderResponseSerializeException> {
    override fun read(buf: ByteBuffer): MdlReaderResponseSerializeException {
        // Any tag other than 1 throws a RuntimeException.
        return when (buf.getInt()) {
            1 -> MdlReaderResponseSerializeException.Generic(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size is 4 for the tag plus the string's size.
     */
    override fun allocationSize(value: MdlReaderResponseSerializeException): ULong = when (value) {
        is MdlReaderResponseSerializeException.Generic -> 4UL + FfiConverterString.allocationSize(value.`value`)
    }

    override fun write(value: MdlReaderResponseSerializeException, buf: ByteBuffer) {
        when (value) {
            is MdlReaderResponseSerializeException.Generic -> {
                // The tag is written even though there is only one variant, because read always
                // consumes it first.
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
