/*
 * Passes an Iosiso18013MobileDocumentRequest object across the native boundary as a raw pointer,
 * wrapping received pointers in lift and handing over uniffiClonePointer's result in lower.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIOSISO18013MobileDocumentRequest: FfiConverter<Iosiso18013MobileDocumentRequest, Pointer> {
    override fun lift(value: Pointer): Iosiso18013MobileDocumentRequest {
        return Iosiso18013MobileDocumentRequest(value)
    }

    override fun read(buf: ByteBuffer): Iosiso18013MobileDocumentRequest {
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: Iosiso18013MobileDocumentRequest): Pointer {
        return value.uniffiClonePointer()
    }

    /**
     * Eight bytes, the width of the long that write puts and read gets for the pointer address.
     */
    override fun allocationSize(value: Iosiso18013MobileDocumentRequest) = 8UL

    override fun write(value: Iosiso18013MobileDocumentRequest, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
