/*
 * Serializes a DelegateInitializationResponse to and from a byte buffer as two strings, authQuery
 * followed by uri, each handled by FfiConverterString.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDelegateInitializationResponse: FfiConverterRustBuffer<DelegateInitializationResponse> {

    override fun read(buf: ByteBuffer): DelegateInitializationResponse {
        // The first string read becomes authQuery and the second becomes uri, matching the order
        // write emits them. Swapping either side mislabels both fields.
        return DelegateInitializationResponse(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DelegateInitializationResponse): ULong {
        return FfiConverterString.allocationSize(value.authQuery) +
            FfiConverterString.allocationSize(value.uri)
    }

    override fun write(value: DelegateInitializationResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.authQuery, buf)
        FfiConverterString.write(value.uri, buf)
    }
}
