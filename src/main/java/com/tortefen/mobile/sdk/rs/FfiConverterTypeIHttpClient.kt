/*
 * Passes an HTTP client object across the native boundary as a raw pointer: lower and write hand
 * over the pointer from uniffiClonePointer, while lift and read wrap a received pointer.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.nio.ByteBuffer

public object FfiConverterTypeIHttpClient: FfiConverter<IHttpClient, Pointer> {
    override fun lift(value: Pointer): IHttpClient {
        return IHttpClient(value)
    }

    override fun read(buf: ByteBuffer): IHttpClient {
        return lift(Pointer(buf.getLong()))
    }

    override fun lower(value: IHttpClient): Pointer {
        return value.uniffiClonePointer()
    }

    override fun allocationSize(value: IHttpClient) = 8UL

    override fun write(value: IHttpClient, buf: ByteBuffer) {
        buf.putLong(Pointer.nativeValue(lower(value)))
    }
}
