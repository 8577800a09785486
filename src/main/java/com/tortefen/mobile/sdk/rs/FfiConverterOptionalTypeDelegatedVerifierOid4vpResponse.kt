/*
 * Converts an optional DelegatedVerifierOid4vpResponse at the buffer boundary by writing a
 * presence byte and then, for a non-null value only, the encoding from
 * FfiConverterTypeDelegatedVerifierOid4vpResponse.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDelegatedVerifierOid4vpResponse: FfiConverterRustBuffer<DelegatedVerifierOid4vpResponse?> {
    override fun read(buf: ByteBuffer): DelegatedVerifierOid4vpResponse? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDelegatedVerifierOid4vpResponse.read(buf)
    }

    /**
     * The size is tag plus payload: if the inner converter reports 40 bytes, this returns 41, and
     * a null returns 1.
     */
    override fun allocationSize(value: DelegatedVerifierOid4vpResponse?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDelegatedVerifierOid4vpResponse.allocationSize(value)
        }
    }

    override fun write(value: DelegatedVerifierOid4vpResponse?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDelegatedVerifierOid4vpResponse.write(value, buf)
        }
    }
}
