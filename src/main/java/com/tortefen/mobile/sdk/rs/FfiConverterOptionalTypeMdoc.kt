/*
 * Wraps Mdoc? in the optional layout: a zero byte for null, otherwise a one byte followed by the
 * FfiConverterTypeMdoc encoding, with allocationSize counting the extra byte.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMdoc: FfiConverterRustBuffer<Mdoc?> {
    override fun read(buf: ByteBuffer): Mdoc? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMdoc.read(buf)
    }

    override fun allocationSize(value: Mdoc?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMdoc.allocationSize(value)
        }
    }

    override fun write(value: Mdoc?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The write order mirrors read: tag first, then payload.
            buf.put(1)
            FfiConverterTypeMdoc.write(value, buf)
        }
    }
}
