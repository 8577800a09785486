/*
 * Passes StorageManagerInterface values across the native boundary as 8-byte pointers: an outgoing
 * Kotlin object is stored in handleMap and sent as its handle, while an incoming pointer is
 * wrapped in StorageManagerInterfaceImpl.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

object FfiConverterTypeStorageManagerInterface: FfiConverter<StorageManagerInterface, Pointer> {
    internal val handleMap = UniffiHandleMap<StorageManagerInterface>()

    override fun lower(value: StorageManagerInterface): Pointer = Pointer(handleMap.insert(value))

    override fun lift(value: Pointer): StorageManagerInterface {
        return StorageManagerInterfaceImpl(value)
    }


    override fun read(buf: ByteBuffer): StorageManagerInterface {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is fixed because every value is written as one long.
     */
    override fun allocationSize(value: StorageManagerInterface) = 8UL

    override fun write(value: StorageManagerInterface, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
