/*
 * Passes ActivityLogEntry objects as native pointers, using uniffiClonePointer when sending and
 * wrapping incoming pointers in a new ActivityLogEntry when receiving.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeActivityLogEntry : FfiConverter<ActivityLogEntry, Pointer> {
    override fun lower(value: ActivityLogEntry): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ActivityLogEntry = ActivityLogEntry(value)

    /**
     * The next 8 bytes are taken as a native address and wrapped without any check, matching the 8
     * bytes allocationSize reports.
     */
    override fun read(buf: ByteBuffer): ActivityLogEntry = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: ActivityLogEntry) = 8UL

    override fun write(value: ActivityLogEntry, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
