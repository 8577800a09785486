/*
 * Converts a list of CredentialResponse values to and from a byte buffer as a 4-byte count
 * followed by each element in list order, with every element handled by
 * FfiConverterTypeCredentialResponse.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCredentialResponse: FfiConverterRustBuffer<List<CredentialResponse>> {
    override fun read(buf: ByteBuffer): List<CredentialResponse> {
        val len = buf.getInt()
        return List<CredentialResponse>(len) {
            FfiConverterTypeCredentialResponse.read(buf)
        }
    }

    override fun allocationSize(value: List<CredentialResponse>): ULong {
        val sizeForLength = 4UL
        // Element sizes may differ, so they are summed: two elements of 10 and 6 bytes give 4 + 10
        // + 6 = 20.
        val sizeForItems = value.map { FfiConverterTypeCredentialResponse.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CredentialResponse>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeCredentialResponse.write(it, buf)
        }
    }
}
