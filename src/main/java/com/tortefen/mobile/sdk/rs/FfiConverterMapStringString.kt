/*
 * Converts a map of strings to strings to and from a byte buffer. write puts a 4-byte entry count,
 * then each key followed by its value. read consumes that same layout in the same order.
 * allocationSize tells the caller how many bytes write will need.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING")
public object FfiConverterMapStringString: FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buf: ByteBuffer): Map<String, String> {
        // The count is a 32-bit Int. If a key repeats, the later value overwrites the earlier one,
        // so the map can end up smaller than the count.
        val len = buf.getInt()
        return buildMap<String, String>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterString.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, String>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterString.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}
