/*
 * Maps CredentialInfo? to and from a byte buffer, prefixing a presence byte so that null survives
 * the round trip; the payload itself is handled by FfiConverterTypeCredentialInfo.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCredentialInfo: FfiConverterRustBuffer<CredentialInfo?> {
    override fun read(buf: ByteBuffer): CredentialInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCredentialInfo.read(buf)
    }

    override fun allocationSize(value: CredentialInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCredentialInfo.allocationSize(value)
        }
    }

    override fun write(value: CredentialInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the payload, because read checks it before handing the
            // buffer to the inner converter.
            buf.put(1)
            FfiConverterTypeCredentialInfo.write(value, buf)
        }
    }
}
