/*
 * Maps CredentialRequest to and from a JNA Pointer. The lower method passes on
 * value.uniffiClonePointer(), and lift wraps a pointer in a new CredentialRequest. Inside buffers
 * the pointer travels as its raw long value.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
@StabilityInferred(parameters = 1)
public object FfiConverterTypeCredentialRequest: FfiConverter<CredentialRequest, Pointer> {

    override fun lower(value: CredentialRequest): Pointer = value.uniffiClonePointer()

    override fun lift(value: Pointer): CredentialRequest = CredentialRequest(value)

    override fun read(buf: ByteBuffer): CredentialRequest {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    /**
     * This fixed 8 bytes must match the single putLong in write and the getLong in read.
     */
    override fun allocationSize(value: CredentialRequest) = 8UL

    override fun write(value: CredentialRequest, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
