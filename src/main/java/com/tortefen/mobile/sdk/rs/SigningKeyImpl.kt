package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Owns a native pointer. callCounter starts at 1 for the owner, and each running call adds one.
 * The native object is freed when the count reaches 0, so destroy() during a call waits until that
 * call returns.
 */
open class SigningKeyImpl : Disposable, AutoCloseable,
    SigningKey {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // This reads the field that was just set to null, so the clean action frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees at most once. Later calls find the count at 0 and throw.
                cleanable.clean()
            }
        }
    }

    /**
     * Delegates to destroy(), which already ignores repeated calls.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops before c + 1 can wrap around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Each call gets a fresh clone of the pointer, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleanable's action
    // holds no reference to `this`.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // An object built with NoPointer has a null pointer here, so nothing is freed.
            pointer?.let { ptr ->
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_signingkey(ptr, status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // On an object built with NoPointer this throws NullPointerException, so every method call
        // on it fails here.
        val cloned = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_signingkey(pointer!!, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    @Throws(CryptoException::class)
    override fun `jwk`(): kotlin.String =
            callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_signingkey_jwk(
        it, _status)
    uniffiCheckCallStatus(CryptoException.ErrorHandler, _status)
    value
    }.let {
        // The raw result is converted only after callWithPointer has released its count.
        FfiConverterString.lift(it)
    }
    

    @Throws(CryptoException::class)
    override fun `sign`(`payload`: kotlin.ByteArray): kotlin.ByteArray =
            callWithPointer {
    val _status = UniffiRustCallStatus()
    val value = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_signingkey_sign(
        it,
        FfiConverterByteArray.lower(`payload`),_status)
    uniffiCheckCallStatus(CryptoException.ErrorHandler, _status)
    value
    }.let {
        FfiConverterByteArray.lift(it)
    }
    

    

    

    companion object
    
}
