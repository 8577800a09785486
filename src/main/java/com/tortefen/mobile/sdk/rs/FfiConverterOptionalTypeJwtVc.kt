/*
 * Gives JwtVc? a buffer encoding of one presence byte, then FfiConverterTypeJwtVc's bytes only
 * when a value exists.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeJwtVc: FfiConverterRustBuffer<JwtVc?> {
    override fun read(buf: ByteBuffer): JwtVc? {
        // The tag byte is consumed even for null, so the buffer position moves past it before the
        // next field is read.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeJwtVc.read(buf)
    }

    override fun allocationSize(value: JwtVc?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeJwtVc.allocationSize(value)
        }
    }

    override fun write(value: JwtVc?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeJwtVc.write(value, buf)
        }
    }
}
