/*
 * Passes a WalletEndpoints across the native boundary as a JNA Pointer; lower takes the pointer
 * from uniffiClonePointer, lift wraps one in a new WalletEndpoints, and read and write store the
 * address as an 8-byte long, matching allocationSize.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeWalletEndpoints: FfiConverter<WalletEndpoints, Pointer> {
    override fun lower(value: WalletEndpoints): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): WalletEndpoints {
        return WalletEndpoints(value)
    }

    override fun read(buf: ByteBuffer): WalletEndpoints {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: WalletEndpoints) = 8UL

    override fun write(value: WalletEndpoints, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
