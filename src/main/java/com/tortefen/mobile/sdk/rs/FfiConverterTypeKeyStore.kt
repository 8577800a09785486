/*
 * Converts KeyStore objects to and from native pointers: lower stores the object in handleMap and
 * passes its handle as the pointer value, and lift wraps an incoming pointer in KeyStoreImpl.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeKeyStore: FfiConverter<KeyStore, Pointer> {
    internal val handleMap = UniffiHandleMap<KeyStore>()

    override fun lower(value: KeyStore): Pointer {
        return Pointer(handleMap.insert(value))
    }

    override fun lift(value: Pointer): KeyStore {
        return KeyStoreImpl(value)
    }

    /**
     * Goes through lift, so reading yields a KeyStoreImpl rather than the object that write
     * lowered.
     */
    override fun read(buf: ByteBuffer): KeyStore {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: KeyStore) = 8UL

    override fun write(value: KeyStore, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
