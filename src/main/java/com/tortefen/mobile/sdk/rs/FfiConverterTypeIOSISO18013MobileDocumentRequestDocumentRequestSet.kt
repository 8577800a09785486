/*
 * Converts Iosiso18013MobileDocumentRequestDocumentRequestSet objects to and from native pointers;
 * lift wraps a pointer in the Kotlin class, lower returns the object's uniffiClonePointer result,
 * and read and write carry that pointer as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequestSet: FfiConverter<Iosiso18013MobileDocumentRequestDocumentRequestSet, Pointer> {
    override fun lift(value: Pointer): Iosiso18013MobileDocumentRequestDocumentRequestSet {
        return Iosiso18013MobileDocumentRequestDocumentRequestSet(value)
    }

    override fun read(buf: ByteBuffer): Iosiso18013MobileDocumentRequestDocumentRequestSet {
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: Iosiso18013MobileDocumentRequestDocumentRequestSet): Pointer {
        return value.uniffiClonePointer()
    }

    /**
     * Fixed at 8 bytes whatever the object holds, since only its address is written.
     */
    override fun allocationSize(value: Iosiso18013MobileDocumentRequestDocumentRequestSet) = 8UL

    override fun write(value: Iosiso18013MobileDocumentRequestDocumentRequestSet, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
