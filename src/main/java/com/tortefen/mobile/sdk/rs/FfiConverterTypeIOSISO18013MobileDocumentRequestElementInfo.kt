/*
 * Carries Iosiso18013MobileDocumentRequestElementInfo objects over the native boundary by pointer,
 * with read and write storing the address as a single long in the buffer.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIOSISO18013MobileDocumentRequestElementInfo: FfiConverter<Iosiso18013MobileDocumentRequestElementInfo, Pointer> {
    override fun lift(value: Pointer): Iosiso18013MobileDocumentRequestElementInfo {
        return Iosiso18013MobileDocumentRequestElementInfo(value)
    }

    override fun read(buf: ByteBuffer): Iosiso18013MobileDocumentRequestElementInfo {
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: Iosiso18013MobileDocumentRequestElementInfo): Pointer {
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: Iosiso18013MobileDocumentRequestElementInfo) = 8UL

    override fun write(value: Iosiso18013MobileDocumentRequestElementInfo, buf: ByteBuffer) {
        // Goes through lower, so the address written to the buffer comes from uniffiClonePointer.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
