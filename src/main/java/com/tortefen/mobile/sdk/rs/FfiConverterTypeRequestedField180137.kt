/*
 * Serializes the RequestedField180137 record field by field, with no tag in front. id and
 * displayableName go as strings, displayableValue as an optional string, selectivelyDisclosable,
 * intentToRetain and required as booleans, then purpose as an optional string. read, write and
 * allocationSize must walk the fields in this same order, because the buffer carries no field
 * names.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

object FfiConverterTypeRequestedField180137: FfiConverterRustBuffer<RequestedField180137> {
    override fun read(buf: ByteBuffer): RequestedField180137 {
        // Arguments are positional, so the reads must follow the constructor's parameter order as
        // well as the order used by write.
        return RequestedField180137(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: RequestedField180137) = (
        FfiConverterString.allocationSize(value.id) +
        FfiConverterString.allocationSize(value.displayableName) +
        FfiConverterOptionalString.allocationSize(value.displayableValue) +
        FfiConverterBoolean.allocationSize(value.selectivelyDisclosable) +
        FfiConverterBoolean.allocationSize(value.intentToRetain) +
        FfiConverterBoolean.allocationSize(value.required) +
        FfiConverterOptionalString.allocationSize(value.purpose)
    )

    override fun write(value: RequestedField180137, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterString.write(value.displayableName, buf)
        FfiConverterOptionalString.write(value.displayableValue, buf)
        FfiConverterBoolean.write(value.selectivelyDisclosable, buf)
        FfiConverterBoolean.write(value.intentToRetain, buf)
        FfiConverterBoolean.write(value.required, buf)
        FfiConverterOptionalString.write(value.purpose, buf)
    }
}
