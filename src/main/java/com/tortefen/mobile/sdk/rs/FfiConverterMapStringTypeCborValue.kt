/*
 * Converts a map from strings to CborValue to and from a byte buffer. The layout is a 4-byte entry
 * count, then for each entry the key as a string followed by the value written by the CborValue
 * converter. read and write must keep this key-then-value order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING")
public object FfiConverterMapStringTypeCborValue: FfiConverterRustBuffer<Map<String, CborValue>> {
    override fun read(buf: ByteBuffer): Map<String, CborValue> {
        val len = buf.getInt()
        return buildMap<String, CborValue>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeCborValue.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, CborValue>): ULong {
        // Example: two entries whose key and value sizes are 5 and 9, then 6 and 3, need 4 + 14 +
        // 9 = 27 bytes.
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeCborValue.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, CborValue>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeCborValue.write(v, buf)
        }
    }
}
