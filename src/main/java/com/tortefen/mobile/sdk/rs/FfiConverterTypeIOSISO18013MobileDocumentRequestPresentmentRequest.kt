/*
 * Converts Iosiso18013MobileDocumentRequestPresentmentRequest objects to and from native pointers:
 * lift and read wrap a pointer in the Kotlin class, lower and write hand over the result of
 * uniffiClonePointer, and the buffer form is one 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIOSISO18013MobileDocumentRequestPresentmentRequest: FfiConverter<Iosiso18013MobileDocumentRequestPresentmentRequest, Pointer> {
    override fun lift(value: Pointer): Iosiso18013MobileDocumentRequestPresentmentRequest {
        return Iosiso18013MobileDocumentRequestPresentmentRequest(value)
    }

    override fun read(buf: ByteBuffer): Iosiso18013MobileDocumentRequestPresentmentRequest {
        // Expects the 8-byte address layout that write produces.
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: Iosiso18013MobileDocumentRequestPresentmentRequest): Pointer {
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: Iosiso18013MobileDocumentRequestPresentmentRequest) = 8UL

    override fun write(value: Iosiso18013MobileDocumentRequestPresentmentRequest, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
