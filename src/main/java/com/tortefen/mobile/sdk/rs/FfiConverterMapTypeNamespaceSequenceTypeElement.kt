/*
 * Converts a map from strings to lists of Element to and from a byte buffer. The buffer holds a
 * 4-byte entry count, then for each entry a string key followed by its list, encoded by the
 * Element sequence converter. read, write and allocationSize all follow this key-then-list order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
@Suppress("NAME_SHADOWING")
public object FfiConverterMapTypeNamespaceSequenceTypeElement: FfiConverterRustBuffer<Map<String, List<Element>>> {
    override fun read(buf: ByteBuffer): Map<String, List<Element>> {
        val len = buf.getInt()
        return buildMap<String, List<Element>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                // The sequence converter reads the whole list for this key, including any length
                // prefix it uses, before the next key starts.
                val v = FfiConverterSequenceTypeElement.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, List<Element>>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterSequenceTypeElement.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, List<Element>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterSequenceTypeElement.write(v, buf)
        }
    }
}
