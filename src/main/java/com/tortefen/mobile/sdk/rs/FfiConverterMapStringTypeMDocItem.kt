/*
 * Converts a map from strings to MDocItem to and from a byte buffer. The layout is a 4-byte entry
 * count, then each string key followed by its value from the MDocItem converter. allocationSize
 * gives the byte count that write uses, and read reverses write.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING")
public object FfiConverterMapStringTypeMDocItem: FfiConverterRustBuffer<Map<String, MDocItem>> {
    override fun read(buf: ByteBuffer): Map<String, MDocItem> {
        val len = buf.getInt()
        return buildMap<String, MDocItem>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                // The value must be read right after its key, because the pairs sit back to back
                // with no separators.
                val v = FfiConverterTypeMDocItem.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, MDocItem>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeMDocItem.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, MDocItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeMDocItem.write(v, buf)
        }
    }
}
