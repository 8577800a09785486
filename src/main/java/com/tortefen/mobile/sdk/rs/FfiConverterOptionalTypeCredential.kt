/*
 * Serializes an optional Credential: a leading 0 byte means null, and a leading 1 byte means a
 * value follows in the form FfiConverterTypeCredential reads and writes.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCredential: FfiConverterRustBuffer<Credential?> {
    override fun read(buf: ByteBuffer): Credential? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCredential.read(buf)
    }

    override fun allocationSize(value: Credential?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Adds one byte for the tag so the size matches what write puts into the buffer.
            return 1UL + FfiConverterTypeCredential.allocationSize(value)
        }
    }

    override fun write(value: Credential?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCredential.write(value, buf)
        }
    }
}
