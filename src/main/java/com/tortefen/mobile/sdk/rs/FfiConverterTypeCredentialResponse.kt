/*
 * Serializes a CredentialResponse as its format field followed by its payload bytes. Each field is
 * delegated to its own converter, with no tag or header between them.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

/**
 *
 * @suppress
 */
@StabilityInferred(parameters = 1)
public object FfiConverterTypeCredentialResponse: FfiConverterRustBuffer<CredentialResponse> {
    override fun read(buf: ByteBuffer): CredentialResponse {
        // Fields must be read in the same order that write puts them, because nothing in the
        // buffer marks where format ends and payload begins.
        return CredentialResponse(
            FfiConverterTypeCredentialFormat.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    /**
     * The total is just the sum of the two field sizes, matching exactly what write emits.
     */
    override fun allocationSize(value: CredentialResponse) = (
            FfiConverterTypeCredentialFormat.allocationSize(value.`format`) +
            FfiConverterByteArray.allocationSize(value.`payload`)
    )

    override fun write(value: CredentialResponse, buf: ByteBuffer) {
        FfiConverterTypeCredentialFormat.write(value.`format`, buf)
        FfiConverterByteArray.write(value.`payload`, buf)
    }
}
