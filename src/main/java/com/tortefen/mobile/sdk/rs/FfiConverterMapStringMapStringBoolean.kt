/*
 * Converts maps of string keys to inner string-to-boolean maps to and from a byte layout: a 4-byte
 * entry count, then each key followed by its inner map. The read, allocationSize and write methods
 * all follow that same layout.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterMapStringMapStringBoolean: FfiConverterRustBuffer<Map<String, Map<String, Boolean>>> {
    override fun read(buf: ByteBuffer): Map<String, Map<String, Boolean>> {
        val len = buf.getInt()
        return buildMap<String, Map<String, Boolean>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterMapStringBoolean.read(buf)
                // If a key repeats in the buffer, the later inner map replaces the earlier one.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Map<String, Boolean>>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterMapStringBoolean.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Map<String, Boolean>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterMapStringBoolean.write(v, buf)
        }
    }
}
