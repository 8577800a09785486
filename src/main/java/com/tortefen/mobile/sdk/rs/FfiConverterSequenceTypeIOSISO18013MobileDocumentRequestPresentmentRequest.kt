/*
 * Converts a list of Iosiso18013MobileDocumentRequestPresentmentRequest to and from a byte buffer.
 * read, allocationSize and write share one layout: a 4-byte count, then the elements in order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeIOSISO18013MobileDocumentRequestPresentmentRequest: FfiConverterRustBuffer<List<Iosiso18013MobileDocumentRequestPresentmentRequest>> {
    override fun read(buf: ByteBuffer): List<Iosiso18013MobileDocumentRequestPresentmentRequest> {
        // The count is read first, and a negative value makes the List constructor throw before
        // any element is read.
        val len = buf.getInt()
        return List<Iosiso18013MobileDocumentRequestPresentmentRequest>(len) {
            FfiConverterTypeIOSISO18013MobileDocumentRequestPresentmentRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<Iosiso18013MobileDocumentRequestPresentmentRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeIOSISO18013MobileDocumentRequestPresentmentRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Iosiso18013MobileDocumentRequestPresentmentRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in list order, so read rebuilds the same order.
        value.forEach {
            FfiConverterTypeIOSISO18013MobileDocumentRequestPresentmentRequest.write(it, buf)
        }
    }
}
