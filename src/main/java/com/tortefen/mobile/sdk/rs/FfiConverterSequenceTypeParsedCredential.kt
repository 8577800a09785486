/*
 * Serializes lists of ParsedCredential as a 4-byte count followed by each credential via
 * FfiConverterTypeParsedCredential, and read, write and allocationSize all assume this layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeParsedCredential: FfiConverterRustBuffer<List<ParsedCredential>> {
    override fun read(buf: ByteBuffer): List<ParsedCredential> {
        val len = buf.getInt()
        // Elements are read one after another from the buffer's current position, so each read
        // starts where the previous element ended.
        return List<ParsedCredential>(len) {
            FfiConverterTypeParsedCredential.read(buf)
        }
    }

    override fun allocationSize(value: List<ParsedCredential>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeParsedCredential.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ParsedCredential>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeParsedCredential.write(it, buf)
        }
    }
}
