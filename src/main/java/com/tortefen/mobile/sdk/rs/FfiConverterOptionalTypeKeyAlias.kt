/*
 * Encodes an optional String under the KeyAlias converter name, using a presence byte and
 * FfiConverterString for the text; no alias-specific checks are made, so any string passes
 * through.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeKeyAlias: FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterString.read(buf)
    }

    override fun allocationSize(value: String?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterString.allocationSize(value)
        }
    }

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 goes first, then the string bytes.
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
