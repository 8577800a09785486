/*
 * Encodes a nullable byte array as a flag byte followed, when the flag is 1, by the array in
 * FfiConverterByteArray's layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalTypeValue : FfiConverterRustBuffer<kotlin.ByteArray?> {
    override fun read(buf: ByteBuffer): kotlin.ByteArray? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterByteArray.read(buf)
    }

    override fun allocationSize(value: kotlin.ByteArray?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterByteArray.allocationSize(value)

    override fun write(value: kotlin.ByteArray?, buf: ByteBuffer) {
        // Only null writes the 0 flag; an empty array still writes 1 and then its own encoding, so
        // the two read back differently.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterByteArray.write(value, buf)
        }
    }
}
