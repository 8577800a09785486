/*
 * Serializes the three ClaimValue variants as a four-byte tag (1 Text, 2 Date, 3 MapClaim)
 * followed by the payload. Text and Date both carry a string and differ only in the tag, so the
 * tag alone decides which variant read rebuilds.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeClaimValue : FfiConverterRustBuffer<ClaimValue> {
    /**
     * Tags other than 1, 2 or 3 throw after the four tag bytes are consumed.
     */
    override fun read(buf: ByteBuffer): ClaimValue =
        when (buf.getInt()) {
            1 ->
                ClaimValue.Text(
                    FfiConverterString.read(buf),
                )
            2 ->
                ClaimValue.Date(
                    FfiConverterString.read(buf),
                )
            3 ->
                ClaimValue.MapClaim(
                    FfiConverterMapStringString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The size is the 4-byte tag plus the payload, so a Text and a Date holding the same string
     * need the same number of bytes.
     */
    override fun allocationSize(value: ClaimValue) =
        when (value) {
            is ClaimValue.Text ->
                (
                    4UL + FfiConverterString.allocationSize(value.value)
                )
            is ClaimValue.Date ->
                (
                    4UL + FfiConverterString.allocationSize(value.value)
                )
            is ClaimValue.MapClaim ->
                (
                    4UL + FfiConverterMapStringString.allocationSize(value.value)
                )
        }

    override fun write(
        value: ClaimValue,
        buf: ByteBuffer,
    ) {
        when (value) {
            is ClaimValue.Text -> {
                // Each tag must match the number read expects for that variant.
                buf.putInt(1)
                FfiConverterString.write(value.value, buf)
                Unit
            }
            is ClaimValue.Date -> {
                buf.putInt(2)
                FfiConverterString.write(value.value, buf)
                Unit
            }
            is ClaimValue.MapClaim -> {
                buf.putInt(3)
                FfiConverterMapStringString.write(value.value, buf)
                Unit
            }
        }
    }
}
