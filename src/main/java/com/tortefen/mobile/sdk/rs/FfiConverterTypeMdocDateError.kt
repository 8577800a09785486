package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * This error type has a single variant, Formatting, which carries one string. On the wire it is
 * tag 1 followed by that string.
 */
public object FfiConverterTypeMdocDateError : FfiConverterRustBuffer<MdocDateException> {
    override fun read(buf: ByteBuffer): MdocDateException {
        // Any tag other than 1 means the bytes don't belong to this error type, so reading throws
        // rather than building the wrong exception.
        return when (buf.getInt()) {
            1 -> MdocDateException.Formatting(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: MdocDateException) = when(value) {
        is MdocDateException.Formatting -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.v1)
        )
    }

    override fun write(value: MdocDateException, buf: ByteBuffer) {
        when(value) {
            is MdocDateException.Formatting -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
