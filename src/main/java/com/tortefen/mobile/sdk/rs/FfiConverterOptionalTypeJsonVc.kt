/*
 * Reads and writes JsonVc? as a single flag byte (0 for absent, 1 for present), followed by the
 * JsonVc payload when present, relying on FfiConverterTypeJsonVc for that payload.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeJsonVc: FfiConverterRustBuffer<JsonVc?> {
    override fun read(buf: ByteBuffer): JsonVc? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeJsonVc.read(buf)
    }

    override fun allocationSize(value: JsonVc?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeJsonVc.allocationSize(value)
        }
    }

    override fun write(value: JsonVc?, buf: ByteBuffer) {
        if (value == null) {
            // A null writes nothing after the zero tag.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeJsonVc.write(value, buf)
        }
    }
}
