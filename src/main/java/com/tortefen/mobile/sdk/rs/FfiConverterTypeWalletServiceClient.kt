/*
 * Moves a WalletServiceClient across the native boundary as a JNA Pointer: lower returns
 * uniffiClonePointer's result, lift builds a new WalletServiceClient around a pointer, and write
 * calls lower, so each write obtains its own pointer before storing its 8-byte address.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeWalletServiceClient: FfiConverter<WalletServiceClient, Pointer> {
    override fun lower(value: WalletServiceClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun lift(value: Pointer): WalletServiceClient {
        return WalletServiceClient(value)
    }

    override fun read(buf: ByteBuffer): WalletServiceClient {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: WalletServiceClient) = 8UL

    override fun write(value: WalletServiceClient, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
