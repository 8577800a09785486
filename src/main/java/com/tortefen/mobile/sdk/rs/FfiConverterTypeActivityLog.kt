/*
 * Passes ActivityLog objects as raw native pointers: lower and write hand out the pointer from
 * uniffiClonePointer, while lift and read wrap a pointer in a new ActivityLog.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeActivityLog : FfiConverter<ActivityLog, Pointer> {
    override fun lower(value: ActivityLog): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): ActivityLog = ActivityLog(value)

    override fun read(buf: ByteBuffer): ActivityLog = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: ActivityLog) = 8UL

    override fun write(value: ActivityLog, buf: ByteBuffer) {
        // Going through lower means every write calls uniffiClonePointer once.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
