/*
 * Moves Iosiso18013MobileDocumentRequestDocumentRequest objects across the native boundary as
 * pointers; inside a buffer, each one is stored as its pointer address in a single 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequest: FfiConverter<Iosiso18013MobileDocumentRequestDocumentRequest, Pointer> {
    override fun lift(value: Pointer): Iosiso18013MobileDocumentRequestDocumentRequest {
        return Iosiso18013MobileDocumentRequestDocumentRequest(value)
    }

    override fun read(buf: ByteBuffer): Iosiso18013MobileDocumentRequestDocumentRequest {
        // Reads the long that write stored via Pointer.nativeValue and turns it back into a
        // pointer before wrapping it.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: Iosiso18013MobileDocumentRequestDocumentRequest): Pointer {
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: Iosiso18013MobileDocumentRequestDocumentRequest) = 8UL

    override fun write(value: Iosiso18013MobileDocumentRequestDocumentRequest, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
