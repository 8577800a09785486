/*
 * Passes CredentialIssuerMetadata across the native boundary as a pointer rather than by value:
 * lower clones the object's pointer, lift wraps a pointer in a new object, and read and write move
 * that pointer through a buffer as a single long.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.nio.ByteBuffer

@StabilityInferred(parameters=1)
public object FfiConverterTypeCredentialIssuerMetadata: FfiConverter<CredentialIssuerMetadata, Pointer> {
    override fun lower(value: CredentialIssuerMetadata): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): CredentialIssuerMetadata = CredentialIssuerMetadata(value)

    override fun read(buf: ByteBuffer): CredentialIssuerMetadata {
        // Pointers are read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * The size is a constant 8, the width of the long that read and write use, whatever the object
     * holds.
     */
    override fun allocationSize(value: CredentialIssuerMetadata) = 8UL

    override fun write(value: CredentialIssuerMetadata, buf: ByteBuffer) {
        // Pointers are written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
