/*
 * Serializes maps from strings to maps of Iosiso18013MobileDocumentRequestElementInfo values,
 * using the single-level map converter for each value. The layout is an Int entry count followed
 * by alternating keys and inner maps, so read must consume exactly what write produced, in the
 * same order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterMapStringMapStringTypeIOSISO18013MobileDocumentRequestElementInfo: FfiConverterRustBuffer<Map<String, Map<String, Iosiso18013MobileDocumentRequestElementInfo>>> {
    override fun read(buf: ByteBuffer): Map<String, Map<String, Iosiso18013MobileDocumentRequestElementInfo>> {
        val len = buf.getInt()
        return buildMap<String, Map<String, Iosiso18013MobileDocumentRequestElementInfo>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterMapStringTypeIOSISO18013MobileDocumentRequestElementInfo.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Map<String, Iosiso18013MobileDocumentRequestElementInfo>>): ULong {
        val spaceForMapSize = 4UL
        // Each entry adds its key size plus its inner map's size: for example, one key needing 7
        // bytes with an inner map needing 12 gives 4 + 7 + 12 = 23.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterMapStringTypeIOSISO18013MobileDocumentRequestElementInfo.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Map<String, Iosiso18013MobileDocumentRequestElementInfo>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterMapStringTypeIOSISO18013MobileDocumentRequestElementInfo.write(v, buf)
        }
    }
}
