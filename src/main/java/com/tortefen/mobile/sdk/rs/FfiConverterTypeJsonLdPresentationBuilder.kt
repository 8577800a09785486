/*
 * Converts JsonLdPresentationBuilder objects to native pointers and back, and stores them in byte
 * buffers as the pointer's 64-bit address so they can travel inside compound values.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeJsonLdPresentationBuilder : FfiConverter<JsonLdPresentationBuilder, Pointer> {
    override fun lower(value: JsonLdPresentationBuilder): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): JsonLdPresentationBuilder {
        return JsonLdPresentationBuilder(value)
    }

    override fun read(buf: ByteBuffer): JsonLdPresentationBuilder {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: JsonLdPresentationBuilder) = 8UL

    /**
     * Goes through lower, so the stored address is whatever uniffiClonePointer returns for this
     * value.
     */
    override fun write(value: JsonLdPresentationBuilder, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
