/*
 * Serializes CborValue variants into a byte buffer and back. Each value starts with a four-byte
 * tag from 1 to 9 naming the variant, followed by the payload written by that variant's own
 * converter. read, allocationSize and write each switch over the same nine cases, so their tag
 * numbers and payload order must stay in step.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCborValue : FfiConverterRustBuffer<CborValue> {
    /**
     * Reads the tag first, then the matching converter reads the payload from the current
     * position; any tag outside 1 to 9 throws after those four bytes have been consumed.
     */
    override fun read(buf: ByteBuffer): CborValue =
        when (buf.getInt()) {
            // Null carries no payload, so only the tag is consumed.
            1 ->
                CborValue.Null
            2 ->
                CborValue.Bool(
                    FfiConverterBoolean.read(buf),
                )
            3 ->
                CborValue.Integer(
                    FfiConverterTypeCborInteger.read(buf),
                )
            4 ->
                CborValue.Float(
                    FfiConverterDouble.read(buf),
                )
            5 ->
                CborValue.Bytes(
                    FfiConverterByteArray.read(buf),
                )
            6 ->
                CborValue.Text(
                    FfiConverterString.read(buf),
                )
            7 ->
                CborValue.Array(
                    FfiConverterSequenceTypeCborValue.read(buf),
                )
            8 ->
                CborValue.ItemMap(
                    FfiConverterMapStringTypeCborValue.read(buf),
                )
            // A Tag payload is a native pointer, read as an 8-byte address by
            // FfiConverterTypeCborTag.
            9 ->
                CborValue.Tag(
                    FfiConverterTypeCborTag.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The size is the 4-byte tag plus the payload size, for example 4 for Null and 4 + 8 = 12 for
     * Tag; for Array and ItemMap the payload size comes from the sequence and map converters.
     */
    override fun allocationSize(value: CborValue) =
        when (value) {
            is CborValue.Null ->
                (
                    4UL
                )
            is CborValue.Bool ->
                (
                    4UL + FfiConverterBoolean.allocationSize(value.v1)
                )
            is CborValue.Integer ->
                (
                    4UL + FfiConverterTypeCborInteger.allocationSize(value.v1)
                )
            is CborValue.Float ->
                (
                    4UL + FfiConverterDouble.allocationSize(value.v1)
                )
            is CborValue.Bytes ->
                (
                    4UL + FfiConverterByteArray.allocationSize(value.v1)
                )
            is CborValue.Text ->
                (
                    4UL + FfiConverterString.allocationSize(value.v1)
                )
            is CborValue.Array ->
                (
                    4UL + FfiConverterSequenceTypeCborValue.allocationSize(value.v1)
                )
            is CborValue.ItemMap ->
                (
                    4UL + FfiConverterMapStringTypeCborValue.allocationSize(value.v1)
                )
            is CborValue.Tag ->
                (
                    4UL + FfiConverterTypeCborTag.allocationSize(value.v1)
                )
        }

    override fun write(
        value: CborValue,
        buf: ByteBuffer,
    ) {
        // Array and ItemMap write their nested values through this same converter. Their size
        // comes from allocationSize in the same way.
        when (value) {
            is CborValue.Null -> {
                // Each tag written here must equal the number that read maps to the same variant,
                // or read would build a different variant or throw.
                buf.putInt(1)
                // Unit ends every branch the same way, so the when is used only for its side
                // effects.
                Unit
            }
            is CborValue.Bool -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.v1, buf)
                Unit
            }
            is CborValue.Integer -> {
                buf.putInt(3)
                FfiConverterTypeCborInteger.write(value.v1, buf)
                Unit
            }
            is CborValue.Float -> {
                buf.putInt(4)
                FfiConverterDouble.write(value.v1, buf)
                Unit
            }
            is CborValue.Bytes -> {
                buf.putInt(5)
                FfiConverterByteArray.write(value.v1, buf)
                Unit
            }
            is CborValue.Text -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is CborValue.Array -> {
                buf.putInt(7)
                FfiConverterSequenceTypeCborValue.write(value.v1, buf)
                Unit
            }
            is CborValue.ItemMap -> {
                buf.putInt(8)
                FfiConverterMapStringTypeCborValue.write(value.v1, buf)
                Unit
            }
            is CborValue.Tag -> {
                // The tag's pointer address is written as 8 bytes, matching the 8 counted by
                // allocationSize.
                buf.putInt(9)
                FfiConverterTypeCborTag.write(value.v1, buf)
                Unit
            }
        }
    }
}
