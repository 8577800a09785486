/*
 * Calls a native HTTP client synchronously and keeps its pointer alive for every call in flight.
 * callCounter holds one reference for the object plus one per active call. destroy gives up the
 * object's reference, and whichever side brings the counter to zero runs cleanable.clean, which
 * frees the native client. httpClient lowers the request, runs the native method through
 * callWithPointer and uniffiRustCallWithError, and lifts the returned buffer into an HttpResponse,
 * throwing HttpClientException on a reported error.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SyncHttpClientImpl : Disposable, AutoCloseable, SyncHttpClient {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    private val pointer: Pointer?

    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)

    // Starts at 1 for the object's own reference; each call in flight adds one.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // The flag makes sure the object's own reference is dropped only once, so extra destroy or
        // close calls cannot push the counter below the number of calls still running.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Raises callCounter in a compare-and-set loop, retrying whenever another thread changed it in
     * between. It refuses when the counter is zero (already destroyed and released) or at
     * Long.MAX_VALUE. Example: the counter is 1 and a call raises it to 2; destroy during the call
     * drops it to 1; the finally block then takes it to 0, so the native object is freed only
     * after the call returns.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // block receives a pointer from uniffiClonePointer, not the stored field itself.
            return block(this.uniffiClonePointer())
        } finally {
            // Runs even when block throws, so a failed call still gives back its reference.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_synchttpclient(ptr, status) }
            }
        }
    }

    fun uniffiClonePointer(): Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_synchttpclient(pointer!!, status)
    }

    @Throws(HttpClientException::class)
    override fun `httpClient`(`request`: HttpRequest): HttpResponse {
        return FfiConverterTypeHttpResponse.lift(
            callWithPointer {
                // Errors reported in the call status are lifted into HttpClientException by the
                // handler passed here.
                uniffiRustCallWithError(HttpClientException) { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_synchttpclient_http_client(
                        it, FfiConverterTypeHttpRequest.lower(`request`), status,
                    )
                }
            },
        )
    }

    companion object
}
