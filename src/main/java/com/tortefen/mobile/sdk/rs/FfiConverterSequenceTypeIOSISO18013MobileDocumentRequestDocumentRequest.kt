/*
 * Reads and writes a list of Iosiso18013MobileDocumentRequestDocumentRequest through a byte buffer
 * as a 4-byte Int count, then each element in order through its per-element converter.
 * allocationSize has to match what write emits, so that a buffer sized from it can hold the whole
 * list.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeIOSISO18013MobileDocumentRequestDocumentRequest: FfiConverterRustBuffer<List<Iosiso18013MobileDocumentRequestDocumentRequest>> {
    override fun read(buf: ByteBuffer): List<Iosiso18013MobileDocumentRequestDocumentRequest> {
        val len = buf.getInt()
        return List<Iosiso18013MobileDocumentRequestDocumentRequest>(len) {
            // Each call advances buf past one element, so the elements are decoded strictly in
            // sequence.
            FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<Iosiso18013MobileDocumentRequestDocumentRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Iosiso18013MobileDocumentRequestDocumentRequest>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeIOSISO18013MobileDocumentRequestDocumentRequest.write(it, buf)
        }
    }
}
