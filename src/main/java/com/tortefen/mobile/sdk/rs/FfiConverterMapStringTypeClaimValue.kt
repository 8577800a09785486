/*
 * Converts a map from strings to ClaimValue to and from a byte buffer. The layout is a 4-byte
 * entry count, then each string key followed by its value from the ClaimValue converter.
 * allocationSize adds those same pieces, so the caller can size a buffer before write fills it.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING")
public object FfiConverterMapStringTypeClaimValue: FfiConverterRustBuffer<Map<String, ClaimValue>> {
    override fun read(buf: ByteBuffer): Map<String, ClaimValue> {
        val len = buf.getInt()
        return buildMap<String, ClaimValue>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeClaimValue.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, ClaimValue>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeClaimValue.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, ClaimValue>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Entries are written in the map's iteration order. read rebuilds them in that same order
        // because buildMap keeps insertion order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeClaimValue.write(v, buf)
        }
    }
}
