/*
 * Serializes StatusMessage as its status byte followed by its message string, and reads the two
 * fields back in the same order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeStatusMessage: FfiConverterRustBuffer<StatusMessage> {
    override fun read(buf: ByteBuffer): StatusMessage {
        return StatusMessage(
            FfiConverterUByte.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: StatusMessage) = (
            FfiConverterUByte.allocationSize(value.status)
            + FfiConverterString.allocationSize(value.message)
    )

    /**
     * The order must match read and allocationSize, since the fields are written with no tags or
     * separators.
     */
    override fun write(value: StatusMessage, buf: ByteBuffer) {
            FfiConverterUByte.write(value.status, buf)
            FfiConverterString.write(value.message, buf)
    }
}
