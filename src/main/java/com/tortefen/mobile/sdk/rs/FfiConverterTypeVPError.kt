/*
 * Converts VpException values to and from a ByteBuffer as a 4-byte variant tag followed by that
 * variant's fields, so read, allocationSize and write must all use the same tag numbers. Tags 1
 * and 2 (Verification, Signing) carry no payload, while tags 3 and 4 (Parsing, Generic) each carry
 * one string handled by FfiConverterString.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeVPError : FfiConverterRustBuffer<VpException> {
    override fun read(buf: ByteBuffer): VpException {
        // The tag is consumed first and decides which fields are read next; any tag outside 1 to 4
        // throws, after the buffer has already moved past those 4 bytes.
        return when(buf.getInt()) {
            1 -> VpException.Verification()
            2 -> VpException.Signing()
            3 -> VpException.Parsing(
                FfiConverterString.read(buf),
                )
            4 -> VpException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: VpException): ULong {
        // The Int that specifies the variant plus the size needed for all fields
        return when(value) {
            is VpException.Verification -> (
                4UL
            )
            is VpException.Signing -> (
                4UL
            )
            is VpException.Parsing -> (
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
            is VpException.Generic -> (
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
        }
    }

    /**
     * Each variant writes its tag before its string, which is the order read expects, so
     * reordering these steps or renumbering a tag would make read decode a different variant.
     */
    override fun write(value: VpException, buf: ByteBuffer) {
        when(value) {
            is VpException.Verification -> {
                buf.putInt(1)
                Unit
            }
            is VpException.Signing -> {
                buf.putInt(2)
                Unit
            }
            is VpException.Parsing -> {
                buf.putInt(3)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is VpException.Generic -> {
                buf.putInt(4)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
