/*
 * Serializes a Credential as its five fields in a fixed order: id, format, type, payload and
 * keyAlias. read, allocationSize and write must list the fields in that same order, because the
 * fields are read back purely by position.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeCredential : FfiConverterRustBuffer<Credential> {
    override fun read(buf: ByteBuffer): Credential =
        Credential(
            id = FfiConverterString.read(buf),
            format = FfiConverterTypeCredentialFormat.read(buf),
            type = FfiConverterString.read(buf),
            payload = FfiConverterByteArray.read(buf),
            keyAlias = FfiConverterOptionalTypeKeyAlias.read(buf),
        )

    /**
     * The total is the sum of the five field sizes, so it grows with the length of the payload
     * bytes and the strings.
     */
    override fun allocationSize(value: Credential) =
        (
            FfiConverterString.allocationSize(value.id) +
                FfiConverterTypeCredentialFormat.allocationSize(value.format) +
                FfiConverterString.allocationSize(value.type) +
                FfiConverterByteArray.allocationSize(value.payload) +
                FfiConverterOptionalTypeKeyAlias.allocationSize(value.keyAlias)
        )

    override fun write(
        value: Credential,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeCredentialFormat.write(value.format, buf)
        FfiConverterString.write(value.type, buf)
        FfiConverterByteArray.write(value.payload, buf)
        FfiConverterOptionalTypeKeyAlias.write(value.keyAlias, buf)
    }
}
