/*
 * Writes a Failure into a byte buffer as its code, then its reason, then its details, and reads
 * them back in the same order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeFailure: FfiConverterRustBuffer<Failure> {
    /**
     * Reading in any other order than write uses would misalign every later field in the buffer.
     */
    override fun read(buf: ByteBuffer): Failure {
        return Failure(
            code = FfiConverterULong.read(buf),
            reason = FfiConverterString.read(buf),
            details = FfiConverterString.read(buf),
        )
    }

    /**
     * The size is the sum of the three encoded fields, matching what write emits.
     */
    override fun allocationSize(value: Failure) = (
            FfiConverterULong.allocationSize(value.code) +
            FfiConverterString.allocationSize(value.reason) +
            FfiConverterString.allocationSize(value.details)
    )

    override fun write(value: Failure, buf: ByteBuffer) {
        FfiConverterULong.write(value.code, buf)
        FfiConverterString.write(value.reason, buf)
        FfiConverterString.write(value.details, buf)
    }
}
