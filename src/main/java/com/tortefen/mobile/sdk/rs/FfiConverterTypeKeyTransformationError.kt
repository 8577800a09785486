package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeKeyTransformationError : FfiConverterRustBuffer<KeyTransformationException> {
    override fun read(buf: ByteBuffer): KeyTransformationException {
        // Each tag is followed by one string field, read straight after the tag. Order matters
        // because the buffer is consumed sequentially.
        return when(buf.getInt()) {
            1 -> KeyTransformationException.ToPkcs8(
                FfiConverterString.read(buf),
                )
            2 -> KeyTransformationException.FromPkcs8(
                FfiConverterString.read(buf),
                )
            3 -> KeyTransformationException.FromSec1(
                FfiConverterString.read(buf),
                )
            4 -> KeyTransformationException.ToSec1(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: KeyTransformationException): ULong {
        // The size is the 4-byte tag plus the string's encoded size as FfiConverterString reports
        // it. It must match what write emits, or the buffer will be sized wrongly.
        return when(value) {
            is KeyTransformationException.ToPkcs8 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
            is KeyTransformationException.FromPkcs8 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
            is KeyTransformationException.FromSec1 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
            is KeyTransformationException.ToSec1 -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`value`)
            )
        }
    }

    override fun write(value: KeyTransformationException, buf: ByteBuffer) {
        // Tags must match read's mapping: ToPkcs8 is 1, FromPkcs8 2, FromSec1 3 and ToSec1 4.
        when(value) {
            is KeyTransformationException.ToPkcs8 -> {
                // The tag goes first, then the string, which is the order read expects. Swapping
                // them would make read take string bytes as the tag.
                buf.putInt(1)
                Unit
                (FfiConverterString.write(value.`value`, buf))
                Unit
            }
            is KeyTransformationException.FromPkcs8 -> {
                buf.putInt(2)
                Unit
                (FfiConverterString.write(value.`value`, buf))
                Unit
            }
            is KeyTransformationException.FromSec1 -> {
                buf.putInt(3)
                Unit
                (FfiConverterString.write(value.`value`, buf))
                Unit
            }
            is KeyTransformationException.ToSec1 -> {
                buf.putInt(4)
                Unit
                (FfiConverterString.write(value.`value`, buf))
                Unit
            }
        }
    }

}
