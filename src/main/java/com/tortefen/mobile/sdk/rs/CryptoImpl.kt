/*
 * Implements Crypto on a native object behind a JNA Pointer, with a counted lifetime.
 * callWithPointer raises callCounter around each call, and destroy removes the object's own count.
 * The cleanable fires only when the counter reaches zero, whether that comes from destroy or from
 * the last call to finish.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class CryptoImpl : Disposable, AutoCloseable, Crypto {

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
        // A second destroy is a no-op, so the initial count is removed exactly once.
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

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Throws IllegalStateException if the counter is already zero, meaning the object was
        // destroyed and cleaned. It also throws at Long.MAX_VALUE, where incrementing would
        // overflow.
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
            return block(this.uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_crypto(ptr, status) }
            }
        }
    }

    fun uniffiClonePointer(): Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_crypto(pointer!!, status)
    }

    override fun `p256Verify`(`certificateDer`: kotlin.ByteArray, `payload`: kotlin.ByteArray, `signature`: kotlin.ByteArray): VerificationResult {
        // Each byte array is lowered separately, and the native verify call runs on a cloned
        // handle inside uniffiRustCall with a status. The returned value is lifted into
        // VerificationResult only after callWithPointer has released the counter.
        return FfiConverterTypeVerificationResult.lift(
            callWithPointer {
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_crypto_p256_verify(
                        it, FfiConverterByteArray.lower(`certificateDer`), FfiConverterByteArray.lower(`payload`),
                        FfiConverterByteArray.lower(`signature`), status,
                    )
                }
            },
        )
    }

    companion object
}
