/*
 * Encodes an optional NegotiatedCarrierInfo as a presence byte, 0 for null and 1 for a value, with
 * the record following in FfiConverterTypeNegotiatedCarrierInfo's layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalTypeNegotiatedCarrierInfo : FfiConverterRustBuffer<NegotiatedCarrierInfo?> {
    override fun read(buf: ByteBuffer): NegotiatedCarrierInfo? {
        // A zero flag returns null without touching the bytes after it, so the next field starts
        // right after the flag.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNegotiatedCarrierInfo.read(buf)
    }

    override fun allocationSize(value: NegotiatedCarrierInfo?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeNegotiatedCarrierInfo.allocationSize(value)

    override fun write(value: NegotiatedCarrierInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNegotiatedCarrierInfo.write(value, buf)
        }
    }
}
