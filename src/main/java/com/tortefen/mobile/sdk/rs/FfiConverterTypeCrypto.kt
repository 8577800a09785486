/*
 * Converts Crypto to and from a Pointer. The lower method stores the Kotlin object in handleMap
 * and sends the handle that insert returns, wrapped as a Pointer. The lift method wraps any
 * incoming pointer in a new CryptoImpl.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
@StabilityInferred(parameters = 0)
public object FfiConverterTypeCrypto: FfiConverter<Crypto, Pointer> {
    /**
     * Every lowered Crypto object is inserted into this shared map.
     */
    internal val handleMap = UniffiHandleMap<Crypto>()

    override fun lower(value: Crypto): Pointer = Pointer(handleMap.insert(value))

    /**
     * No lookup in handleMap happens here; the pointer goes straight into CryptoImpl.
     */
    override fun lift(value: Pointer): Crypto = CryptoImpl(value)

    override fun read(buf: ByteBuffer): Crypto {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: Crypto) = 8UL

    override fun write(value: Crypto, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
