/*
 * Maps MobileIdCapabilityDescriptorBuilder objects to raw native pointers and back for FFI calls.
 * lower returns the object's uniffiClonePointer result, and lift wraps a pointer in a new object.
 * read and write carry that pointer through a ByteBuffer as a single long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeMobileIdCapabilityDescriptorBuilder: FfiConverter<MobileIdCapabilityDescriptorBuilder, Pointer> {
    override fun lower(value: MobileIdCapabilityDescriptorBuilder): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): MobileIdCapabilityDescriptorBuilder {
        return MobileIdCapabilityDescriptorBuilder(value)
    }

    override fun read(buf: ByteBuffer): MobileIdCapabilityDescriptorBuilder {
        // Pointers are always passed as 8-byte values.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * Always 8, the size of the one long that write puts, whatever the object holds.
     */
    override fun allocationSize(value: MobileIdCapabilityDescriptorBuilder) = 8UL

    override fun write(value: MobileIdCapabilityDescriptorBuilder, buf: ByteBuffer) {
        // Pointers are always passed as 8-byte values.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }

}
