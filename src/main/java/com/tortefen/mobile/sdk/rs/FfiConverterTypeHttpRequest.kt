/*
 * Encodes an HTTP request into a byte buffer and decodes it back by delegating each field to the
 * string, string-map and byte-array converters; allocationSize sums those field sizes so a buffer
 * can be sized before write.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeHttpRequest: FfiConverterRustBuffer<HttpRequest> {
    override fun read(buf: ByteBuffer): HttpRequest {
        // Fields are read positionally, in the same order that write emits them.
        return HttpRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: HttpRequest) = (
            FfiConverterString.allocationSize(value.url) +
            FfiConverterString.allocationSize(value.method) +
            FfiConverterMapStringString.allocationSize(value.headers) +
            FfiConverterByteArray.allocationSize(value.body)
    )

    override fun write(value: HttpRequest, buf: ByteBuffer) {
            FfiConverterString.write(value.url, buf)
            FfiConverterString.write(value.method, buf)
            FfiConverterMapStringString.write(value.headers, buf)
            FfiConverterByteArray.write(value.body, buf)
    }
}
