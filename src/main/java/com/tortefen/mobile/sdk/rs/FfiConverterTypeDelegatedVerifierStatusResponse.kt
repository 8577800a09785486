/*
 * Serializes a DelegatedVerifierStatusResponse as its status enum followed by an optional OID4VP
 * response, delegating each field to its own converter. The buffer carries no field tags, so read,
 * allocationSize and write must all visit the fields in this same order.
 */
package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import java.nio.ByteBuffer

@StabilityInferred(parameters = 1)
public object FfiConverterTypeDelegatedVerifierStatusResponse: FfiConverterRustBuffer<DelegatedVerifierStatusResponse> {

    /**
     * The status int is consumed first, which leaves the buffer position at the start of the
     * optional value when it is read.
     */
    override fun read(buf: ByteBuffer): DelegatedVerifierStatusResponse {
        return DelegatedVerifierStatusResponse(
            FfiConverterTypeDelegatedVerifierStatus.read(buf),
            FfiConverterOptionalTypeDelegatedVerifierOid4vpResponse.read(buf),
        )
    }

    override fun allocationSize(value: DelegatedVerifierStatusResponse): ULong {
        // The total is 4 bytes for the status plus whatever the optional converter reports for
        // oid4vp.
        return FfiConverterTypeDelegatedVerifierStatus.allocationSize(value.status) +
            FfiConverterOptionalTypeDelegatedVerifierOid4vpResponse.allocationSize(value.oid4vp)
    }

    override fun write(value: DelegatedVerifierStatusResponse, buf: ByteBuffer) {
        FfiConverterTypeDelegatedVerifierStatus.write(value.status, buf)
        FfiConverterOptionalTypeDelegatedVerifierOid4vpResponse.write(value.oid4vp, buf)
    }
}
