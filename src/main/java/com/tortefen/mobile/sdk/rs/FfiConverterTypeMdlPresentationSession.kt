/*
 * Maps MdlPresentationSession to and from a native Pointer: lower and write pass on the object's
 * uniffiClonePointer result, while lift and read wrap an incoming pointer in a new
 * MdlPresentationSession.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMdlPresentationSession: FfiConverter<MdlPresentationSession, Pointer> {
    override fun lower(value: MdlPresentationSession): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): MdlPresentationSession {
        return MdlPresentationSession(value)
    }

    override fun read(buf: ByteBuffer): MdlPresentationSession {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8 bytes, matching the getLong/putLong width that read and write use for the pointer.
     */
    override fun allocationSize(value: MdlPresentationSession) = 8UL

    override fun write(value: MdlPresentationSession, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
