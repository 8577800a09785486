/*
 * Encodes an optional ActivityLogEntryType as a presence byte followed, when set, by the enum's
 * 4-byte code from FfiConverterTypeActivityLogEntryType.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterOptionalTypeActivityLogEntryType : FfiConverterRustBuffer<ActivityLogEntryType?> {
    override fun read(buf: ByteBuffer): ActivityLogEntryType? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeActivityLogEntryType.read(buf)
    }

    /**
     * The enum always takes 4 bytes, so a present value sizes to 5 and null to 1.
     */
    override fun allocationSize(value: ActivityLogEntryType?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeActivityLogEntryType.allocationSize(value)

    override fun write(value: ActivityLogEntryType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeActivityLogEntryType.write(value, buf)
        }
    }
}
