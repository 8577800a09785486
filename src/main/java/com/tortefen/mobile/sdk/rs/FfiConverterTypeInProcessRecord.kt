/*
 * Moves InProcessRecord across the native boundary as a raw pointer, either directly through lift
 * and lower or as an 8-byte long inside a ByteBuffer.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeInProcessRecord : FfiConverter<InProcessRecord, Pointer> {
    override fun lower(value: InProcessRecord): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): InProcessRecord {
        return InProcessRecord(value)
    }

    override fun read(buf: ByteBuffer): InProcessRecord {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Fixed at 8 because write always puts exactly one long, the pointer's native address,
     * whatever the object holds.
     */
    override fun allocationSize(value: InProcessRecord) = 8UL

    override fun write(value: InProcessRecord, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
