/*
 * Writes an Element into a byte buffer as its identifier string, then its optional value string,
 * and reads the fields back in that same order.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeElement: FfiConverterRustBuffer<Element> {
    override fun read(buf: ByteBuffer): Element {
        return Element(
            identifier = FfiConverterString.read(buf),
            `value` = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is the sum of both encoded fields, so it must track any change to write.
     */
    override fun allocationSize(value: Element) = (
            FfiConverterString.allocationSize(value.identifier) +
            FfiConverterOptionalString.allocationSize(value.`value`)
    )

    override fun write(value: Element, buf: ByteBuffer) {
        FfiConverterString.write(value.identifier, buf)
        FfiConverterOptionalString.write(value.`value`, buf)
    }
}
