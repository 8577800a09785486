/*
 * Serializes a DelegatedVerifierOid4vpResponse as the single string in its vpToken field. The
 * record's encoded layout and size are therefore exactly those of that string under
 * FfiConverterString.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDelegatedVerifierOid4vpResponse: FfiConverterRustBuffer<DelegatedVerifierOid4vpResponse> {

    override fun read(buf: ByteBuffer): DelegatedVerifierOid4vpResponse {
        return DelegatedVerifierOid4vpResponse(
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: DelegatedVerifierOid4vpResponse): ULong {
        // No extra header is counted around the one field.
        return FfiConverterString.allocationSize(value.vpToken)
    }

    override fun write(value: DelegatedVerifierOid4vpResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.vpToken, buf)
    }
}
