/*
 * Serializes SessionException as a 4-byte tag from 1 to 4 followed by one string. Generic and
 * Mutex store the string in `value`, and BleDeviceRetrieval and NfcRecord store it in `v1`, but
 * the bytes look the same for all four.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeSessionError : FfiConverterRustBuffer<SessionException> {
    override fun read(buf: ByteBuffer): SessionException {
        // The tag picks the variant and one string is then read; other tags throw a
        // RuntimeException.
        return when (buf.getInt()) {
            1 -> SessionException.Generic(
                FfiConverterString.read(buf),
            )
            2 -> SessionException.BleDeviceRetrieval(
                FfiConverterString.read(buf),
            )
            3 -> SessionException.NfcRecord(
                FfiConverterString.read(buf),
            )
            4 -> SessionException.Mutex(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant sizes to 4 plus one string, whatever the field is called.
     */
    override fun allocationSize(value: SessionException): ULong = when (value) {
        is SessionException.Generic -> 4UL + FfiConverterString.allocationSize(value.`value`)
        is SessionException.BleDeviceRetrieval -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SessionException.NfcRecord -> 4UL + FfiConverterString.allocationSize(value.`v1`)
        is SessionException.Mutex -> 4UL + FfiConverterString.allocationSize(value.`value`)
    }

    override fun write(value: SessionException, buf: ByteBuffer) {
        when (value) {
            is SessionException.Generic -> {
                buf.putInt(1)
                // Tag 1 with `value` pairs with read's Generic branch; tag 4 does the same for
                // Mutex.
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
            is SessionException.BleDeviceRetrieval -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SessionException.NfcRecord -> {
                buf.putInt(3)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is SessionException.Mutex -> {
                buf.putInt(4)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
