/*
 * Maps CryptoCurveUtils to and from a JNA Pointer. The lower method returns
 * value.uniffiClonePointer(), and lift wraps a pointer in a new instance. Inside buffers the
 * pointer is stored as its raw 8-byte long.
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
public object FfiConverterTypeCryptoCurveUtils: FfiConverter<CryptoCurveUtils, Pointer> {

    override fun lower(value: CryptoCurveUtils): Pointer = value.uniffiClonePointer()

    /**
     * Each call builds a separate CryptoCurveUtils object around the given pointer.
     */
    override fun lift(value: Pointer): CryptoCurveUtils = CryptoCurveUtils(value)

    override fun read(buf: ByteBuffer): CryptoCurveUtils {
        // Pointers are always read as 8 bytes.
        return lift(Pointer(buf.getLong()))
    }

    override fun allocationSize(value: CryptoCurveUtils) = 8UL

    override fun write(value: CryptoCurveUtils, buf: ByteBuffer) {
        // Pointers are always written as 8 bytes.
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
