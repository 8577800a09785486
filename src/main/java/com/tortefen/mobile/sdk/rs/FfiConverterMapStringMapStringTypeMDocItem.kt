/*
 * Converts maps from strings to string-keyed MDocItem maps to and from a buffer. Each key goes
 * through the string converter and each inner map through the single-level MDocItem map converter.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterMapStringMapStringTypeMDocItem: FfiConverterRustBuffer<Map<String, Map<String, MDocItem>>> {
    override fun read(buf: ByteBuffer): Map<String, Map<String, MDocItem>> {
        val len = buf.getInt()
        return buildMap<String, Map<String, MDocItem>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterMapStringTypeMDocItem.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Map<String, MDocItem>>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterMapStringTypeMDocItem.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Map<String, MDocItem>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Entries go out in the map's iteration order, and read rebuilds them in that order
        // because buildMap keeps insertion order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterMapStringTypeMDocItem.write(v, buf)
        }
    }
}
