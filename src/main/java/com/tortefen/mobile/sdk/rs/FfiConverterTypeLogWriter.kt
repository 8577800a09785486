/*
 * Passes LogWriter objects by handle: lower stores the object in handleMap and sends the handle as
 * a pointer, while lift wraps an incoming pointer in LogWriterImpl instead of looking it up in
 * handleMap.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeLogWriter : FfiConverter<LogWriter, Pointer> {
    internal val handleMap = UniffiHandleMap<LogWriter>()

    /**
     * Each lower, and so each write, inserts a new entry, even for an object already stored.
     */
    override fun lower(value: LogWriter): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): LogWriter = LogWriterImpl(value)

    override fun read(buf: ByteBuffer): LogWriter = lift(Pointer(buf.getLong()))

    override fun allocationSize(value: LogWriter) = 8UL

    override fun write(value: LogWriter, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
