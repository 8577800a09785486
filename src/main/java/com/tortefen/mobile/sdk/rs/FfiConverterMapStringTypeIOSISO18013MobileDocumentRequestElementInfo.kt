/*
 * Converts a map from strings to Iosiso18013MobileDocumentRequestElementInfo to and from a byte
 * buffer. The buffer holds a 4-byte entry count, then for each entry a string key followed by the
 * value encoded by its own converter. read, write and allocationSize walk the entries in the same
 * key-then-value order, so the bytes write produces are exactly the bytes read expects.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING")
public object FfiConverterMapStringTypeIOSISO18013MobileDocumentRequestElementInfo: FfiConverterRustBuffer<Map<String, Iosiso18013MobileDocumentRequestElementInfo>> {
    override fun read(buf: ByteBuffer): Map<String, Iosiso18013MobileDocumentRequestElementInfo> {
        // read takes as many pairs as this count states. A repeated key keeps only its last value.
        val len = buf.getInt()
        return buildMap<String, Iosiso18013MobileDocumentRequestElementInfo>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeIOSISO18013MobileDocumentRequestElementInfo.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Iosiso18013MobileDocumentRequestElementInfo>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeIOSISO18013MobileDocumentRequestElementInfo.allocationSize(v)
        }.sum()
        // The result is 4 bytes plus the encoded sizes of every key and value. An empty map
        // therefore needs 4 bytes.
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Iosiso18013MobileDocumentRequestElementInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeIOSISO18013MobileDocumentRequestElementInfo.write(v, buf)
        }
    }
}
