package com.tortefen.mobile.sdk.rs

import androidx.compose.runtime.internal.StabilityInferred
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("RedundantVisibilityModifier")
@OptIn(kotlin.ExperimentalStdlibApi::class)
@StabilityInferred(parameters = 0)
open class KeyStoreImpl : Disposable, AutoCloseable, KeyStore {

    private val pointer: Pointer?

    private val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The counter starts at 1 for the object's own reference, which destroy() gives up. Each
     * in-flight call adds one, so the Rust object is freed by whichever of destroy() or the last
     * running call brings it to 0.
     */
    private val callCounter = AtomicLong(1)

    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering with the cleaner means an instance that is never closed is still freed by
        // this action.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     * @suppress
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    /**
     * Repeated close() calls do nothing, because destroy() acts only once.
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
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            // This stops c + 1 from wrapping round to Long.MIN_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone, not the stored pointer. The stored pointer is freed
            // only by UniffiCleanAction.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Frees the Rust object behind the pointer, if there is one.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                val handler = UniffiNullRustCallStatusErrorHandler
                val status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_keystore(ptr, status)
                uniffiCheckCallStatus(handler, status)
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        val handler = UniffiNullRustCallStatusErrorHandler
        val status = UniffiRustCallStatus()
        // For an object built with NoPointer, pointer is null, so this throws
        // NullPointerException. Every method call on such an object fails here.
        val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_keystore(pointer!!, status)
        uniffiCheckCallStatus(handler, status)
        return result
    }

    @Throws(CryptoException::class)
    override fun `getSigningKey`(`alias`: kotlin.String): com.tortefen.mobile.sdk.rs.SigningKey {
            // A CryptoException thrown by uniffiCheckCallStatus still passes through the finally
            // in callWithPointer. The reference count is always restored.
            return FfiConverterTypeSigningKey.lift(callWithPointer {
    val handler = CryptoException.ErrorHandler
    val status = UniffiRustCallStatus()
    val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_keystore_get_signing_key(
        it, FfiConverterString.lower(`alias`), status)
    uniffiCheckCallStatus(handler, status)
    result
    })
    }
    



    
    companion object
    
}
