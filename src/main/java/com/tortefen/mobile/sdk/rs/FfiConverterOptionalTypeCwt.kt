/*
 * Handles nullable Cwt values in a tag-then-payload layout: byte 0 for null, or byte 1 followed by
 * FfiConverterTypeCwt's encoding.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCwt: FfiConverterRustBuffer<Cwt?> {
    override fun read(buf: ByteBuffer): Cwt? {
        // Only a tag of exactly zero means absent; a tag of 2 would still be decoded as a present
        // value.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCwt.read(buf)
    }

    override fun allocationSize(value: Cwt?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCwt.allocationSize(value)
        }
    }

    override fun write(value: Cwt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCwt.write(value, buf)
        }
    }
}
