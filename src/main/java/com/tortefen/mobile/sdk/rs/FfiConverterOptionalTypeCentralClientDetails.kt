/*
 * Encodes a nullable CentralClientDetails as one tag byte, followed by the bytes
 * FfiConverterTypeCentralClientDetails produces when a value is present; read, allocationSize and
 * write must agree on this layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCentralClientDetails: FfiConverterRustBuffer<CentralClientDetails?> {
    override fun read(buf: ByteBuffer): CentralClientDetails? {
        // Consumes the tag byte first, and any nonzero tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCentralClientDetails.read(buf)
    }

    override fun allocationSize(value: CentralClientDetails?): ULong {
        if (value == null) {
            // A null value takes just the tag byte.
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCentralClientDetails.allocationSize(value)
        }
    }

    override fun write(value: CentralClientDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCentralClientDetails.write(value, buf)
        }
    }
}
