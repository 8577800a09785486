/*
 * Passes Client objects across the native boundary as pointers. lift wraps a Pointer in a new
 * Client, lower returns the result of uniffiClonePointer, and read and write carry that pointer's
 * address as an 8-byte long.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeClient : FfiConverter<Client, Pointer> {
    override fun lower(value: Client): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): Client {
        return Client(value)
    }

    override fun read(buf: ByteBuffer): Client {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Client) = 8UL

    override fun write(
        value: Client,
        buf: ByteBuffer,
    ) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
