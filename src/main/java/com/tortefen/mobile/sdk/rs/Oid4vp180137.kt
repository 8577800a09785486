package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Oid4vp180137 : Disposable, AutoCloseable, Oid4vp180137Interface {
    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference the object holds on itself; destroy() drops that one, and the
     * native object is freed when the count reaches 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1)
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
        // Here `pointer` is the field just set to null, so the registered clean action frees
        // nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }
    constructor(credentials: List<Mdoc>, keystore: KeyStore) :
        this(
    uniffiRustCallWithError(Oid4vp180137Exception) { _status ->
    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_oid4vp180137_new(
        FfiConverterSequenceTypeMdoc.lower(credentials),FfiConverterTypeKeyStore.lower(keystore),_status)
}
    )

    /**
     * @suppress
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c1 = callCounter.get()
            if (c1 == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse rather than let the count wrap to a negative value, which would break the
            // zero check.
            if (c1 == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c1, c1 + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets the handle returned by the clone call, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // If destroy() ran while this call was in flight, the last call to finish frees
                // the native object.
                cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_oid4vp180137(ptr, status)
                }
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Calls after the first, including via close(), do nothing.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Throws(Oid4vp180137Exception::class) suspend override fun `processRequest`(`url`: kotlin.String): InProgressRequest180137 {
        // The counter is held only while the future is being created; it is released before the
        // future is awaited.
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_oid4vp180137_process_request(
                    thisPtr,
                    FfiConverterString.lower(`url`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_poll_pointer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mobile_sdk_rs_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeInProgressRequest180137.lift(it) },
            // Error FFI converter
            Oid4vp180137Exception,
        )
    }

    
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_oid4vp180137(pointer!!, status)
        }
    }

    

    companion object
}
