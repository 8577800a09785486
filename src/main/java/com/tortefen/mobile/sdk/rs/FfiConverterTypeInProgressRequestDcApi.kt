/*
 * Carries InProgressRequestDcApi across the native boundary as a pointer, while read and write
 * embed that pointer in a ByteBuffer so the object can sit inside larger serialized values.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeInProgressRequestDcApi : FfiConverter<InProgressRequestDcApi, Pointer> {
    override fun lower(value: InProgressRequestDcApi): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): InProgressRequestDcApi {
        return InProgressRequestDcApi(value)
    }

    /**
     * Consumes exactly 8 bytes and advances the buffer position by that amount, mirroring write.
     */
    override fun read(buf: ByteBuffer): InProgressRequestDcApi {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: InProgressRequestDcApi) = 8UL

    override fun write(value: InProgressRequestDcApi, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
