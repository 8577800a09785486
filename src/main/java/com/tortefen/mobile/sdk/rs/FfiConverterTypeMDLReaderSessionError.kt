/*
 * Serializes MdlReaderSessionException, whose only variant is Generic, as the 4-byte tag 1
 * followed by its `value` string.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeMDLReaderSessionError : FfiConverterRustBuffer<MdlReaderSessionException> {
    override fun read(buf: ByteBuffer): MdlReaderSessionException {
        // Tags other than 1 throw a RuntimeException without reading further.
        return when (buf.getInt()) {
            1 -> MdlReaderSessionException.Generic(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus the string.
     */
    override fun allocationSize(value: MdlReaderSessionException): ULong = when (value) {
        is MdlReaderSessionException.Generic -> 4UL + FfiConverterString.allocationSize(value.`value`)
    }

    override fun write(value: MdlReaderSessionException, buf: ByteBuffer) {
        when (value) {
            is MdlReaderSessionException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
