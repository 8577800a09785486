/*
 * Encodes an HTTP response (unsigned 16-bit status code, header map, body bytes) into a byte
 * buffer and decodes it back by delegating to each field's converter, with allocationSize giving
 * the summed encoded size.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeHttpResponse: FfiConverterRustBuffer<HttpResponse> {
    override fun read(buf: ByteBuffer): HttpResponse {
        // Reads must follow the status, headers, body order that write uses.
        return HttpResponse(
            FfiConverterUShort.read(buf),
            FfiConverterMapStringString.read(buf),
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: HttpResponse) = (
            FfiConverterUShort.allocationSize(value.statusCode) +
            FfiConverterMapStringString.allocationSize(value.headers) +
            FfiConverterByteArray.allocationSize(value.body)
    )

    override fun write(value: HttpResponse, buf: ByteBuffer) {
            FfiConverterUShort.write(value.statusCode, buf)
            FfiConverterMapStringString.write(value.headers, buf)
            FfiConverterByteArray.write(value.body, buf)
    }
}
