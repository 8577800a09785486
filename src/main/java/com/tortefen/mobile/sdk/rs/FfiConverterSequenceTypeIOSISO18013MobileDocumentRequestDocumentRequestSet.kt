/*
 * Carries a list of Iosiso18013MobileDocumentRequestDocumentRequestSet across a byte buffer as an
 * Int count followed by the elements, each one handled by the matching per-element converter.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeIOSISO18013MobileDocumentRequestDocumentRequestSet: FfiConverterRustBuffer<List<Iosiso18013MobileDocumentRequestDocumentRequestSet>> {
    override fun read(buf: ByteBuffer): List<Iosiso18013MobileDocumentRequestDocumentRequestSet> {
        val len = buf.getInt()
        return List<Iosiso18013MobileDocumentRequestDocumentRequestSet>(len) {
            FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequestSet.read(buf)
        }
    }

    override fun allocationSize(value: List<Iosiso18013MobileDocumentRequestDocumentRequestSet>): ULong {
        val sizeForLength = 4UL
        // Per-element sizes can vary, so each is computed: three sets of 8 bytes each give 4 + 24
        // = 28.
        val sizeForItems = value.map { FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequestSet.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Iosiso18013MobileDocumentRequestDocumentRequestSet>, buf: ByteBuffer) {
        // value.size is written as a signed 4-byte Int, which matches the getInt call in read.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequestSet.write(it, buf)
        }
    }
}
