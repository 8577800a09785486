/*
 * Serializes ItemsRequest field by field into a ByteBuffer, delegating docType to the string
 * converter and namespaces to the nested map converter.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeItemsRequest: FfiConverterRustBuffer<ItemsRequest> {
    override fun read(buf: ByteBuffer): ItemsRequest {
        return ItemsRequest(
            docType = FfiConverterString.read(buf),
            namespaces = FfiConverterMapStringMapStringBoolean.read(buf),
        )
    }

    override fun allocationSize(value: ItemsRequest) = (
            FfiConverterString.allocationSize(value.docType)
            + FfiConverterMapStringMapStringBoolean.allocationSize(value.namespaces)
    )

    /**
     * Field order here must match read, docType then namespaces, since the buffer carries no field
     * names.
     */
    override fun write(value: ItemsRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.docType, buf)
        FfiConverterMapStringMapStringBoolean.write(value.namespaces, buf)
    }
}
