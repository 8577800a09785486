/*
 * Converts SigningKey values to and from native pointers: lower stores the Kotlin object in
 * handleMap and passes the returned handle as a pointer, while lift and read wrap an incoming
 * pointer in SigningKeyImpl.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeSigningKey: FfiConverter<SigningKey, Pointer> {
    internal val handleMap = UniffiHandleMap<SigningKey>()

    override fun lower(value: SigningKey): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): SigningKey {
        return SigningKeyImpl(value)
    }


    override fun read(buf: ByteBuffer): SigningKey {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: SigningKey) = 8UL

    /**
     * Goes through lower, so each write inserts value into handleMap.
     */
    override fun write(value: SigningKey, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
